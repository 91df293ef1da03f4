/*
 * Sets the favourite flag of the post whose id was fixed at construction, moves its favourite
 * count one step to match, marks it unsynced and writes it back. The new state is read from
 * UseCaseData under "is_favourite", and a missing value counts as false. As in the other post use
 * cases, the database is reached by casting the repository to PostRepository.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.data.database.DatabaseHelper;
import com.tormetra.data.database.dao.DbPost;
import com.tormetra.data.database.dao.DbPostDao;
import com.tormetra.data.repository.datasource.DBDataStore;
import com.tormetra.data.repository.deprecated.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.repository.deprecated.IPostRepository;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import rx.Observable;

/**
 * Stores the favourite state of a post and adjusts its favourite count.
 */
public class UpdateFavouriteStateUseCase extends UseCase<Boolean> {
  public final Long postId;
  public final IPostRepository postRepository;
  public UpdateFavouriteStateUseCase(Long postId,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      IPostRepository postRepository) {
    super(threadExecutor, postExecutionThread);
    this.postId = postId;
    this.postRepository = postRepository;
  }

  @Override public Observable<Boolean> createObservable(UseCaseData data) {
    final Boolean isFavourite = data.getBoolean("is_favourite");
    final boolean favourite = isFavourite == null ? false : isFavourite;
    DBDataStore store = ((PostRepository) this.postRepository).dataStoreFactory.createDatabaseDataStore();
    // The value is boxed from a primitive, so it is never null and the check below always passes.
    Boolean favouriteState = favourite;
    DatabaseHelper databaseHelper = store.databaseHelper;
    AbstractDao postDao = databaseHelper.daoSession.dbPostDao;
    QueryBuilder builder = postDao.queryBuilder();
    WhereCondition condition = DbPostDao.Properties.Id.eq(postId);
    builder.where(condition);
    // There is no null check here, so an id with no stored post fails with a NullPointerException
    // at the first field access.
    DbPost post = (DbPost) builder.unique();
    if (favouriteState != null) {
      post.setFavourite(favouriteState);
      // A missing count starts at 0. A count of 3 becomes 4 when favourited and 2 when
      // unfavourited; a null count that is unfavourited becomes -1.
      int favouriteCount = post.favouriteCount != null ? post.favouriteCount : 0;
      if (favouriteState) {
        favouriteCount++;
      } else {
        favouriteCount--;
      }
      post.setFavouriteCount(Integer.valueOf(favouriteCount));
    }
    // Cleared so the row is marked as changed locally and not yet synced.
    post.synced = false;
    return Observable.just(postDao.insertOrReplace(post) != -1L);
  }
}

/*
 * Adds one to the view count of the post whose id was given at construction, clears its synced
 * flag and writes the post back. It emits the row id from insertOrReplace. The id comes from the
 * constructor and UseCaseData is ignored. The database is reached by casting the repository to
 * PostRepository, so only that implementation works.
 */
package com.tormetra.interactor.deprecated;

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
 * Increments the stored view count of a post.
 */
public class UpdatePostViewCountUseCase extends UseCase {
  public final Long postId;
  public final IPostRepository postRepository;
  public UpdatePostViewCountUseCase(Long id, IPostRepository repository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.postRepository = repository;
    this.postId = id;
  }
  /**
   * Narrows the raw return type of the base class to Observable<Long>, matching the value emitted
   * at the end.
   */
  @Override
  public Observable<Long> createObservable(UseCaseData data) {
    DBDataStore store = ((PostRepository) postRepository).dataStoreFactory.createDatabaseDataStore();
    AbstractDao postDao = store.databaseHelper.daoSession.dbPostDao;
    QueryBuilder builder = postDao.queryBuilder();
    // Unboxing the id means a null postId throws here, before any query runs.
    WhereCondition condition = DbPostDao.Properties.Id.eq(Long.valueOf(postId.longValue()));
    builder.where(condition);
    // An id with no stored post gives null, and the next line then throws.
    DbPost post = (DbPost) builder.unique();
    // A null count starts at 0, so the first view stores 1; a count of 9 becomes 10.
    int viewCount = post.viewCount != null ? post.viewCount : 0;
    viewCount++;
    post.viewCount = viewCount;
    post.synced = false;
    Long result = postDao.insertOrReplace(post);
    return Observable.just(result);
  }
}

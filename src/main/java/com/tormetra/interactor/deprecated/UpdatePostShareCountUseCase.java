/*
 * Adds one to the share count of the post whose id was given at construction, clears its synced
 * flag and writes it back. It emits the row id returned by insertOrReplace rather than a boolean.
 * UseCaseData is not read; the raw UseCase type leaves the observable untyped. The database is
 * reached through a cast of the repository to PostRepository.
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
 * Increments the stored share count of a post.
 */
public class UpdatePostShareCountUseCase extends UseCase {
  public Long postId;
  public IPostRepository postRepository;
  public UpdatePostShareCountUseCase(Long id, IPostRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.postId = id;
    this.postRepository = repository;
  }

  @Override public Observable createObservable(UseCaseData data) {
    DBDataStore store = ((PostRepository) postRepository).dataStoreFactory.createDatabaseDataStore();
    AbstractDao postDao = store.databaseHelper.daoSession.dbPostDao;
    QueryBuilder builder = postDao.queryBuilder();
    // The id is unboxed here, so a null postId throws a NullPointerException.
    WhereCondition condition = DbPostDao.Properties.Id.eq(Long.valueOf(postId.longValue()));
    builder.where(condition);
    // The result is used without a null check, so an unknown id fails at the next line.
    DbPost post = (DbPost) builder.unique();
    // A null count starts at 0, so the first share stores 1; a count of 4 becomes 5.
    int shareCount = post.shareCount != null ? post.shareCount : 0;
    shareCount++;
    post.shareCount = shareCount;
    post.synced = false;
    Long result = postDao.insertOrReplace(post);
    return Observable.just(result);
  }
}

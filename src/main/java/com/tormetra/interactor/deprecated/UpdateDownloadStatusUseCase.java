/*
 * Looks up the one post whose download reference matches the given value in the local database,
 * writes the downloaded flag onto it and emits whether the write succeeded. Both inputs come from
 * UseCaseData under "download_reference" and "download_status". The database is reached by casting
 * the injected repository to PostRepository and asking its data store factory for a database data
 * store, so any other IPostRepository implementation fails with a ClassCastException.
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

import javax.inject.Inject;

import rx.Observable;

/**
 * Stores the download status of the post matching the given download reference.
 */
public class UpdateDownloadStatusUseCase extends UseCase<Boolean> {
  public final IPostRepository postRepository;
  @Inject
  public UpdateDownloadStatusUseCase(IPostRepository postRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.postRepository = postRepository;
  }

  @Override
  public Observable<Boolean> createObservable(UseCaseData data) {
    final Long downloadReference = data.getLong("download_reference");
    final Boolean downloadStatus = data.getBoolean("download_status");
    // A missing status counts as false, so the post is then stored as not downloaded.
    final boolean isDownloaded = downloadStatus == null ? false : downloadStatus;

    // This check throws straight out of createObservable instead of emitting an error through the
    // observable.
    if (downloadReference == null) {
      throw new IllegalStateException("download reference not provided.");
    }

    DBDataStore store = ((PostRepository) postRepository).dataStoreFactory.createDatabaseDataStore();
    AbstractDao postDao = store.databaseHelper.daoSession.dbPostDao;
    QueryBuilder builder = postDao.queryBuilder();
    WhereCondition condition = DbPostDao.Properties.DownloadReference.eq(downloadReference);
    builder.where(condition);
    // unique() yields null when no row matches; the query expects at most one post per reference.
    DbPost post = (DbPost) builder.unique();
    // An unknown reference emits false and writes nothing.
    if (post == null) {
      return Observable.just(false);
    }
    post.downloaded = isDownloaded;
    // insertOrReplace returns the row id, so any result other than -1 is reported as true.
    return Observable.just(postDao.insertOrReplace(post) != -1L);
  }
}

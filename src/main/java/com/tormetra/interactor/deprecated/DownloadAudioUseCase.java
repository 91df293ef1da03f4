/*
 * Attaches a download reference to a stored post in the local greenDAO database. The post id is
 * fixed at construction, and the reference comes from the UseCaseData on each call. The method
 * fetches the post row, sets the reference, writes the row back, and wraps the outcome in a
 * single-value Observable.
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
import rx.internal.util.ScalarSynchronousObservable;

public class DownloadAudioUseCase extends UseCase<Boolean> {

    /**
     * The post id is supplied when the use case is built, so one instance always updates the same
     * post.
     */
    public long postId;
    public final IPostRepository postRepository;

    @Inject
    public DownloadAudioUseCase(long postId, IPostRepository postRepository,
                                ThreadExecutor postThreadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.postId = postId;
        this.postRepository = postRepository;
    }

    @Override
    public Observable<Boolean> createObservable(UseCaseData inputData) {
        Long downloadId = inputData.getLong("download_reference");
        if (downloadId == null) {
            // A missing reference is thrown at once as IllegalStateException, not delivered as an
            // Observable error.
            throw new IllegalStateException("Download reference must ne provided.");
        }
        // The lookup and write run during createObservable itself, not when the Observable is
        // subscribed. The repository must be a PostRepository for the cast to work.
        DBDataStore dataStore = ((PostRepository) postRepository).dataStoreFactory.createDatabaseDataStore();
        AbstractDao postDao = dataStore.databaseHelper.daoSession.dbPostDao;
        // Look up the stored post by its id and attach the download reference to it
        QueryBuilder builder = postDao.queryBuilder();
        WhereCondition condition = DbPostDao.Properties.Id.eq(postId);
        builder.where(condition);
        DbPost post = (DbPost) builder.unique();
        if (post == null) {
            // If no row has the id, false is emitted and nothing is written.
            return ScalarSynchronousObservable.create(false);
        }
        post.downloadReference = downloadId;
        // insertOrReplace returns the row id, and -1 is reported as false. For example, a write
        // returning row 7 emits true.
        return ScalarSynchronousObservable.create(postDao.insertOrReplace(post) != -1L);
    }
}

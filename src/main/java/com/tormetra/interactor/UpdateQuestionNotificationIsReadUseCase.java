/*
 * Sets the read flag of one stored question notification, found by answer id and Firebase id, and
 * emits the row id written back. The input values are read at once. The database lookup and write
 * are deferred until subscription.
 */
package com.tormetra.interactor;

import com.tormetra.data.database.dao.DbQuestionNotification;
import com.tormetra.data.database.dao.DbQuestionNotificationDao;
import com.tormetra.data.repository.QuestionNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionNotificationRepository;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import rx.Observable;
import rx.functions.Func0;

public class UpdateQuestionNotificationIsReadUseCase extends UseCase {
    
    public final IQuestionNotificationRepository repository;
    
    public UpdateQuestionNotificationIsReadUseCase(IQuestionNotificationRepository repository, ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<Long> createObservable(UseCaseData data) {
        // "notification_id" is matched against the AnswerId column. Both it and "is_read" must be
        // present with the right boxed type, or unboxing throws NullPointerException here on the
        // caller's thread.
        final long answerId = data.getLong("notification_id");
        final boolean isRead = data.getBoolean("is_read");
        final String firebaseId = data.getString("firebase_id");
        
        // The lookup and the write run when the observable is subscribed, on the subscribeOn thread.
        return Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public Observable<Long> call() {
        AbstractDao dao = ((QuestionNotificationRepository) repository).dataStoreFactory.createDatabaseDataStore()
                .databaseHelper.daoSession.dbQuestionNotificationDao;
        // Looks up the stored notification of this answer for this user and writes back its read flag
        QueryBuilder builder = dao.queryBuilder();
        // Both conditions must match. With several matches, only the first row in the returned
        // list is updated.
        builder.where(DbQuestionNotificationDao.Properties.AnswerId.eq(answerId),
                DbQuestionNotificationDao.Properties.FirebaseId.eq(firebaseId));
        // If no row matches, get(0) throws IndexOutOfBoundsException. Because this runs inside
        // defer, it reaches the subscriber as an error.
        DbQuestionNotification notification = (DbQuestionNotification) builder.list().get(0);
        notification.setIsRead(isRead);
        // insertOrReplace writes the whole entity back and returns its row id, which becomes the
        // emitted value.
        Long id = dao.insertOrReplace(notification);
        return Observable.just(id);
            }
        });
    }
}

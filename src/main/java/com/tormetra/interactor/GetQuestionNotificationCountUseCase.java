/*
 * Counts the stored question notifications of one user with a given read state, calling the
 * database helper behind the repository directly. The injected repository must be a
 * QuestionNotificationRepository, or the cast throws ClassCastException.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionNotificationRepository;

import rx.Observable;

public class GetQuestionNotificationCountUseCase extends UseCase {
    
    public final IQuestionNotificationRepository repository;
    
    public GetQuestionNotificationCountUseCase(IQuestionNotificationRepository repository, ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<Long> createObservable(UseCaseData data) {
        // "is_read" must hold a Boolean. A missing or non-Boolean value comes back null, and
        // unboxing it throws NullPointerException out of execute, which calls createObservable on
        // the caller's thread.
        boolean isRead = data.getBoolean("is_read");
        String firebaseId = data.getString("firebase_id");
        return ((QuestionNotificationRepository) repository).dataStoreFactory.createDatabaseDataStore()
                .databaseHelper.getQuestionNotificationCount(isRead, firebaseId);
    }
}

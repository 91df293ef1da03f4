/*
 * Stores one QuestionNotification, read from "submission_data", in the local database through the
 * database helper behind the repository, and emits a Boolean result. Each call saves a single
 * notification.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.QuestionNotification;
import com.tormetra.repository.IQuestionNotificationRepository;

import javax.inject.Inject;

import rx.Observable;

public class SaveQuestionNotificationListUseCase extends UseCase<Boolean> {
    
    public final IQuestionNotificationRepository repository;
    
    @Inject
    public SaveQuestionNotificationListUseCase(IQuestionNotificationRepository repository, ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<Boolean> createObservable(UseCaseData data) {
        
        QuestionNotification submission = (QuestionNotification) data.getSerializable("submission_data");
        
        // The exception is thrown from execute on the caller's thread, not delivered to the
        // subscriber. A value of another type throws ClassCastException one line earlier.
        if (submission == null) throw new IllegalStateException("Notification Submission data not provided");
        
        return ((QuestionNotificationRepository) repository).dataStoreFactory.createDatabaseDataStore()
                .databaseHelper.saveQuestionNotification(submission);
    }
}

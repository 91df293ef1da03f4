/*
 * Loads the question notification list of the user named by "firebase_id" through the repository's
 * getQuestionNotifications method. Unlike the count and save use cases, it does not reach the
 * database helper directly.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.QuestionNotification;
import com.tormetra.repository.IQuestionNotificationRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetQuestionNotificationListUseCase extends UseCase<List<QuestionNotification>> {
    
    public final IQuestionNotificationRepository repository;
    
    /**
     * The injector supplies the repository and both thread providers.
     */
    @Inject
    public GetQuestionNotificationListUseCase(IQuestionNotificationRepository repository, ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<List<QuestionNotification>> createObservable(UseCaseData data) {
        // A missing "firebase_id" is passed on as null. The cast below requires a
        // QuestionNotificationRepository.
        String firebaseId = data.getString("firebase_id");
        return ((QuestionNotificationRepository) repository).getQuestionNotifications(firebaseId);
    }
}

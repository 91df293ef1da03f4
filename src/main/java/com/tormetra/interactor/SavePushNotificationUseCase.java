/*
 * Stores one push notification, read from "push_notification", in the local database by calling
 * the database helper behind the repository. The repository must be a PushNotificationRepository.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PushNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.PushNotification;
import com.tormetra.repository.IPushNotificationRepository;

import rx.Observable;

public class SavePushNotificationUseCase extends UseCase {
    
    public IPushNotificationRepository repository;
    
    public SavePushNotificationUseCase(IPushNotificationRepository repository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable createObservable(UseCaseData data) {
        PushNotification pushNotification = (PushNotification) data.getSerializable("push_notification");
        
        // A missing notification makes execute throw IllegalStateException on the caller's thread.
        // A value of another type has already thrown ClassCastException on the line above.
        if (pushNotification == null) throw new IllegalStateException("Push Notification Submission data not provided");
        
        return ((PushNotificationRepository) repository).dataStoreFactory.createDatabaseDataStore()
                .databaseHelper.savePushNotification(pushNotification);
    }
}

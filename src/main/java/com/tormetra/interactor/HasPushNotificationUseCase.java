/*
 * Checks in the local database whether a push notification with a given hash is stored, using
 * times in seconds. It calls the database helper behind the repository directly, so the repository
 * must be a PushNotificationRepository.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PushNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPushNotificationRepository;

import rx.Observable;

public class HasPushNotificationUseCase extends UseCase {
    
    public IPushNotificationRepository repository;
    
    public HasPushNotificationUseCase(IPushNotificationRepository repository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable createObservable(UseCaseData data) {
        
        String pushNotificationHash = data.getString("push_notification_hash");
        // Both times must be stored as Long. An Integer or a missing value comes back null, and
        // unboxing throws NullPointerException before the hash check.
        long expiryTimeInSec = data.getLong("push_notification_time_in_sec");
        long currentTimeInSec = data.getLong("push_notification_current_time_in_sec");
        // This exception is thrown from execute on the caller's thread; it never reaches the
        // subscriber.
        if (pushNotificationHash == null) throw new IllegalStateException("Push Notification hash not provided");
        
        // The helper receives the current time before the expiry time.
        return ((PushNotificationRepository) repository).dataStoreFactory.createDatabaseDataStore()
                .databaseHelper.hasPushNotification(pushNotificationHash, currentTimeInSec, expiryTimeInSec);
    }
}

/*
 * Deletes stored push notifications older than a time window. Both times come from UseCaseData and
 * go to the push notification repository, whose Boolean Observable is returned.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PushNotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPushNotificationRepository;

import rx.Observable;

public class DeletePushNotificationUseCase extends UseCase {

    public IPushNotificationRepository repository;

    public DeletePushNotificationUseCase(IPushNotificationRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> createObservable(UseCaseData executeParams) {
        long memoryInSec = executeParams.getLong("push_notification_time_in_sec");
        long currentTimeInSec = executeParams.getLong(("push_notification_current_time_in_sec"));
        // The arguments are passed in the opposite order from how they were read: the current time
        // first, then the window. For example, current 1000 and window 300 give
        // deleteOldNotifications(1000, 300).
        return ((PushNotificationRepository) repository).deleteOldNotifications(currentTimeInSec,memoryInSec);
    }
}

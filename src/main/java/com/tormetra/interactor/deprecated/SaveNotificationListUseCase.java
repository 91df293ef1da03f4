/*
 * Stores one notification locally. It takes a serialized Notification from the UseCaseData and
 * saves it through the database helper of a newly created database data store. It returns the
 * helper's Boolean Observable.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.data.repository.deprecated.NotificationRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Notification;
import com.tormetra.repository.deprecated.INotificationRepository;

import javax.inject.Inject;

import rx.Observable;

public class SaveNotificationListUseCase extends UseCase<Boolean> {
    public final INotificationRepository notificationRepository;

    @Inject
    public SaveNotificationListUseCase(INotificationRepository notificationRepository, ThreadExecutor postThreadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Observable<Boolean> createObservable(UseCaseData inputData) {
        Notification submissionData = (Notification) inputData.getSerializable("submission_data");
        // A missing notification is thrown immediately as IllegalStateException, before any
        // Observable exists. Callers must put submission_data in place before execution.
        if (submissionData == null) {
            throw new IllegalStateException("Notification Submission data not provided");
        }
        // A new database data store is created on every call. The repository must be a
        // NotificationRepository for the dataStoreFactory cast to succeed.
        return ((NotificationRepository) notificationRepository).dataStoreFactory.createDatabaseDataStore().databaseHelper
                .saveNotification(submissionData);
    }
}

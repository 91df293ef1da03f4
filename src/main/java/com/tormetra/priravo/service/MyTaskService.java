package com.tormetra.priravo.service;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.UserActionsSyncPresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The periodic sync that MyApplication schedules on the GCM network manager ("sync-post-fav-share",
 * every 4 hours): the favourites and shares made on this device that the back-end has not got yet
 * are sent. A failed sync is left to the next run.
 */
public class MyTaskService extends GcmTaskService {

    public static final String TAG = "MyTaskService";

    public static final String TASK_SYNC_POST_FAV_SHARE = "sync-post-fav-share";

    @Inject
    public UserActionsSyncPresenter userActionsSyncPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setActivityModule(new ActivityModule());
        builder.setApplicationComponent(MyApplication.getInstance().getApplicationComponent());
        builder.setDataModule(new DataModule());
        ((DaggerDataComponent) builder.build()).myTaskServiceMembersInjector.injectMembers(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        Logger.debug(TAG, "onRunTask: " + taskParams.getTag());
        if (TASK_SYNC_POST_FAV_SHARE.equals(taskParams.getTag())) {
            userActionsSyncPresenter.sync(new UseCaseData());
            return GcmNetworkManager.RESULT_SUCCESS;
        }
        return GcmNetworkManager.RESULT_FAILURE;
    }

    /**
     * After an update the scheduled tasks are gone; the sync is scheduled again as at start.
     */
    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(MyTaskService.class)
                .setTag(TASK_SYNC_POST_FAV_SHARE)
                .setPeriod(TimeUnit.HOURS.toSeconds(4))
                .setFlex(20L)
                .setRequiredNetwork(0)
                .setPersisted(true)
                .build();
        GcmNetworkManager.getInstance(this).schedule(task);
    }
}

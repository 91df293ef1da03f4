/*
 * Runs as a job that loads stored item-progress records and posts each one for the signed-in user.
 * onStartJob injects the presenter and repository through a Dagger component, attaches this
 * service as the presenter's view, then asks the EverestDB data store for the progress list. The
 * list callback sends each record through handleData to postProgress and then finishes the job
 * without rescheduling. postProgress fetches an auth token, adds it as a bearer header and posts
 * only when the current user owns the record, while progress messages from the presenter go back
 * to the data store.
 */
package com.tormetra.priravo.service.otp;

import android.content.Context;
import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.OfflineManagerRepository;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.PostItemProgressView;
import com.tormetra.priravo.util.UserUtils;

import app.helpers.CommonHelper;

import io.grpc.Status;

import java.util.List;

import javax.inject.Inject;

public class ItemProgressJobService extends JobService implements PostItemProgressView, MvpView {

    public static final String TAG = "ItemProgressJobService";
    @Inject
    public PostItemProgressPresenter postItemProgressPresenter;
    @Inject
    public OfflineManagerRepository offlineManagerRepository;

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.i(TAG, "Starts Job Called");
        DaggerDataComponent.Builder builder = DaggerDataComponent.newBuilder();
        builder.setActivityModule(new ActivityModule());
        builder.setApplicationComponent(MyApplication.getInstance().getApplicationComponent());
        builder.setDataModule(new DataModule());
        ((DaggerDataComponent) builder.build()).itemProgressJobServiceMembersInjector.injectMembers(this);
        postItemProgressPresenter.attachView(this);

        startItemProgressService(params);
        // Returning true tells the dispatcher that work goes on after this method returns; the job
        // ends only when the list callback calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        Log.i(TAG, "Starts Job Called");
        // Returning true asks the dispatcher to retry the job if it is stopped before jobFinished
        // was called.
        return true;
    }


    private void startItemProgressService(final JobParameters params) {
        ((EverestDBDataStore) offlineManagerRepository.dataStore).getItemProgressList(new EverestDBDataStore.ItemProgressListener() {
            @Override
            public void onItemProgressList(List<UseCaseData> progressList) {
                // A null list means there is nothing to post, but the job is still finished below
                // so it does not stay open.
                if (progressList != null) {
                    for (UseCaseData data : progressList) {
                        handleData(ItemProgressJobService.this, data);
                    }
                }
                // The posts are handed on, so the job no longer holds the wake lock for them.
                jobFinished(params, false);
            }
        });
    }

    public static void handleData(ItemProgressJobService self, UseCaseData data) {
        self.postProgress(data);
    }

    /**
     * With no signed-in user, no token is fetched and the record is dropped, not kept for a later
     * run.
     */
    public final void postProgress(final UseCaseData useCaseData) {
        if (EverestDB.getInstance().getCurrentUser() != null)
            UserUtils.fetchAuthToken(new EverestDbListener() {
                @Override
                public void onSuccess(Object o) {
                    final String token = (String) o;

                    // The user is checked again inside the callback because the session can change
                    // while the token is fetched. The uid must equal the record's otp_user_id, so
                    // a record saved under uid "b" is skipped while user "a" is signed in.
                    if (EverestDB.getInstance().getCurrentUser() != null
                            && EverestDB.getInstance().getCurrentUser().getUid().equals(useCaseData.getString("otp_user_id"))) {
                        // This writes into the record's own params map, so a token "xyz" becomes
                        // the header value "Bearer xyz" before the presenter posts it.
                        useCaseData.params.put("otp_authorization", CommonHelper.concatStrings("Bearer ", token));
                        postItemProgressPresenter.postItemProgress(useCaseData);
                    }

                }

                @Override
                public void onError(String error, Status status) {

                }
            });
        // forcefully signed out user do not post the progress

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onProgressMessage(String message) {
        ((EverestDBDataStore) offlineManagerRepository.dataStore).handleProgressMessage(message);
    }

    @Override
    public void onProgressFailed(String message) {

    }

    @Override
    public void showMessage(String message) {
        // Messages meant for a view are only logged, since a service has no screen to show them
        // on.
        Log.i(TAG, message);
    }


}

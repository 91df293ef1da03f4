/*
 * Runs a chain of sync steps at launch, then opens MainActivity. onCreate injects and attaches
 * three presenters and starts the latest content sync from the stored last update time; each view
 * callback then starts the next step: showLatestContent starts the deleted content sync,
 * showDeletedInfo asks for unsynced data to be searched, and showSplashPosts either navigates on
 * an empty result or sends the found posts for syncing. showSplashState and showMessage both
 * navigate, so an error at any step still leaves the splash screen. syncData is shared by the last
 * two steps and cleared before each use.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.DeletedContentPresenter;
import com.tormetra.priravo.presenter.deprecated.LatestContentPresenter;
import com.tormetra.priravo.presenter.deprecated.SyncFavouritesPresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.DeletedInfoView;
import com.tormetra.priravo.ui.deprecated.interfaces.LatestContentView;
import com.tormetra.priravo.ui.deprecated.interfaces.SplashScreenView;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Splash Screen to decide the navigation of the app flow
 */

@Deprecated
public class SplashScreenActivity extends BaseActivity implements SplashScreenView, LatestContentView, DeletedInfoView {

    @Inject
    public LatestContentPresenter latestContentPresenter;

    @Inject
    public DeletedContentPresenter deletedContentPresenter;

    @Inject
    public SyncFavouritesPresenter syncFavouritesPresenter;

    /**
     * Assigned by SplashScreenActivity_ViewBinding from the layout.
     */
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;

    @BindView(R.id.message)
    public TextView messageView;

    /**
     * Data to be forwarded to the API in case there is some unsynced data
     */
    public UseCaseData syncData = new UseCaseData();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("");

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setDataModule(new DataModule(false, true))
                .setActivityModule(createActivityModule())
                .setApplicationComponent(getApplicationComponent())
                .build();

        // Injection must come before the attachView calls below.
        dataComponent.splashScreenActivityMembersInjector.injectMembers(this);

        latestContentPresenter.attachView(this);
        deletedContentPresenter.attachView(this);
        syncFavouritesPresenter.attachView(this);

        messageView.setText(getString(R.string.message_fetching_latest_content));

        // fetch data
        UseCaseData forwardedData = new UseCaseData();
        Long lastUpdated = getAppPreferences().getLastUpdateTime();
        // The latest content step uses the last update time, while the deleted content step reads
        // the separate last sync time.
        forwardedData.values.put("last_updated", lastUpdated);
        latestContentPresenter.sync(forwardedData);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All use cases are unsubscribed here.
        latestContentPresenter.useCase.unsubscribe();
        deletedContentPresenter.useCase.unsubscribe();
        syncFavouritesPresenter.favouritesSyncUseCase.unsubscribe();
        syncFavouritesPresenter.postListUseCase.unsubscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the latest content presenter is told about pause and resume.
        latestContentPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        latestContentPresenter.onResume();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void showMessage(String msg) {
        // on error, navigate to the main screen anyway
        navigateToMain();
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSplashState(Boolean isAppAlreadySynced) {
        // A null flag throws when unboxed.
        messageView.setText(isAppAlreadySynced ? getString(R.string.message_data_synced) :
                getString(R.string.message_not_all_data_synced));
        navigateToMain();
    }

    @Override
    public void showLatestContent(boolean latestContentAvailable) {
        // The text changes only when new content exists, but the deleted content step starts
        // either way.
        if (latestContentAvailable)
            messageView.setText(getString(R.string.message_content_available));

        UseCaseData forwardedData = new UseCaseData();
        Long lastUpdated = getAppPreferences().getLastSyncTime();
        forwardedData.values.put("last_updated", lastUpdated);
        deletedContentPresenter.sync(forwardedData);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public final void navigateToMain() {

        // A zero-delay Timer runs the task once on the timer's own thread; cancel inside the task
        // then ends that thread.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 0);
    }

    @Override
    public void showDeletedInfo() {
        messageView.setText(getString(R.string.message_search_un_synced_data));

        // sync unsynced data if any, to the remote
        syncData.values.clear();
        // true with no list asks only for a search; the found posts come back through
        // showSplashPosts.
        syncData.values.put("searchUnSyncedData", true);
        syncFavouritesPresenter.sync(syncData);
    }

    @Override
    public void showSplashPosts(List<Post> postList) {
        // Null and empty results are treated alike.
        if (postList == null || postList.isEmpty()) {
            // if none of the articles found navigate to main
            messageView.setText(getString(R.string.message_no_un_synced_data));
            navigateToMain();

        } else {
            // if some articles found sync them and show a message for it
            messageView.setText(getString(R.string.message_syncing_data));

            // sync unsynced data to the remote
            syncData.values.clear();
            // false together with sync_list asks for the given posts to be sent.
            syncData.values.put("searchUnSyncedData", false);
            // The cast succeeds only when the list object is itself Serializable; otherwise it
            // throws ClassCastException.
            syncData.values.put("sync_list", (Serializable) postList);
            syncFavouritesPresenter.sync(syncData);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

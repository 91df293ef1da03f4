/*
 * Loads the screen's key/value entries through a KeyValueMultiLoader and keeps them in step with
 * remote syncs, switching between content, loading view, empty view and the swipe-refresh spinner.
 * onCreate starts an auto sync for the keys that may be synced remotely and looks up the
 * empty-state and refresh views. onResume registers a bus subscriber and reloads when nothing has
 * been fetched yet or the tracker flags a key as recently updated; onPause unregisters it. A load
 * result arrives as a KeyValueDBLoadEvent, is matched against requestId, and each entry goes to
 * OnKeyValueDataLoaded or OnEmptyData. Only the primary data key, the last of getKeys, drives the
 * empty and loading views, and user-initiated sync errors show a Snackbar with a retry action.
 */
package com.tormetra.priravo.podcastNew.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.BusProvider;
import com.tormetra.priravo.norvofen.library.LanguageUtility;
import com.tormetra.priravo.norvofen.library.sync.KeyValueMultiLoader;
import com.tormetra.priravo.norvofen.library.sync.KeyValueSupportCallback;
import com.tormetra.priravo.norvofen.library.sync.KeyValueSyncTracker;
import com.tormetra.priravo.norvofen.library.sync.KeyValueSyncUtil;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.norvofen.library.sync.Pair;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueDBLoadEvent;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueSyncCompleteEvent;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueSyncCompleteWithErrorEvent;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueSyncStartEvent;
import com.tormetra.priravo.norvofen.library.sync.util.NetUtil;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;
import com.tormetra.priravo.podcastNew.views.ViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles
 * SyncComplete Events
 * SwipeRefresh controls Functions
 * ProgressBar Views
 * DB Load Events
 */
public abstract class BaseKVPlayControlActivity extends BasePlayControlActivity implements KeyValueSupportCallback, SwipeRefreshLayout.OnRefreshListener, ViewDelegate {
    public static final String TAG = LogUtils.makeLogTag(BaseKVPlayControlActivity.class);
    @BindView(R.id.root_view)
    public View rootView;
    /**
     * Bus listener built anew on each onResume; it is held in a field so that onPause unregisters
     * the same object that was registered.
     */
    public Object subscriber;
    /**
     * Set true once a load result for the current requestId has been handled, and reset in
     * onCreate and at the start of every load; onResume uses it to decide on a reload and
     * updateSyncState to decide whether the spinner may show.
     */
    public boolean kvDataFetched = false;
    /**
     * True while the last handled load found no value for the primary key; it makes sync events
     * switch between the loading and empty views instead of the spinner, and it picks the retry
     * path in the Snackbar.
     */
    public boolean emptyDataLoaded = false;
    public KeyValueMultiLoader keyValueLoader;
    /**
     * Tag of the current load, set to the canonical class name; load events carrying any other id
     * are ignored.
     */
    public String requestId;
    public View emptyStateView;
    public TextView emptyStateText;
    public ImageView emptyStateImage;
    public Button emptyStateButton;
    public DelegatedSwipeRefreshLayout swipeRefreshLayout;
    public View loadingView;

    public String getCanonicalClassName() {
        return getClass().getCanonicalName();
    }

    /**
     * Filters getKeys through isKeyRemoteSyncable, keeping their order, e.g. {"LOCAL_a", "b"}
     * gives {"b"}. Returns null rather than an empty array when no key qualifies, so every caller
     * tests for null.
     */
    public String[] getRemoteSyncableKeys() {
        List<String> keysList = new ArrayList<>();
        for (String key : getKeys()) {
            if (isKeyRemoteSyncable(key)) {
                keysList.add(key);
            }
        }
        if (keysList.size() > 0) {
            return keysList.toArray(new String[keysList.size()]);
        }
        return null;
    }

    /**
     * Hands the syncable keys to the shared tracker, and does nothing when none qualify.
     */
    public void autoSyncKeys() {
        String[] syncKeys = getRemoteSyncableKeys();
        if (syncKeys != null) {
            KeyValueSyncTracker.s_instances.autoSyncKeys(this, syncKeys);
        }
    }

    @Override
    public void onRefresh() {
        if (requestRemoteUpdate()) {
            showRefreshing();
        } else {
            hideRefreshing();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kvDataFetched = false;
        emptyDataLoaded = false;
        requestId = null;
        // The sync starts before the views are looked up; the view helpers check each view for
        // null, so an early event finds nothing to change.
        autoSyncKeys();
        setupEmptyView();
        setupSwipeRefresh();
    }

    /**
     * Requests an update of every syncable key and returns whether a request was made, which
     * onRefresh uses to decide on the spinner.
     */
    public boolean requestRemoteUpdate() {
        String[] syncKeys = getRemoteSyncableKeys();
        if (syncKeys != null) {
            KeyValueSyncUtil.requestKeyUpdate(BaseKVPlayControlActivity.this, syncKeys, true);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screens with no keys never register a subscriber; onPause applies the same test so it
        // doesn't unregister one that was never registered.
        if (getKeys().length == 0) {
            return;
        }
        // Forwards bus events to this activity; sync start and success are handled only when the
        // event's keys include the primary key.
        subscriber = new Object() {
            @Subscribe
            public void onKeyValueDataFetched(KeyValueDBLoadEvent dbLoadEvent) {
                BaseKVPlayControlActivity.this.onKeyValueDBLoaded(dbLoadEvent);
            }

            @Subscribe
            public void onSyncStarted(KeyValueSyncStartEvent syncStartEvent) {
                if (syncStartEvent.getKeys().contains(getPrimaryDataKey())) {
                    updateSyncState();
                }
            }

            @Subscribe
            public void onSyncSuccess(KeyValueSyncCompleteEvent syncCompleteEvent) {
                if (syncCompleteEvent.getKeys().contains(getPrimaryDataKey())) {
                    BaseKVPlayControlActivity.this.onSyncComplete(syncCompleteEvent);
                }
            }

            @Subscribe
            public void onSyncWithError(KeyValueSyncCompleteWithErrorEvent syncCompleteWithErrorEvent) {
                // Every sync error is forwarded, so a Snackbar can appear for an error on any key,
                // but the views are refreshed only when the primary key is among the event's keys.
                BaseKVPlayControlActivity.this.onSyncCompleteWithError(syncCompleteWithErrorEvent);
                if (syncCompleteWithErrorEvent.getKeys().contains(getPrimaryDataKey())) {
                    updateSyncState();
                }
            }
        };
        BusProvider.BUS.register(subscriber);
        LogUtils.LOGE("life" + getKeys()[0], "kvDataFetched:" + kvDataFetched + " hasKeyUpdatedRecently:" + isAnyKeyRecentlyUpdated(getKeys()));
        // Reloads on the first resume, or when a key was flagged as updated while the screen was
        // paused.
        if (!kvDataFetched || isAnyKeyRecentlyUpdated(getKeys())) {
            loadKeyValueData();
        }
    }

    /**
     * Chooses the UI from two inputs: whether the last load found the primary key empty, and
     * whether the tracker says that key is still syncing. Empty and syncing shows the loading
     * view; empty and idle shows the empty view; with data present, the spinner shows during a
     * sync only after data has been fetched, and is hidden when idle.
     */
    public void updateSyncState() {
        LogUtils.LOGD("KeyValue", "Sync Completed");
        if (emptyDataLoaded) {
            if (KeyValueSyncTracker.s_instances.isKeyBeingSync(getPrimaryDataKey())) {
                hideEmptyView();
                showLoadingView();
                hideRefreshing();
            } else {
                hideLoadingView();
                LogUtils.LOGD("KeyValue", "showEmptyView: Called 1" + getPrimaryDataKey());
                showEmptyView();
                hideRefreshing();
            }
        } else if (KeyValueSyncTracker.s_instances.isKeyBeingSync(getPrimaryDataKey())) {
            if (kvDataFetched) {
                showRefreshing();
            }
        } else {
            hideRefreshing();
        }
    }

    /**
     * Returns true as soon as the tracker flags any of the given keys; an empty array gives false.
     */
    public boolean isAnyKeyRecentlyUpdated(String[] getKeys) {
        KeyValueSyncTracker syncTracker = KeyValueSyncTracker.s_instances;
        for (String key : getKeys) {
            if (syncTracker.isKeyRecentlyUpdated(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the tracker's flags so the same update doesn't cause another reload on the next
     * resume or sync completion.
     */
    public void clearRecentlyUpdatedKeys(String[] getKeys) {
        KeyValueSyncTracker syncTracker = KeyValueSyncTracker.s_instances;
        for (String key : getKeys) {
            syncTracker.removeKeyFromRecentlyUpdated(key);
        }
    }

    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Cancels any running loader, checks that each key has a value class at the same index, then
     * starts an asynchronous load tagged with requestId. The flags are cleared before the load
     * starts, and the result comes back through the bus to onKeyValueDBLoaded.
     */
    public void loadKeyValueData() {
        LogUtils.LOGD(TAG, "ON loadKVData ");
        hideLoadingView();
        if (keyValueLoader != null) {
            keyValueLoader.cancel(true);
        }
        String[] keys = getKeys();
        Class[] classes = getValueClassTypes();
        // Keys and classes are paired by index, e.g. keys {a, b} need exactly two classes; a
        // mismatch throws before any loader is built.
        if (keys.length != classes.length) {
            throw new IllegalArgumentException("Length of Keys and Class Type must be same");
        }
        requestId = getCanonicalClassName();
        // A reload counts as not fetched until its own event has been handled.
        kvDataFetched = false;
        keyValueLoader = new KeyValueMultiLoader(getApplicationContext(), classes, requestId);
        clearRecentlyUpdatedKeys(getKeys());
        keyValueLoader.execute(keys);
    }

    /**
     * Each entry pairs a key with its loaded value, and a null value counts as empty. Only the
     * primary key changes the empty and loading views and emptyDataLoaded, while every entry,
     * primary or not, is passed to OnEmptyData or OnKeyValueDataLoaded.
     */
    public void onKeyValueDBLoaded(KeyValueDBLoadEvent loadEvent) {
        LogUtils.LOGD(TAG, "ON KEY VALUE PODCAST_EPISODE FETCHED ");
        // Ignores loads started under another request id.
        if (!loadEvent.getRequestId().equals(requestId)) {
            return;
        }
        for (Pair<String, Object> data : loadEvent.getData()) {
            LogUtils.LOGD("KeyValueSupport", " Keys = " + getKeys()[0] + " " + data.getFirst() + " " + data.getSecond() + " " + getPrimaryDataKey());
            if (data.getSecond() == null) {
                String key = data.getFirst();
                KeyValueSyncTracker keyValueSyncTracker = KeyValueSyncTracker.s_instances;
                if (key.equals(getPrimaryDataKey())) {
                    LogUtils.LOGD("KeyValueFragment", " Key = " + key + " is Key Being Synced " + keyValueSyncTracker.isKeyBeingSync(key));
                    // While a sync for the key is still running, the loading view replaces the
                    // empty state, because data may still arrive.
                    if (keyValueSyncTracker.isKeyBeingSync(key)) {
                        hideEmptyView();
                        showLoadingView();
                    } else {
                        hideLoadingView();
                        LogUtils.LOGD("KeyValue", "showEmptyView: Called 2" + getPrimaryDataKey());
                        showEmptyView();
                    }
                    emptyDataLoaded = true;
                }
                OnEmptyData(data.getFirst());
            } else {
                if (data.getFirst().equals(getPrimaryDataKey())) {
                    hideEmptyView();
                    hideLoadingView();
                    emptyDataLoaded = false;
                }
                OnKeyValueDataLoaded(data.getFirst(), data.getSecond());
            }
        }
        // Marked fetched even when every value was null.
        kvDataFetched = true;
    }

    @Override
    public void OnEmptyData(String key) {
        LogUtils.LOGD("video", key + " empty loaded");
    }

    /**
     * Reloads only if the tracker flagged one of the keys as updated. The spinner, empty view and
     * loading view are cleared only when the primary key synced; a reload that still finds nothing
     * shows the empty view again.
     */
    public void onSyncComplete(KeyValueSyncCompleteEvent syncCompleteEvent) {
        if (isAnyKeyRecentlyUpdated(getKeys())) {
            loadKeyValueData();
        }
        if (syncCompleteEvent.getKeys().contains(getPrimaryDataKey())) {
            hideRefreshing();
            hideEmptyView();
            hideLoadingView();
        }
    }

    public void onSyncCompleteWithError(KeyValueSyncCompleteWithErrorEvent syncCompleteWithError) {
        // Syncs the user didn't start fail silently; only user-initiated ones show a message.
        if (!syncCompleteWithError.isUserInitiated()) {
            return;
        }
        String errorMsg = null;
        // Error code 100 selects the no-connection text, 500 and above the server-error text, and
        // any other code the client-error text, the last two with the code appended, e.g. 503
        // gives the server label followed by " 503".
        if (syncCompleteWithError.getErrorCode() == 100) {
            errorMsg = LanguageUtility.getLocalizedString(this, R.string.error_msg_no_connection);
        } else if (syncCompleteWithError.getErrorCode() >= 500) {
            String label = LanguageUtility.getLocalizedString(this, R.string.error_msg_server_error);
            int errorCode = syncCompleteWithError.getErrorCode();
            LanguageUtility.getCurrentLanguage(this);
            errorMsg = label + " " + String.valueOf(errorCode);
        } else {
            String label = LanguageUtility.getLocalizedString(this, R.string.error_msg_client_error);
            int errorCode = syncCompleteWithError.getErrorCode();
            LanguageUtility.getCurrentLanguage(this);
            errorMsg = label + " " + String.valueOf(errorCode);
        }
        // The Snackbar is anchored to rootView, which the view binding fills from R.id.root_view.
        Snackbar snackbar = Snackbar.make(rootView, errorMsg, Snackbar.LENGTH_LONG);
        snackbar.setAction("RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.LOGD(TAG, "Doing something");
                // With empty primary data, only the sync is requested, since the loading and empty
                // views show progress. Otherwise onRefresh also drives the spinner.
                if (BaseKVPlayControlActivity.this.emptyDataLoaded) {
                    requestRemoteUpdate();
                } else {
                    onRefresh();
                }
            }
        });
        snackbar.show();
    }

    /**
     * Every view here is optional: a layout without one leaves its field null, and the show and
     * hide methods check for null. When the empty-state container exists, showEmptyView expects
     * its text, image and button to exist too.
     */
    private void setupEmptyView() {
        LogUtils.LOGD("KV", "Setting up empty View");
        emptyStateView = findViewById(R.id.emptyStateView);
        emptyStateText = (TextView) findViewById(R.id.emptyStateText);
        emptyStateImage = (ImageView) findViewById(R.id.emptyStateImage);
        emptyStateButton = findViewById(R.id.emptyStateButton);
        loadingView = findViewById(R.id.loading);
        if (emptyStateButton != null) {
            emptyStateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoading(v);
                }
            });
        }
    }


    /**
     * Registers this activity both as the refresh listener and as the layout's view delegate.
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout = (DelegatedSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setViewDelegate(this);
        }
    }

    /**
     * Shows the loading view in place of the empty state before asking for a sync; updateSyncState
     * and the load handler switch the views back later.
     */
    private void retryLoading(View v) {
        hideEmptyView();
        showLoadingView();
        requestRemoteUpdate();
    }

    /**
     * Fills the empty state from the getEmpty hooks: a null message or an icon id of zero or less
     * hides that part, while a null button label makes the button INVISIBLE rather than GONE, so
     * it still takes up its space.
     */
    public void showEmptyView() {
        if (emptyStateView != null) {
            LogUtils.LOGD("KeyValueFragment", "Showing empty view =" + emptyStateView.getTop() + " " + emptyStateView.getWidth());
            emptyStateView.setVisibility(View.VISIBLE);
            String emptyMsg = getEmptyMessage();
            if (emptyMsg != null) {
                emptyStateText.setText(emptyMsg);
                emptyStateText.setVisibility(View.VISIBLE);
            } else {
                emptyStateText.setVisibility(View.GONE);
            }
            int iconRes = getEmptyIconResId();
            if (iconRes > 0) {
                emptyStateImage.setImageResource(iconRes);
                emptyStateImage.setVisibility(View.VISIBLE);
            } else {
                emptyStateImage.setVisibility(View.GONE);
            }
            String buttonLabel = getEmptyButtonLabel();
            if (buttonLabel != null) {
                emptyStateButton.setText(buttonLabel);
                emptyStateButton.setVisibility(View.VISIBLE);
            } else {
                emptyStateButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public String getEmptyButtonLabel() {
        return LanguageUtility.getLocalizedString(this, R.string.default_empty_btn_label);
    }

    public int getEmptyIconResId() {
        return R.drawable.ic_no_data;
    }

    /**
     * Connectivity is checked each time the empty view is shown, so the text follows the current
     * network state.
     */
    public String getEmptyMessage() {
        if (!NetUtil.isOnline(this)) {
            return LanguageUtility.getLocalizedString(this, R.string.error_msg_no_connection);
        }
        return LanguageUtility.getLocalizedString(this, R.string.default_empty_msg);
    }

    /**
     * Turns the spinner on from a runnable posted for the next animation frame, so the change
     * happens after this call returns.
     */
    public void showRefreshing() {
        if (swipeRefreshLayout == null) return;
        ViewCompat.postOnAnimation(swipeRefreshLayout, new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public boolean isKeyRemoteSyncable(String key) {
        if (key == null) {
            return false;
        }
        return !key.startsWith("LOCAL_");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getKeys().length == 0) {
            return;
        }
        BusProvider.BUS.unregister(subscriber);
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        LogUtils.LOGD("KV", "Hide empty view");
        if (emptyStateView != null) {
            emptyStateView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPrimaryDataKey() {
        return getKeys()[getKeys().length - 1];
    }

    /**
     * The podcast screens show their own player sheet, so no mini player is allowed here.
     */
    public boolean isMiniPlayerAllowed() {
        return false;
    }

}

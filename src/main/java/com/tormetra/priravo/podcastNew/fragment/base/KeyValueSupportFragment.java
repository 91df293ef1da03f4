/*
 * A base screen that reads a set of keyed values from local storage on a background loader, asks
 * for remote sync of those keys, and shows the load and sync state in an empty view, a loading
 * view and a pull-to-refresh layout. The concrete subclass supplies the keys, their value classes
 * and the handler for each loaded value, and the last key is treated as the primary one.
 * onActivityCreated binds the views and starts auto-sync. onResume registers an event-bus
 * subscriber and triggers loadKeyValueData, and onPause unregisters that subscriber. Load results
 * return as events matched by requestId and feed handleDbLoadEvent, while sync start, success and
 * failure events for the primary key drive handleSyncState and showSyncError.
 */
package com.tormetra.priravo.podcastNew.fragment.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
 * Abstract, so a concrete subclass provides the keys, their value classes and the per-key data
 * handler. The view fields below are looked up by fixed ids and stay null when the layout lacks
 * them.
 */
public abstract class KeyValueSupportFragment extends Fragment implements KeyValueSupportCallback, SwipeRefreshLayout.OnRefreshListener, ViewDelegate {
    /**
     * Empty view for the page
     */
    public View emptyStateView;

    /**
     * TextView in emptyView to communicate empty states
     */
    public TextView emptyStateText;

    /**
     * ImageView in emptyView to communicate empty states with appropriate image.
     */
    public ImageView emptyStateImage;

    /**
     * Button that on clicking requests the data to be synced again
     */
    public Button emptyStateButton;


    /**
     * Progress view shown while the primary key is syncing and has no local data; null if the
     * layout has no R.id.loading.
     */
    public View loadingView;

    /**
     * The current background load; loadKeyValueData cancels it and creates a new one each time it
     * runs.
     */
    public KeyValueMultiLoader loader;

    /**
     * Holds the subclass's canonical class name once a load starts; handleDbLoadEvent ignores load
     * events whose request id differs, so every instance of the same subclass shares one id.
     */
    public String requestId;

    public DelegatedSwipeRefreshLayout swipeRefreshLayout;

    public static final String TAG = LogUtils.makeLogTag(KeyValueSupportFragment.class);

    /**
     * True once a matching load event has been handled; onResume reloads while it is still false.
     */
    public boolean dataFetched = false;
    /**
     * Set when the primary key loads with a null value and cleared when it loads with a value;
     * handleSyncState and the snackbar retry action branch on it.
     */
    public boolean emptyDataLoaded = false;//it is true on EmptyData only

    /**
     * Anonymous subscriber created anew in each onResume and kept in a field, because
     * unregistering in onPause needs the same instance.
     */
    public Object busSubscriber;

    @Override
    public void OnEmptyData(String key) {
        LogUtils.LOGD("video", key + " empty loaded");
    }

    /**
     * Returns true at the first key the shared tracker marks as recently updated; an empty array
     * gives false.
     */
    public boolean isAnyKeyRecentlyUpdated(String[] keys) {
        KeyValueSyncTracker tracker = KeyValueSyncTracker.s_instances;
        for (String key : keys) {
            if (tracker.isKeyRecentlyUpdated(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The primary key is the last entry of getKeys, e.g. for keys {"A","B"} it is "B", so getKeys
     * must return at least one key.
     */
    @Override
    public String getPrimaryDataKey() {
        return getKeys()[getKeys().length - 1];
    }

    @Override
    public boolean isKeyRemoteSyncable(String key) {
        // A null key counts as not remote syncable.
        if (key == null) {
            return false;
        }
        // Keys with the LOCAL_ prefix stay local, so "LOCAL_favs" is skipped while "episodes" is
        // synced.
        return !key.startsWith("LOCAL_");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //STEP-1 Initialize variables
        dataFetched = false;
        // State is reset on every activity creation so the next resume performs a fresh load.
        emptyDataLoaded = false;
        requestId = null;
        // Auto-sync is only registered when at least one key is remote syncable, since
        // getSyncableKeys returns null rather than an empty array.
        String[] rawKeys = getSyncableKeys();
        if (rawKeys != null) {
            KeyValueSyncTracker.s_instances.autoSyncKeys(getActivity(), rawKeys);
        }


        LogUtils.LOGD("KV", "Setting up empty View");
        // Set empty view
        if (getView() != null) {
            // Each lookup yields null when the layout lacks that id; showEmptyView assumes the
            // text, image and button exist whenever emptyStateView does.
            emptyStateView = getView().findViewById(R.id.emptyStateView);
            emptyStateText = (TextView) getView().findViewById(R.id.emptyStateText);
            emptyStateImage = (ImageView) getView().findViewById(R.id.emptyStateImage);
            emptyStateButton = (Button) getView().findViewById(R.id.emptyStateButton);
            loadingView = getView().findViewById(R.id.loading);
            if (emptyStateButton != null) {
                emptyStateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        onEmptyButtonClicked(view);
                    }
                });
            }
        }
        if (getView() != null) {
            // The cast requires the swipe_refresh_layout id to be a DelegatedSwipeRefreshLayout;
            // this fragment acts as both its refresh listener and its view delegate.
            swipeRefreshLayout = (DelegatedSwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(this);
                swipeRefreshLayout.setViewDelegate(this);
            }
        }

    }


    /**
     * Filters getKeys through isKeyRemoteSyncable, keeping their order. For example, {"LOCAL_a"}
     * gives null and {"LOCAL_a","b"} gives {"b"}.
     */
    public String[] getSyncableKeys() {
        List<String> keys = new ArrayList<String>();
        for (String key : getKeys()) {
            if (isKeyRemoteSyncable(key)) {
                keys.add(key);
            }
        }
        if (keys.size() > 0) {
            return keys.toArray(new String[keys.size()]);
        }
        return null;
    }

    public void hideEmptyView() {
        LogUtils.LOGD("KV", "Hide empty view");

        if (emptyStateView != null) {
            emptyStateView.setVisibility(View.GONE);
        }


    }

    /**
     * Starts an asynchronous read of all keys; the result arrives later as a KeyValueDBLoadEvent,
     * which the subscriber passes to handleDbLoadEvent.
     */
    public void loadKeyValueData() {
        LogUtils.LOGD(TAG, "ON loadKVData ");
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        // Any earlier load is cancelled before a new one starts.
        if (loader != null) {
            loader.cancel(true);
        }

        String[] keys = getKeys();
        Class[] classTypes = getValueClassTypes();
        // Each key pairs with the value class at the same index, so keys {"A","B"} need exactly
        // two classes.
        if (keys.length != classTypes.length) {
            throw new IllegalArgumentException("Length of Keys and Class Type must be same");
        }
        requestId = this.getClass().getCanonicalName();
        // Stays false until the matching load event is handled.
        dataFetched = false;

        loader = new KeyValueMultiLoader(getActivity().getApplicationContext(), classTypes, requestId);
        final String[] allKeys = getKeys();
        KeyValueSyncTracker tracker = KeyValueSyncTracker.s_instances;
        // Clears the recently-updated marks before the load runs, so isAnyKeyRecentlyUpdated
        // reports false for these keys until the tracker marks them again.
        for (String key : allKeys) {
            tracker.removeKeyFromRecentlyUpdated(key);
        }
        loader.execute(keys);
    }

    /**
     * Called on sync start or failure for the primary key; it picks the UI from two facts: whether
     * the primary value loaded empty, and whether the tracker says that key is still syncing.
     */
    public void handleSyncState() {
        LogUtils.LOGD("KeyValue", "Sync Completed");
        // No local primary data: a running sync swaps the empty view for the loading view, and a
        // finished sync shows the empty view; both cases stop the pull-to-refresh spinner.
        if (emptyDataLoaded) {
            KeyValueSyncTracker keyValueSyncTracker = KeyValueSyncTracker.s_instances;
            boolean syncing = keyValueSyncTracker.isKeyBeingSync(getPrimaryDataKey());
            if (syncing) {
                hideEmptyView();
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);

                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                LogUtils.LOGD("KeyValue", "showEmptyView: Called 1" + getPrimaryDataKey());
                showEmptyView();

                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

        } else {
            KeyValueSyncTracker keyValueSyncTracker = KeyValueSyncTracker.s_instances;
            boolean syncing = keyValueSyncTracker.isKeyBeingSync(getPrimaryDataKey());
            if (syncing) {
                // With data already on screen, a running sync is shown only through the spinner,
                // posted to the next animation frame; before any data is fetched nothing changes.
                if (dataFetched) {
                    if (swipeRefreshLayout != null) {
                        ViewCompat.postOnAnimation(swipeRefreshLayout, new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(true);
                            }
                        });

                    }
                }
            } else {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }
    }

    /**
     * Asks for a remote update of the syncable keys, passing true through to KeyValueSyncUtil. It
     * returns false when no key is syncable, which onRefresh and the retry action use to stop the
     * spinner.
     */
    public boolean requestSyncableKeys() {
        final String[] keys = getSyncableKeys();
        if (keys != null) {
            KeyValueSyncUtil.requestKeyUpdate(getActivity(), keys, true);
            return true;
        }
        return false;
    }

    /**
     * Fills the empty view with a no-connection message when offline or a default message
     * otherwise, plus a fixed no-data image and a retry button labelled from resources. A null
     * localized string hides the text or makes the button invisible.
     */
    public void showEmptyView() {
        if (emptyStateView != null) {
            LogUtils.LOGD("KeyValueFragment", "Showing empty view =" + emptyStateView.getTop() + " " + emptyStateView.getWidth());

            emptyStateView.setVisibility(View.VISIBLE);
            String emptyStateMessage;
            if (!NetUtil.isOnline(getActivity())) {
                emptyStateMessage = LanguageUtility.getLocalizedString(getActivity(), R.string.error_msg_no_connection);
            } else {
                emptyStateMessage = LanguageUtility.getLocalizedString(getActivity(), R.string.default_empty_msg);
            }
            if (emptyStateMessage != null) {
                emptyStateText.setText(emptyStateMessage);
                emptyStateText.setVisibility(View.VISIBLE);
            } else {
                emptyStateText.setVisibility(View.GONE);
            }
            emptyStateImage.setImageResource(R.drawable.ic_no_data);
            emptyStateImage.setVisibility(View.VISIBLE);


            String emptyStateActionTitle = LanguageUtility.getLocalizedString(getActivity(), R.string.default_empty_btn_label);
            if (emptyStateActionTitle != null) {
                emptyStateButton.setText(emptyStateActionTitle);
                emptyStateButton.setVisibility(View.VISIBLE);
            } else {
                emptyStateButton.setVisibility(View.INVISIBLE);
            }
        }


    }


    @Override
    public void onPause() {
        super.onPause();
        // A fragment with no keys never registers a subscriber in onResume, so the same check
        // skips unregistering here.
        if (getKeys().length == 0) {
            return;
        }
        BusProvider.BUS.unregister(busSubscriber);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getKeys().length == 0) {
            return;
        }
        // Only sync events whose key set contains the primary key affect this fragment; load
        // events are filtered by request id inside handleDbLoadEvent.
        busSubscriber = new Object() {
            @Subscribe
            public void onKeyValueDataFetched(KeyValueDBLoadEvent event) {
                handleDbLoadEvent(event);
            }

            @Subscribe
            public void onSyncStarted(KeyValueSyncStartEvent event) {
                if (event.getKeys().contains(getPrimaryDataKey())) {
                    handleSyncState();
                }
            }

            @Subscribe
            public void onSyncSuccess(KeyValueSyncCompleteEvent event) {
                if (event.getKeys().contains(getPrimaryDataKey())) {//if pri key succ di fetched, then load Data
                    if (isAnyKeyRecentlyUpdated(getKeys())) {//pri key ko kunai sub key sayad update bhako huna saktasuka
                        loadKeyValueData();


                    }
                    if (event.getKeys().contains(getPrimaryDataKey())) {//primary data sync vayo
                        // The outer check already matched the primary key, so this always runs. It
                        // stops the spinner and hides the empty and loading views even before any
                        // reloaded data arrives.
                        SwipeRefreshLayout swipeRefreshLayout = KeyValueSupportFragment.this.swipeRefreshLayout;
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        KeyValueSupportFragment.this.hideEmptyView();
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Subscribe
            public void onSyncWithError(KeyValueSyncCompleteWithErrorEvent event) {
                // The snackbar depends only on whether the user started the sync, not on whether
                // the primary key is among the failed keys.
                showSyncError(event);
                if (event.getKeys().contains(KeyValueSupportFragment.this.getPrimaryDataKey())) {
                    handleSyncState();
                }
            }
        };
        BusProvider.BUS.register(busSubscriber);
        LogUtils.LOGE("life" + getKeys()[0], "kvDataFetched:" + dataFetched + " hasKeyUpdatedRecently:" + isAnyKeyRecentlyUpdated(getKeys()));
        // Loads on the first resume, or when a key was updated while paused, since the
        // unregistered subscriber received no sync events then.
        if (!dataFetched || isAnyKeyRecentlyUpdated(getKeys())) {
            loadKeyValueData();
        }

    }


    /**
     * Each pair in the event data is a key and its stored value, where a null value means nothing
     * is stored for that key.
     */
    public void handleDbLoadEvent(KeyValueDBLoadEvent event) {
        LogUtils.LOGD(TAG, "ON KEY VALUE PODCAST_EPISODE FETCHED ");
        if (event.getRequestId().equals(requestId)) {
            for (Pair<String, Object> keyValueElem : event.getData()) {
                LogUtils.LOGD("KeyValueSupport", " Keys = " + getKeys()[0] + " " + keyValueElem.getFirst() + " " + keyValueElem.getSecond() + " " + getPrimaryDataKey());

                if (keyValueElem.getSecond() == null) {
                    String key = keyValueElem.getFirst();
                    KeyValueSyncTracker keyValueSyncTracker = KeyValueSyncTracker.s_instances;
                    // Only the primary key drives the empty and loading views; a null value for
                    // any other key is just logged.
                    if (key.equals(getPrimaryDataKey())) {

                        boolean syncing = keyValueSyncTracker.isKeyBeingSync(key);
                        LogUtils.LOGD("KeyValueFragment", " Key = " + key + " is Key Being Synced " + keyValueSyncTracker.isKeyBeingSync(key));

                        if (syncing) {
                            hideEmptyView();
                            if (loadingView != null) {
                                loadingView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                            LogUtils.LOGD("KeyValue", "showEmptyView: Called 2" + getPrimaryDataKey());
                            showEmptyView();
                        }
                        emptyDataLoaded = true;
                    }
                    LogUtils.LOGD("video", keyValueElem.getFirst() + " empty loaded");
                } else {
                    if (keyValueElem.getFirst().equals(getPrimaryDataKey())) {
                        hideEmptyView();
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        emptyDataLoaded = false;
                    }
                    // Every non-null value, primary or not, goes to OnKeyValueDataLoaded for the
                    // subclass to bind.
                    OnKeyValueDataLoaded(keyValueElem.getFirst(), keyValueElem.getSecond());
                }
            }
            // Set even when every value was null, so onResume skips reloading unless a key is
            // marked recently updated.
            dataFetched = true;
        }
    }


    /**
     * Syncs not started by the user fail without any message.
     */
    public void showSyncError(KeyValueSyncCompleteWithErrorEvent event) {
        if (!event.isUserInitiated()) {
            return;
        }


        String errorMsg = null;
        // Code 100 maps to the no-connection message; 500 and above map to the server message and
        // anything else to the client message, both with the code appended. For example, 503 gives
        // the server message followed by " 503".
        if (event.getErrorCode() == 100) {
            errorMsg = LanguageUtility.getLocalizedString(getActivity(), R.string.error_msg_no_connection);
        } else if (event.getErrorCode() >= 500) {
            String serverErrorMsg = LanguageUtility.getLocalizedString(getActivity(), R.string.error_msg_server_error);
            LanguageUtility.applyLanguage(getActivity());
            errorMsg = serverErrorMsg + " " + String.valueOf(event.getErrorCode());
        } else {
            String clientErrorMsg = LanguageUtility.getLocalizedString(getActivity(), R.string.error_msg_client_error);
            LanguageUtility.applyLanguage(getActivity());
            errorMsg = clientErrorMsg + " " + String.valueOf(event.getErrorCode());
        }
        // Anchored to the fragment's view, which exists while the subscriber is registered between
        // onResume and onPause.
        Snackbar snackbar = Snackbar.make(getView(), errorMsg, Snackbar.LENGTH_LONG);
        snackbar.setAction("RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.LOGD(TAG, "Doing something");
                // Retry always requests a sync. The spinner is shown only when data is on screen
                // and a sync was actually requested; if no key is syncable it is stopped.
                if (isEmptyDataLoaded()) {
                    requestSyncableKeys();
                } else {
                    if (requestSyncableKeys()) {

                        showRefreshing();
                    } else {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                }
            }
        });
        snackbar.show();
    }


    @Override
    public void onRefresh() {
        // A started sync turns the spinner on, posted to the next animation frame. With no
        // syncable keys it is turned off at once.
        if (requestSyncableKeys()) {
            if (swipeRefreshLayout != null) {
                ViewCompat.postOnAnimation(swipeRefreshLayout, new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }
        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    /**
     * Shows the spinner on the next animation frame; does nothing without a refresh layout.
     */
    public void showRefreshing() {
        if (swipeRefreshLayout == null) {
            return;
        }
        ViewCompat.postOnAnimation(swipeRefreshLayout, new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

    }

    @Override
    public boolean isCacheOnly() {
        // Returns false here; a subclass may override it.
        return false;
    }

    public boolean isEmptyDataLoaded() {
        return emptyDataLoaded;
    }

    public void onEmptyButtonClicked(View v) {
        // Ignored once the fragment is detached, because requestSyncableKeys needs getActivity().
        // Otherwise it swaps the empty view for the loading view before the sync request.
        if (isAdded()) {
            hideEmptyView();
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            requestSyncableKeys();
        }
    }


}

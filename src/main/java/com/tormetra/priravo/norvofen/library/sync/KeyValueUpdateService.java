/*
 * An IntentService that syncs a batch of keys: it reads a "keys" array and a user-initiated flag
 * from each intent, builds one request URL holding every key with its last-updated time from the
 * cache adaptor, downloads it, and parses the JSON reply with Gson. Modified values are written
 * through a cache-based adaptor, and start, per-key update and completion or error events go out
 * on the bus. Per-key and error handling also update the shared KeyValueSyncTracker instance.
 * onHandleIntent must set mIsUserInitiated before performSync runs, because the event builders
 * read that field.
 */
package com.tormetra.priravo.norvofen.library.sync;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.tormetra.data.api.BackendUrls;
import com.tormetra.priravo.norvofen.library.BusProvider;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueSyncCompleteEvent;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueSyncCompleteWithErrorEvent;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueSyncStartEvent;
import com.tormetra.priravo.norvofen.library.sync.event.KeyValueUpdatedEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KeyValueUpdateService extends IntentService {

    public static final String MODIFIED = "MODIFIED";
    public static final String UPDATE_SUCESSFUL = "update_sucessful";
    public static final String UPDATE_STARTED = "UPDATE_STARTED";
    public static final String UPDATE_FAILED = "UPDATE_FAILED";

    public static final String UPDATE_ERROR_MSG = "UPDATE_ERROR_MSG";
    public static final String UPDATE_DATA_CHANGED = "UPDATE_DATA_CHANGED";
    public static final String KEY_VALUE_UPDATE = "KEY_VALUE_UPDATE";
    public static final String EVENT = "EVENT";
    public static final String USER_INITIATED = "USER_INITIATED";
    public static final int KV_UPDATE_EXCEPTION_CODE = 100;
    public static final int HTTPOK = 200;
    /**
     * Overwritten on each intent and read by the completion and error events, so it always
     * reflects the intent being handled.
     */
    public boolean mIsUserInitiated = false;


    public KeyValueUpdateService(String name) {
        super(name);
    }

    public KeyValueUpdateService() {
        super("KeyValueUpdateService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The intent must carry extras with a "keys" array; performSync builds its key set before
        // its try block, so a missing array throws out of the service rather than posting an error
        // event.
        String[] keysToSync = intent.getExtras().getStringArray("keys");
        mIsUserInitiated = intent.getExtras().getBoolean(KeyValueUpdateService.USER_INITIATED);
        performSync(keysToSync);
    }

    /**
     * On failure every requested key is removed from the tracker with a false flag, then one error
     * event carries the status code and message.
     */
    private void onKeysUpdateCompletedWithError(Set<String> keys, int statusCode, String errorMsg) {
        KeyValueSyncTracker keyValueSyncTracker = KeyValueSyncTracker.s_instances;
        for (String key : keys) {
            keyValueSyncTracker.removeKeyInSyncProgress(this, key, false);
        }
        KeyValueSyncCompleteWithErrorEvent event = new KeyValueSyncCompleteWithErrorEvent(keys,
                mIsUserInitiated,
                statusCode, errorMsg);
        BusProvider.getInstance().post(event);
    }

    private void onKeysUpdateCompleted(Set<String> keys) {
        KeyValueSyncCompleteEvent event = new KeyValueSyncCompleteEvent(keys, mIsUserInitiated);
        BusProvider.getInstance().post(event);
    }

    private void onKeysUpdateStarted(Set<String> keys, boolean userInitiated) {
        KeyValueSyncStartEvent event = new KeyValueSyncStartEvent(keys, userInitiated);
        BusProvider.getInstance().post(event);
    }

    /**
     * The tracker records the key as recently updated whether or not its data changed; only
     * changed keys publish a KeyValueUpdatedEvent with the new value.
     */
    private void onKeyUpdateCompleted(String key, String value, boolean dataChanged) {
        KeyValueSyncTracker keyValueSyncTracker = KeyValueSyncTracker.s_instances;
        keyValueSyncTracker.removeKeyInSyncProgress(this, key, true);
        keyValueSyncTracker.addKeyInRecentlyUpdated(key, dataChanged);
        if (dataChanged) {
            KeyValueUpdatedEvent event = new KeyValueUpdatedEvent(key, value);
            BusProvider.getInstance().post(event);
        }

    }

    private String getErrorMessage() {
        return "Error Downloading Data";
    }

    private void performSync(String[] keysToSync) {
        // The set drops duplicate keys for the start, complete and error events, while the URL is
        // built from the original array.
        Set<String> keys = new HashSet<>(Arrays.asList(keysToSync));
        try {

            boolean userInitiated = mIsUserInitiated;
            onKeysUpdateStarted(keys, userInitiated);

            String webURL = createUpdateURL(keysToSync);
            DownloadUtil.WebResult result = DownloadUtil.downloadUrl(webURL);
            // Only status 200 counts as success; any other code, such as 404, is reported with the
            // generic message, while thrown exceptions, including JSON parse failures, report code
            // 100 with the exception message.
            if (result.getStatusCode() == HTTPOK) {
                final String response = result.getContent();
                parseResponse(response);
                onKeysUpdateCompleted(keys);
            } else {
                onKeysUpdateCompletedWithError(keys, result.getStatusCode(), getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onKeysUpdateCompletedWithError(keys, KV_UPDATE_EXCEPTION_CODE, e.getMessage());
        }

    }

    private KeyValueAdaptor getKeyValueAdaptor(Context context) {
        return new CacheBasedKeyValueAdaptor(context);
    }

    private void parseResponse(final String response) {
        KeyValueResponse keyValueResponse = convert(response);
        Context context = getApplicationContext();

        KeyValueAdaptor keyValueAdaptor = getKeyValueAdaptor(context);

        // Keys whose status is not MODIFIED are still marked complete, with a null value and
        // dataChanged false, so they post no update event.
        for (KeyValue keyValue : keyValueResponse.getList()) {
            if (MODIFIED.equals(keyValue.getStatus())) {
                keyValueAdaptor.put(keyValue.getKey(), keyValue.getValue(), keyValue.getLastUpdated());
                onKeyUpdateCompleted(keyValue.getKey(), keyValue.getValue(), true);
            } else {
                onKeyUpdateCompleted(keyValue.getKey(), null, false);
            }
        }

    }

    private KeyValueResponse convert(final String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, KeyValueResponse.class);
    }

    private String createUpdateURL(String[] keysToSync) {
        final Context context = getApplicationContext();
        final CacheBasedKeyValueAdaptor keyValueAdaptor = new CacheBasedKeyValueAdaptor(context);
        List<Pair<String, Long>> pairList = keyValueAdaptor.getLastUpdated(keysToSync);

        // keys containing "-" are served from the app base URL
        boolean isAppKeyOrContainsTopics = false;

        final StringBuilder builder = new StringBuilder();
        // Segments are joined with "::", and a key with no stored timestamp sends "-1"; for
        // example, "news" at 42 and "app-config" with none give "news::42::app-config::-1".
        for (Pair<String, Long> pair : pairList) {
            if (builder.length() > 0) {
                builder.append("::");
            }
            String key = pair.getFirst();
            if (key.contains("-")) {
                isAppKeyOrContainsTopics = true;
            }
            builder.append(key + "::" + (pair.getSecond() == null ? "-1" : (""+pair.getSecond())));

        }
        // The base URL is chosen once for the whole request: a single key containing "-" sends
        // every key to the app base URL.
        String url = BackendUrls.resolve(isAppKeyOrContainsTopics ? AppConfig.APP_BASE_URL : AppConfig.BASE_URL) + "/" + builder.toString();
        Log.i("KEYVALEU_UDATE", "UPDATE URL ="+url);
        return url;
    }
}

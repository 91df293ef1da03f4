package com.tormetra.priravo.norvofen.library.sync;

import android.content.Context;
import android.content.Intent;

/**
 * Starts {@link KeyValueUpdateService} for a set of keys.
 */
public final class KeyValueSyncUtil {

    /**
     * Marks the keys as being synced and starts the service for them. userInitiated is passed on
     * in every event of that sync, so only syncs the user asked for report their errors.
     */
    public static void requestKeyUpdate(Context context, String[] keys, boolean userInitiated) {
        if (context == null || keys == null || keys.length == 0) {
            return;
        }
        KeyValueSyncTracker tracker = KeyValueSyncTracker.s_instances;
        for (String key : keys) {
            tracker.addKeyInSyncProgress(key);
        }
        Intent intent = new Intent(context, KeyValueUpdateService.class);
        intent.putExtra("keys", keys);
        intent.putExtra(KeyValueUpdateService.USER_INITIATED, userInitiated);
        context.startService(intent);
    }

    private KeyValueSyncUtil() {
    }
}

package com.tormetra.priravo.norvofen.library.sync;

import android.content.Context;

import com.tormetra.priravo.norvofen.library.sync.util.PrefUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Process-wide state of the key-value sync: which keys are being synced right now, which keys got
 * new data that screens have not loaded yet, and (through PrefUtils) when each key last synced.
 */
public class KeyValueSyncTracker {

    /** Keys synced less than this long ago are not synced again automatically. */
    public static final long AUTO_SYNC_INTERVAL_MS = 60L * 60L * 1000L;

    public static final KeyValueSyncTracker s_instances = new KeyValueSyncTracker();

    private final Set<String> keysInSyncProgress = new HashSet<>();
    private final Set<String> recentlyUpdatedKeys = new HashSet<>();

    public static KeyValueSyncTracker getInstance() {
        return s_instances;
    }

    public synchronized void addKeyInSyncProgress(String key) {
        keysInSyncProgress.add(key);
    }

    /**
     * The key's sync has ended. A successful sync stores the time, so auto-sync leaves the key
     * alone for {@link #AUTO_SYNC_INTERVAL_MS}.
     */
    public synchronized void removeKeyInSyncProgress(Context context, String key, boolean success) {
        keysInSyncProgress.remove(key);
        if (success) {
            PrefUtils.setLastUpdatedTime(context, key, System.currentTimeMillis());
        }
    }

    public synchronized boolean isKeyBeingSync(String key) {
        return keysInSyncProgress.contains(key);
    }

    /** Marks the key as holding data not yet loaded by the screens, when its data changed. */
    public synchronized void addKeyInRecentlyUpdated(String key, boolean dataChanged) {
        if (dataChanged) {
            recentlyUpdatedKeys.add(key);
        }
    }

    public synchronized boolean isKeyRecentlyUpdated(String key) {
        return recentlyUpdatedKeys.contains(key);
    }

    public synchronized void removeKeyFromRecentlyUpdated(String key) {
        recentlyUpdatedKeys.remove(key);
    }

    /**
     * Requests a background sync of the keys that are not being synced and have not synced within
     * {@link #AUTO_SYNC_INTERVAL_MS}. Returns true when a sync was requested.
     */
    public boolean autoSyncKeys(Context context, String[] keys) {
        if (context == null || keys == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        List<String> due = new ArrayList<>();
        synchronized (this) {
            for (String key : keys) {
                if (keysInSyncProgress.contains(key)) {
                    continue;
                }
                long lastSync = PrefUtils.getLastUpdatedTime(context, key);
                if (lastSync <= 0 || now - lastSync >= AUTO_SYNC_INTERVAL_MS || now < lastSync) {
                    due.add(key);
                }
            }
        }
        if (due.isEmpty()) {
            return false;
        }
        KeyValueSyncUtil.requestKeyUpdate(context, due.toArray(new String[due.size()]), false);
        return true;
    }
}

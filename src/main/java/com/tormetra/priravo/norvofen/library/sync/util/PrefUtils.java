/*
 * Stores one last-updated timestamp per key in the app's default shared preferences.
 */
package com.tormetra.priravo.norvofen.library.sync.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    /**
     * Prefix for every stored key, so key "notes" is saved as "PREF_KEY_PRE_notes".
     */
    public static final String PREF_KEY_PRE = "PREF_KEY_PRE_";

    public static long getLastUpdatedTime(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 0 for a key never set.
        return sp.getLong(PREF_KEY_PRE + key, 0);
    }


    public static void setLastUpdatedTime(Context context, String key, long newTime) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously; its result is ignored.
        sp.edit().putLong(PREF_KEY_PRE + key, newTime).commit();
    }
}

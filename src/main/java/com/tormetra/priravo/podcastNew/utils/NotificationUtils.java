package com.tormetra.priravo.podcastNew.utils;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {
    public static String OPEN_PLAYER_ACTION = "openPlayer";

    /**
     * Shortcut for the system NotificationManager service.
     */
    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

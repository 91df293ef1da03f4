/*
 * Registers a silent, low-importance notification channel for one of a fixed set of names, on
 * Android O and later.
 */
package com.tormetra.priravo.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class NotificationChannelType {

    public static void createChannel(int channelId, NotificationManager mNotificationManager) {
        // channelId indexes CHANNEL_NAMES, so only 0 to 3 work on any SDK; the name is used as
        // both the channel id and the visible name.
        String name = CHANNEL_NAMES[channelId];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(name, name, importance);
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);

        }
    }

    public static final String[] CHANNEL_NAMES = {
            "General", "Forex", "Radio", "Media"

    };


}

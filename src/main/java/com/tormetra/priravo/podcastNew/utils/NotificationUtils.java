/*
 * Notification helpers: one fetches the system NotificationManager, and a fetch listener puts
 * downloaded album art into a prepared notification once the image arrives.
 */
package com.tormetra.priravo.podcastNew.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;

import androidx.core.app.NotificationCompat;

import com.tormetra.priravo.util.NotificationChannelType;

public class NotificationUtils {
    public static String OPEN_PLAYER_ACTION = "openPlayer";

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static final class AlbumArtNotificationListener extends AlbumArtCache.FetchListener {
        public final MediaMetadataCompat metadata;
        public final NotificationCompat.Builder builder;
        public final Context context;

        public AlbumArtNotificationListener(MediaMetadataCompat metadata, NotificationCompat.Builder builder, Context context) {
            this.metadata = metadata;
            this.builder = builder;
            this.context = context;
        }

        @Override
        public void onFetched(String artUrl, Bitmap bitmap, Bitmap iconImage) {
            if (this.metadata != null) {
                // Only update if the fetched art still belongs to the current item
                if (this.metadata.getDescription().getIconUri() == null || !this.metadata.getDescription().getIconUri().toString().equals(artUrl)) {
                    return;
                }

                this.builder.setLargeIcon(bitmap);
                NotificationManager manager = NotificationUtils.getNotificationManager(this.context);
                // createChannel runs before every notify. Reusing id 977 replaces any notification
                // already shown under that id, so it does not add a second one.
                NotificationChannelType.createChannel(2, manager);
                manager.notify(977, this.builder.build());
            }

        }
    }
}

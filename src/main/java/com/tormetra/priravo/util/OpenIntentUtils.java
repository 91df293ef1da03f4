package com.tormetra.priravo.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens links in other apps.
 */
public final class OpenIntentUtils {

    /**
     * Opens a video link: a YouTube link in the YouTube app when it is installed, any other link
     * (or YouTube without the app) in the browser.
     */
    public static void openVideo(Context context, String link) {
        String videoId = YoutubeUtils.getVideoId(link);
        if (!videoId.isEmpty()) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(appIntent);
                return;
            } catch (ActivityNotFoundException e) {
                link = "https://www.youtube.com/watch?v=" + videoId;
            }
        }
        openLink(context, link);
    }

    /** Opens the link in the browser; on a device without one nothing opens. */
    public static void openLink(Context context, String link) {
        if (link == null || link.trim().isEmpty()) {
            return;
        }
        String url = link.trim();
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("OpenIntentUtils", "No app can open " + url);
        }
    }

    private OpenIntentUtils() {
    }
}

/*
 * Turns image URLs into Thumbor URLs sized in pixels, and returns the original URL until init has
 * loaded the server and key from resources. getImageUrl converts dp sizes to pixels with a cached
 * screen density, then passes them to buildImageUrl, which adds resize, smart crop and WebP
 * filters as the sizes and SDK level allow.
 */
package com.tormetra.priravo.podcastNew.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.squareup.pollexor.Thumbor;
import com.squareup.pollexor.ThumborUrlBuilder;
import com.tormetra.priravo.R;

public class ImageURLGenerator {
    public static Context appContext;
    public static Thumbor thumbor;
    public static String thumborKey;
    public static String thumborServer;
    public static boolean webpSupported;
    /**
     * -1 marks the density as not yet read; dpToPx fills it on the first call and reuses it
     * afterwards.
     */
    public static float density = -1;
    public static boolean initialized;

    public static void init(final Context context) {
        thumborKey = context.getResources().getString(R.string.thumblor);
        thumborServer = context.getResources().getString(R.string.thumblorServer);
        webpSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        ImageURLGenerator.appContext = context;
        initialized = true;
    }

    public static String buildImageUrl(final String url, final int width, final int height) {
        if (!initialized) {
            return url;
        }

        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // The Thumbor client is created lazily on the first build after init, using the server and
        // key loaded there.
        if (thumbor == null) {
            synchronized (ImageURLGenerator.class) {
                if (thumbor == null) {
                    thumbor = Thumbor.create(thumborServer, thumborKey);
                }
            }
        }

        // Smart cropping needs both sides and resizing needs only one: 300x0 resizes without a
        // crop, while 0x0 skips both.
        final boolean cropToFit = width != 0 && height != 0;
        final boolean resize = width != 0 || height != 0;
        ThumborUrlBuilder builder = thumbor.buildImage(url);
        if (resize) {
            builder = builder.resize(width, height);
        }
        if (cropToFit) {
            builder = builder.smart();
        }
        if (webpSupported) {
            builder.filter(ThumborUrlBuilder.format(ThumborUrlBuilder.ImageFormat.WEBP));
        }
        return builder.toUrl();
    }

    public static String getImageUrl(final String url, int width, int height) {

        // appContext is set only by init, so init must run first; with a density of 2.0, 150 dp
        // becomes 300 px.
        width = dpToPx(appContext, width);
        height = dpToPx(appContext, height);
        final String imageUrl = buildImageUrl(url, width, height);
        return imageUrl;
    }

    public static int dpToPx(final Context context, final int dp) {
        if (density == -1) {
            final Resources r = context.getResources();
            final DisplayMetrics metrics = r.getDisplayMetrics();
            density = metrics.density;
        }
        return Math.round(dp * density);
    }
}

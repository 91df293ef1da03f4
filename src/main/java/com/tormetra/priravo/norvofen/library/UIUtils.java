package com.tormetra.priravo.norvofen.library;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.tormetra.priravo.R;

/**
 * Screen and unit helpers for the player screens.
 */
public class UIUtils {

    /** dp converted to pixels with the context's display density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Height of the system status bar in pixels, 0 when the system defines none. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** How far the mini player peeks over the bottom of the screen, in pixels. */
    public static int getPeekHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.mini_media_player_peek_height);
    }
}

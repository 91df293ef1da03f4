package com.tormetra.priravo.podcastNew.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen measures for the player screens.
 */
public class Utils {

    /** The display density, -1 until a caller has read it from the resources. */
    public static float density = -1.0F;

    /** Height of the screen in dp, as the current configuration reports it. */
    public static int getScreenHeightDp(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.screenHeightDp;
    }

    /** Width of the screen in dp, as the current configuration reports it. */
    public static int getScreenWidthDp(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.screenWidthDp;
    }
}

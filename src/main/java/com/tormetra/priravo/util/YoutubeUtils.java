package com.tormetra.priravo.util;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube link helpers.
 */
public final class YoutubeUtils {

    private static final Pattern ID_PATTERN = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{11})");

    /**
     * The video id of a YouTube link: youtube.com/watch?v=ID, youtu.be/ID, youtube.com/embed/ID
     * and the like. Returns "" (never null) when the link holds no id.
     */
    public static String getVideoId(String link) {
        if (link == null) {
            return "";
        }
        Matcher matcher = ID_PATTERN.matcher(link);
        if (matcher.find()) {
            return matcher.group(1);
        }
        try {
            Uri uri = Uri.parse(link);
            String v = uri.getQueryParameter("v");
            if (v != null) {
                return v;
            }
        } catch (UnsupportedOperationException ignored) {
            // not a hierarchical URI
        }
        return "";
    }

    /** True when the link points at a YouTube video. */
    public static boolean isYoutubeLink(String link) {
        return !getVideoId(link).isEmpty();
    }

    private YoutubeUtils() {
    }
}

package com.tormetra.priravo.norvofen.library.sync;

import android.util.Log;

/**
 * Wrapper class for the native Android logger that builds prefixed log tags.
 * Debug and verbose logging are disabled.
 */
public class LogUtils {
    public static final int LOG_PREFIX_LENGTH = 3;
    public static final int MAX_LOG_TAG_LENGTH = 23;
    public static final String LOG_PREFIX = "sc_";

    /**
     * Create a log tag prefixed by the sc_ prefix, with the name shortened when it is longer
     * than {@code MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH} characters.
     *
     * @param str The name of the the class that will do the logging
     * @return The prefixed tag.
     */
    public static String makeLogTag(String str) {
        // Android tags are limited to 23 characters. A 25-character name keeps its first 19
        // characters, giving a 22-character tag. A 20-character name is kept whole, giving exactly
        // 23.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Create a log tag from the simple name of the given class.
     *
     * @param cls The class that will be doing the logging.
     * @return The prefixed tag.
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    /**
     * These bodies are empty, so debug and verbose calls have no output. The message arguments are
     * still evaluated by callers.
     */
    public static void LOGD(final String tag, String msg) {
    }

    public static void LOGD(final String tag, String msg, Throwable tr) {
    }

    public static void LOGV(final String tag, String msg) {
    }

    public static void LOGV(final String tag, String msg, Throwable tr) {
    }

    public static void LOGI(final String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void LOGI(final String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void LOGW(final String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void LOGW(final String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void LOGE(final String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void LOGE(final String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}

package com.tormetra.priravo.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics events the screens log. Event names and parameter keys are what analytics
 * records, so renaming them splits the reported data. A null FirebaseAnalytics logs nothing.
 */
public final class AnalyticsUtil {

    /** A block of a home, feed or navigation screen was opened. */
    public static void logBlockClick(FirebaseAnalytics analytics, Long blockId, String blockTitle,
                                     String screenTitle, String layout) {
        Bundle bundle = new Bundle();
        bundle.putLong("block_id", blockId == null ? 0L : blockId);
        bundle.putString("block_title", blockTitle);
        bundle.putString("screen_title", screenTitle);
        bundle.putString("block_layout", layout);
        log(analytics, "block_click", bundle);
    }

    /** A course of the training platform was opened. */
    public static void logCourseClick(FirebaseAnalytics analytics, String courseKey, String courseName) {
        Bundle bundle = new Bundle();
        bundle.putString("course_key", courseKey);
        bundle.putString("course_name", courseName);
        log(analytics, "otp_course", bundle);
    }

    /** An item of a list (a vacancy, a job profile, ...) was opened on the given screen. */
    public static void logEvent(FirebaseAnalytics analytics, String contentType, String itemName,
                                String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString("screen_name", screenName);
        log(analytics, FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /** The user picked a location on a map on the given screen. */
    public static void logLocationPicked(FirebaseAnalytics analytics, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        log(analytics, "location_picked", bundle);
    }

    /** An FSD service (accounts, loans, insurances, remittances) was opened. */
    public static void logServiceClicked(FirebaseAnalytics analytics, String serviceId, String serviceName) {
        Bundle bundle = new Bundle();
        bundle.putString("service_id", serviceId);
        bundle.putString("service_name", serviceName);
        log(analytics, "fsd_service", bundle);
    }

    /** The calculator (or forex converter) of an FSD provider tab was opened. */
    public static void makeFSDFireBaseCalculatorAnalytic(FirebaseAnalytics analytics, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        log(analytics, "fsd_calculator", bundle);
    }

    private static void log(FirebaseAnalytics analytics, String event, Bundle bundle) {
        if (analytics != null) {
            analytics.logEvent(event, bundle);
        }
    }

    private AnalyticsUtil() {
    }
}

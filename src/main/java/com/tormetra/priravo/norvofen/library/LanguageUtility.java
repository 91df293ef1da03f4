package com.tormetra.priravo.norvofen.library;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tormetra.priravo.util.LocaleUtils;

import java.util.Locale;

/**
 * Strings in the language the app runs in. The app's language is {@link LocaleUtils#currentLocale}
 * when one is set, otherwise the locale of the device.
 */
public class LanguageUtility {

    /** The language code the app shows its texts in, e.g. "en" or "np". */
    public static String getCurrentLanguage(Context context) {
        return getCurrentLocale(context).getLanguage();
    }

    /** The string resource in the app's language. */
    public static String getLocalizedString(Context context, int resId) {
        Locale locale = getCurrentLocale(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (locale.equals(configuration.locale)) {
            return context.getString(resId);
        }
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /** Makes the context's resources use the app's language. */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context) {
        if (context == null) {
            return;
        }
        Locale locale = getCurrentLocale(context);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (!locale.equals(configuration.locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    private static Locale getCurrentLocale(Context context) {
        if (LocaleUtils.currentLocale != null) {
            return LocaleUtils.currentLocale;
        }
        return context.getResources().getConfiguration().locale;
    }
}

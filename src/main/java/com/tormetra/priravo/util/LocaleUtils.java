/*
 * Holds a mutable process-wide Locale that starts as null; nothing here assigns it.
 */
package com.tormetra.priravo.util;

import java.util.Locale;

public class LocaleUtils {
    public static Locale currentLocale = null;

}

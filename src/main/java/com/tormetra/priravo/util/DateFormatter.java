/*
 * Formats an epoch-millisecond timestamp as two-digit day, full month name and four-digit year, in
 * the default locale and time zone.
 */
package com.tormetra.priravo.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM, yyyy");

    public static String formatDate(long timestamp) {
        Date date = new Date();
        date.setTime(timestamp);

        return dateFormat.format(date);
    }
}

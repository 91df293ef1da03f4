/*
 * Static helpers that turn raw numbers into display text: an epoch-millisecond stamp into a day,
 * full month name and year string, a count of seconds into HH:MM:SS, and ASCII or other decimal
 * digits into Devanagari digits.
 */
package com.tormetra.data.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    public static String formatDate(Long datestamp) {
        // A new formatter is made on each call, so calls share no formatter state. The Long is
        // taken as epoch milliseconds in the device's default time zone, and Locale.US keeps month
        // names in English.
        SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        return df.format(datestamp);
    }

    public static String formatDuration(long duration) {
        // The duration is in seconds. For example, 3725 gives 1 hour, 62 % 60 = 2 minutes and 3725
        // % 60 = 5 seconds, so the result is 01:02:05. Hours do not wrap at 24: 90000 gives
        // 25:00:00.
        int hours = (int) TimeUnit.SECONDS.toHours(duration);
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1));
        int seconds = (int) (TimeUnit.SECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1));

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }


    public static String toDevanagariDigits(String number) {
        StringBuilder result = new StringBuilder();

        // getNumericValue gives 0 to 9 for decimal digits in any script, so those become
        // Devanagari. Letters give 10 and above, and other characters give -1; both fall to
        // default and are kept. For example, "2081 BS" becomes "२०८१ BS".
        for (char c : number.toCharArray()) {
            switch (Character.getNumericValue(c)) {
                case 0:
                    result.append("०");
                    break;
                case 1:
                    result.append("१");
                    break;
                case 2:
                    result.append("२");
                    break;
                case 3:
                    result.append("३");
                    break;
                case 4:
                    result.append("४");
                    break;
                case 5:
                    result.append("५");
                    break;
                case 6:
                    result.append("६");
                    break;
                case 7:
                    result.append("७");
                    break;
                case 8:
                    result.append("८");
                    break;
                case 9:
                    result.append("९");
                    break;
                default:
                    result.append(c);
            }
        }

        return result.toString();
    }

}

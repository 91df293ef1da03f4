package com.tormetra.priravo.media;

import java.text.DecimalFormat;

public class MediaHelper {

    public static int getProgressPercent(long currentDuration, long totalDuration) {
        double percent = 0;
        // Both durations are converted to fractional seconds, so 1999 of 10000 ms gives 19 percent.
        // A total under 1000 ms still yields a proportional result.
        double currentSeconds = currentDuration / 1000.0;
        double totalSeconds = totalDuration / 1000.0;
        percent = ((currentSeconds / totalSeconds) * 100);
        return Double.valueOf(percent).intValue();
    }

    public static String formatTime(long millis) {
        String output;
        // Minutes do not wrap at an hour: 3725000 ms gives "62:05".
        int minutes = (int) (millis / 60000);
        int seconds = (int) (millis / 1000 % 60);
        DecimalFormat f = new DecimalFormat("00");
        output = f.format(minutes) + ":" + f.format(seconds);
        return output;
    }
}

/*
 * Turns times into text: the current moment as milliseconds, today as a date, and a duration as a
 * clock reading.
 */
package com.prilania.newlove2034.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * The current time in milliseconds, as text (used in file names).
     */
    public static String currentDateParserLong() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Today as yyyy-MM-dd, the form to-do dates are stored in.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * A length of time in milliseconds as mm:ss, or H:mm:ss from one hour up.
     */
    public static String formatDateTime(long millis) {
        // Example: 3 725 000 ms is 3725 s, which is one hour and minute 62 % 60 = 2, giving
        // "1:02:05"; 125 000 ms stays under an hour and gives "02:05".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

/*
 * Formats epoch milliseconds with the given pattern in the default locale, creating a new
 * formatter for each call.
 */
package app.util;

import java.text.SimpleDateFormat;

public class TimeFormatter {

    public static String format(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(time);
    }
}

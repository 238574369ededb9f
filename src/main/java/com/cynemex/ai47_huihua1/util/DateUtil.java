/*
 * Small static helpers that format a Date with a pattern, compare two strings, and wrap epoch
 * milliseconds in a Date.
 */
package com.cynemex.ai47_huihua1.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static boolean stringEquals(String str1, String str2) {
        // str2 must be non-null. str1 may be null, and then the result is false.
        return str2.equals(str1);
    }

    public static Date toDate(long millis) throws ParseException {
        return new Date(millis);
    }

}

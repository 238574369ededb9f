/*
 * Value carrier for a path and an optional date, plus one final tag constant and four static
 * strings that are not final.
 */
package com.cynemex.ai47_huihua1.entity;

public class EventRefresh {
    public static final String TAG_CREATION = "TAG_CREATION";

    public String path;
    public String date;

    /**
     * This constructor leaves date null.
     */
    public EventRefresh(String path) {
        this.path = path;
    }

    public EventRefresh(String date, String path) {
        this.date = date;
        this.path = path;
    }

    public static String EVENTREFRESH1 = "0x001f4";

    public static String EVENTREFRESH25 = "0x001f532";
    public static String EVENTREFRESH27 = "0x00425434";
    public static String EVENTREFRESH26 = "0x001f5564";
}

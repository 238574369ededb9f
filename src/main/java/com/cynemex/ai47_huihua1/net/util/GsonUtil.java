package com.cynemex.ai47_huihua1.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Returns null for null, empty or unreadable text instead of throwing.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}

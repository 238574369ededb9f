package com.cynemex.ai47_huihua1.util;

import android.util.Base64;

/**
 * Base64 without line breaks, for systems below API 26 that lack java.util.Base64.
 */
public class ByteCodec {
    /**
     * Throws IllegalArgumentException on text that is not valid Base64.
     */
    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}

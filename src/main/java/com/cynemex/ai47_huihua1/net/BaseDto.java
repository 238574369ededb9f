package com.cynemex.ai47_huihua1.net;

import android.content.Context;

import config.AppConfigUtils;

/**
 * Base request body: carries the logged-in user's token, so an empty BaseDto identifies the user.
 */
public class BaseDto {
    /**
     * Taken once, at construction: a body built before logout still carries the old token.
     */
    private final String authToken;

    public BaseDto() {
        // getLoginData never returns null, so a logged-out user sends the empty LoginVO's token.
        authToken = CacheUtils.getLoginData().getToken();
    }

    /**
     * A manifest meta-data value as text, or "" when it is absent.
     */
    public static String metadata(Context ctx, String key) {
        // Needs a Context, so it can only be called once the app has one.
        return AppConfigUtils.getMetaData(ctx, key);
    }
}

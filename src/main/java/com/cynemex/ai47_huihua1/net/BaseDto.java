package com.cynemex.ai47_huihua1.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Base request body: carries the logged-in user's token, so an empty BaseDto identifies the user.
 */
public class BaseDto {
    private final String authToken;

    public BaseDto() {
        authToken = CacheUtils.getLoginData().getToken();
    }

    /**
     * A manifest meta-data value as text, or "" when it is absent.
     */
    public static String metadata(Context ctx, String key) {
        try {
            Bundle metaData = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

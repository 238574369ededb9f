// Stand-in for the carrier one-key login SDK's AuthUIControlClickListener (the SDK is not served here).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

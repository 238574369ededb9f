// Stand-in for the carrier one-key login SDK's PreLoginResultListener (the SDK is not served here).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

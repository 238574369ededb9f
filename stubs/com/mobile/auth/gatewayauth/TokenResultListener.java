// Stand-in for the carrier one-key login SDK's TokenResultListener (the SDK is not served here).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

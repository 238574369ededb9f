// Stand-in for the carrier one-key login SDK's ActivityResultListener (the SDK is not served here).
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}

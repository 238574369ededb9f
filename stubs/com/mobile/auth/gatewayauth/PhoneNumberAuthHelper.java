// Plain stand-in for the carrier one-key login SDK's PhoneNumberAuthHelper (the SDK is not served here; no carrier):
// each call records what it is given; a token request answers code 600000 with a fresh token on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * One shared helper keeps the last value each setter or call received in public fields, so they
 * can be read back. Token requests never call onTokenFailed, and the timeouts are only stored.
 */
public class PhoneNumberAuthHelper {
    /** The carrier name this stand-in reports. */
    public static final String CARRIER = "STANDIN";
    private static PhoneNumberAuthHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();

    public Context context;
    public TokenResultListener authListener;
    public String authSDKInfo;
    public int timeout;
    public boolean userControlAuthPageCancel;
    public boolean keepAuthPageLandscapeFullScreen;
    public boolean keepAllPageHideNavigationBar;
    public boolean expandAuthPageCheckedScope;
    public AuthUIControlClickListener uiClickListener;
    public ActivityResultListener activityResultListener;
    public AuthUIConfig authUIConfig;

    public static class Reporter {
        public boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }

    /** One helper per process; each call sets the listener that token answers go to. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.context = context;
        instance.authListener = listener;
        return instance;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        this.timeout = timeout;
        mainHandler.post(() -> listener.onTokenSuccess(CARRIER));
    }

    public void getLoginToken(Context context, int timeout) {
        this.context = context;
        this.timeout = timeout;
        // The listener is read when the posted task runs, not when getLoginToken is called, so a
        // getInstance or setAuthListener in between decides who gets the answer; with none set,
        // the answer is dropped.
        mainHandler.post(() -> {
            if (authListener == null) return;
            try {
                authListener.onTokenSuccess(new JSONObject().put("code", "600000").put("msg", "获取token成功")
                        .put("token", UUID.randomUUID().toString()).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void checkEnvAvailable() {
    }

    public void userControlAuthPageCancel() {
        userControlAuthPageCancel = true;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        keepAuthPageLandscapeFullScreen = keep;
    }

    public void keepAllPageHideNavigationBar() {
        keepAllPageHideNavigationBar = true;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandAuthPageCheckedScope = expand;
    }

    /** No page is ever shown, so there is nothing to hide, quit or remove. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public String getCurrentCarrierName() {
        return CARRIER;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }
}

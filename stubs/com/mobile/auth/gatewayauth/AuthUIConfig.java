// Stand-in for the carrier one-key login SDK's AuthUIConfig (the SDK is not served here): its Builder records
// every setting it is given, by setter name, in the config it creates; no page is drawn from it.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Each setter stores its argument under its own name, the two-argument setters as a two-element
 * list and the corner array as the same array object, and calling a setter again keeps only the
 * last value. create() copies the map, so later calls on the Builder don't reach configs already
 * created, and tests can read every setting back from values.
 */
public class AuthUIConfig {
    public final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }

        public Builder setPrivacyBefore(String value) { return put("setPrivacyBefore", value); }
        public Builder setAppPrivacyOne(String first, String second) { return put("setAppPrivacyOne", Arrays.asList(first, second)); }
        public Builder setAppPrivacyTwo(String first, String second) { return put("setAppPrivacyTwo", Arrays.asList(first, second)); }
        public Builder setVendorPrivacyPrefix(String value) { return put("setVendorPrivacyPrefix", value); }
        public Builder setVendorPrivacySuffix(String value) { return put("setVendorPrivacySuffix", value); }
        public Builder setNavText(String value) { return put("setNavText", value); }
        public Builder setAppPrivacyColor(int first, int second) { return put("setAppPrivacyColor", Arrays.asList(first, second)); }
        public Builder setPrivacyOneColor(int value) { return put("setPrivacyOneColor", value); }
        public Builder setPrivacyTwoColor(int value) { return put("setPrivacyTwoColor", value); }
        public Builder setPrivacyOperatorColor(int value) { return put("setPrivacyOperatorColor", value); }
        public Builder setNavColor(int value) { return put("setNavColor", value); }
        public Builder setStatusBarColor(int value) { return put("setStatusBarColor", value); }
        public Builder setWebViewStatusBarColor(int value) { return put("setWebViewStatusBarColor", value); }
        public Builder setWebNavColor(int value) { return put("setWebNavColor", value); }
        public Builder setNumberColor(int value) { return put("setNumberColor", value); }
        public Builder setBottomNavColor(int value) { return put("setBottomNavColor", value); }
        public Builder setPrivacyAlertOneColor(int value) { return put("setPrivacyAlertOneColor", value); }
        public Builder setPrivacyAlertTwoColor(int value) { return put("setPrivacyAlertTwoColor", value); }
        public Builder setPrivacyAlertThreeColor(int value) { return put("setPrivacyAlertThreeColor", value); }
        public Builder setPrivacyAlertOperatorColor(int value) { return put("setPrivacyAlertOperatorColor", value); }
        public Builder setPrivacyAlertBackgroundColor(int value) { return put("setPrivacyAlertBackgroundColor", value); }
        public Builder setPrivacyAlertTitleBackgroundColor(int value) { return put("setPrivacyAlertTitleBackgroundColor", value); }
        public Builder setPrivacyAlertTitleColor(int value) { return put("setPrivacyAlertTitleColor", value); }
        public Builder setPrivacyAlertContentColor(int value) { return put("setPrivacyAlertContentColor", value); }
        public Builder setPrivacyAlertBtnTextColor(int value) { return put("setPrivacyAlertBtnTextColor", value); }
        public Builder setSwitchAccHidden(boolean value) { return put("setSwitchAccHidden", value); }
        public Builder setLogBtnToastHidden(boolean value) { return put("setLogBtnToastHidden", value); }
        public Builder setWebHiddeProgress(boolean value) { return put("setWebHiddeProgress", value); }
        public Builder protocolNameUseUnderLine(boolean value) { return put("protocolNameUseUnderLine", value); }
        public Builder privacyAlertProtocolNameUseUnderLine(boolean value) { return put("privacyAlertProtocolNameUseUnderLine", value); }
        public Builder setPrivacyState(boolean value) { return put("setPrivacyState", value); }
        public Builder setLightColor(boolean value) { return put("setLightColor", value); }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return put("setPrivacyAlertIsNeedShow", value); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) { return put("setPrivacyAlertIsNeedAutoLogin", value); }
        public Builder setPrivacyAlertTitleTypeface(Typeface value) { return put("setPrivacyAlertTitleTypeface", value); }
        public Builder setPrivacyAlertBtnTypeface(Typeface value) { return put("setPrivacyAlertBtnTypeface", value); }
        public Builder setNavTypeface(Typeface value) { return put("setNavTypeface", value); }
        public Builder setSloganTypeface(Typeface value) { return put("setSloganTypeface", value); }
        public Builder setLogBtnTypeface(Typeface value) { return put("setLogBtnTypeface", value); }
        public Builder setSwitchTypeface(Typeface value) { return put("setSwitchTypeface", value); }
        public Builder setProtocolTypeface(Typeface value) { return put("setProtocolTypeface", value); }
        public Builder setNumberTypeface(Typeface value) { return put("setNumberTypeface", value); }
        public Builder setPrivacyAlertContentTypeface(Typeface value) { return put("setPrivacyAlertContentTypeface", value); }
        public Builder setProtocolNameTypeface(Typeface value) { return put("setProtocolNameTypeface", value); }
        public Builder privacyAlertProtocolLineSpaceDp(int value) { return put("privacyAlertProtocolLineSpaceDp", value); }
        public Builder setWebNavTextSizeDp(int value) { return put("setWebNavTextSizeDp", value); }
        public Builder setScreenOrientation(int value) { return put("setScreenOrientation", value); }
        public Builder setPrivacyAlertAlignment(int value) { return put("setPrivacyAlertAlignment", value); }
        public Builder setPrivacyAlertWidth(int value) { return put("setPrivacyAlertWidth", value); }
        public Builder setPrivacyAlertHeight(int value) { return put("setPrivacyAlertHeight", value); }
        public Builder setPrivacyAlertTitleTextSize(int value) { return put("setPrivacyAlertTitleTextSize", value); }
        public Builder setPrivacyAlertContentTextSize(int value) { return put("setPrivacyAlertContentTextSize", value); }
        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return put("setPrivacyAlertContentHorizontalMargin", value); }
        public Builder setPrivacyAlertContentVerticalMargin(int value) { return put("setPrivacyAlertContentVerticalMargin", value); }
        public Builder setNumberTextSpace(float value) { return put("setNumberTextSpace", value); }
        public Builder setPrivacyAlertMaskAlpha(float value) { return put("setPrivacyAlertMaskAlpha", value); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return put("setPrivacyAlertCornerRadiusArray", value); }
        public Builder setAuthPageActIn(String first, String second) { return put("setAuthPageActIn", Arrays.asList(first, second)); }
        public Builder setAuthPageActOut(String first, String second) { return put("setAuthPageActOut", Arrays.asList(first, second)); }
        public Builder setProtocolShakePath(String value) { return put("setProtocolShakePath", value); }
        public Builder setCheckBoxShakePath(String value) { return put("setCheckBoxShakePath", value); }
        public Builder setLogoImgPath(String value) { return put("setLogoImgPath", value); }
        public Builder setPageBackgroundPath(String value) { return put("setPageBackgroundPath", value); }
        public Builder setPrivacyAlertBtnTextColorPath(String value) { return put("setPrivacyAlertBtnTextColorPath", value); }
        public Builder setPrivacyAlertEntryAnimation(String value) { return put("setPrivacyAlertEntryAnimation", value); }
        public Builder setPrivacyAlertExitAnimation(String value) { return put("setPrivacyAlertExitAnimation", value); }
        public Builder setLogBtnBackgroundDrawable(Drawable value) { return put("setLogBtnBackgroundDrawable", value); }
        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable value) { return put("setPrivacyAlertBtnBackgroundImgDrawable", value); }
    }
}

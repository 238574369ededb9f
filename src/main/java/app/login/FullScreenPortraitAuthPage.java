/*
 * Sets up the SDK's full-screen portrait authorization page on the shared helper.
 * configureAuthPage first registers a click listener that reacts to the SDK's control codes,
 * clears earlier custom view and XML registrations, and registers an activity-result listener. It
 * then picks the screen orientation, runs adjustLayout so widthDp is known, and builds one
 * AuthUIConfig covering protocol links, colors, typefaces, animations and the privacy alert. The
 * same orientation value drives both the layout measurement and the page's setScreenOrientation,
 * so the alert width follows the way the page is shown.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.qiaoxl.ncart.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.DensityUtils;

public class FullScreenPortraitAuthPage extends AuthPage {
    public FullScreenPortraitAuthPage(Activity activity, PhoneNumberAuthHelper helper) {
        super(activity, helper);
    }

    @Override
    public void configureAuthPage() {
        // Codes arrive as strings with an optional JSON payload. Codes not listed below fall to
        // the default branch and are ignored.
        this.authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj = null;

                // An empty or null payload skips parsing. Malformed JSON is replaced by an empty
                // object, so optBoolean then yields false and optString an empty string.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }

                switch (code) {
                    // Codes 700000, 700010 and 700011 all close the page with quitLoginPage;
                    // 700001 and 700003 only log.
                    case "700000":
                        Log.e("全屏竖屏样式", "点击了授权页默认返回按钮");
                        FullScreenPortraitAuthPage.this.authHelper.quitLoginPage();
                        break;
                    case "700001":
                        Log.e("全屏竖屏样式", "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // A missing isChecked reads as false, so the toast shows unless the
                        // payload says the box is checked. The carrier name is logged either way.
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(FullScreenPortraitAuthPage.this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }

                        Log.e("全屏竖屏样式", "      mAuthHelper.getCurrentCarrierName()=" + FullScreenPortraitAuthPage.this.authHelper.getCurrentCarrierName());
                        break;
                    case "700003":
                        Log.e("全屏竖屏样式", "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        // Logs the protocol's name and url fields from the payload.
                        Log.e("全屏竖屏样式", "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700010":
                        // setupLoginPage calls userControlAuthPageCancel, and the log text ties
                        // this code and 700011 to that mode, where closing the page is left to
                        // this listener.
                        Log.e("全屏竖屏样式", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        FullScreenPortraitAuthPage.this.authHelper.quitLoginPage();
                        break;
                    case "700011":
                        Log.e("全屏竖屏样式", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        FullScreenPortraitAuthPage.this.authHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }

            }
        });
        // Clears custom view and XML registrations still held by the helper, so only what this
        // method sets applies to the page.
        this.authHelper.removeAuthRegisterXmlConfig();
        this.authHelper.removeAuthRegisterViewConfig();
        this.authHelper.removePrivacyAuthRegisterViewConfig();
        this.authHelper.removePrivacyRegisterXmlConfig();
        // The same drawable resource is loaded twice: one instance for the login button and one
        // for the privacy alert button.
        Drawable loginbtnbg = this.context.getDrawable(R.drawable.selected_btn23dp_new);
        Drawable privacyAlertLoginBtnBg = this.context.getDrawable(R.drawable.selected_btn23dp_new);
        this.authHelper.setActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Log.i("全屏竖屏样式", "requestcode=" + requestCode + ";resultcode=" + resultCode + ";data=" + data);
                // Only request code 1002 with result code 1 closes the page; every other result is
                // just logged.
                if (requestCode == 1002 && resultCode == 1) {
                    FullScreenPortraitAuthPage.this.authHelper.quitLoginPage();
                }

            }
        });
        int orientation;
        // On API 26 the page follows the orientation behind it, and elsewhere it uses sensor
        // portrait. The same value feeds adjustLayout and setScreenOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // This must run before alertWindow is computed, since it fills widthDp from the screen
        // metrics and this orientation.
        this.adjustLayout(orientation);

        // Three quarters of widthDp, truncated: 360 dp gives 270, and 411 dp gives 308 (from
        // 308.25).
        int alertWindow = (int) (widthDp * 3 / 4.0F);
        // A single builder collects every setting, and create() hands the result to
        // setAuthUIConfig. Animations, shake effects, the logo and the page background are passed
        // as string names rather than resource ids. setPrivacyState(false) starts the agreement
        // box unchecked, and setPrivacyAlertIsNeedShow(false) keeps the second privacy popup from
        // showing. The alert height and margins go through DensityUtils.dpToPx, while the width is
        // alertWindow as computed above.
        this.authHelper.setAuthUIConfig((new AuthUIConfig.Builder())
                .setPrivacyBefore("我已阅读并同意")//运营商协议前文字
                .setAppPrivacyOne("《用户使用协议》", AppUtils.getUserAgreementUrl())
                .setAppPrivacyTwo("《隐私政策》", AppUtils.getPrivacyPolicyUrl())
                .setAppPrivacyColor(ContextCompat.getColor(this.context, R.color.black), Color.parseColor("#02D27F"))
                .setPrivacyOneColor(Color.parseColor("#02D27F"))//运营商协议一的字体颜色
                .setPrivacyTwoColor(Color.parseColor("#02D27F"))//运营商协议二的字体颜色
                .setPrivacyOperatorColor(Color.parseColor("#02D27F"))//运营商协议运营商名称的字体颜色
                .setNumberTextSpace(0.3F)
                .setVendorPrivacyPrefix("《")//运营商协议自定义协议文字左侧前缀
                .setVendorPrivacySuffix("》")//运营商协议自定义协议文字右侧后缀
                .setSwitchAccHidden(true)//隐藏默认切换账号文字
                .setLogBtnToastHidden(true)//隐藏默认登录失败的 Toast
                .privacyAlertProtocolLineSpaceDp(20)
                .setNavColor(Color.parseColor("#2B2F45"))
                .setStatusBarColor(Color.parseColor("#2B2F45"))
                .setWebViewStatusBarColor(Color.parseColor("#2B2F45"))
                .setWebNavColor(Color.parseColor("#2B2F45"))
                .setWebHiddeProgress(true)
                .setPrivacyAlertTitleTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertBtnTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertOneColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertTwoColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertThreeColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertOperatorColor(Color.parseColor("#02D27F"))
                .setNavTypeface(Typeface.SANS_SERIF)
                .setSloganTypeface(Typeface.SERIF)
                .setLogBtnTypeface(Typeface.MONOSPACE)
                .setSwitchTypeface(Typeface.MONOSPACE)
                .setProtocolTypeface(Typeface.MONOSPACE)
                .setNumberTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertContentTypeface(Typeface.MONOSPACE)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .protocolNameUseUnderLine(true)
                .privacyAlertProtocolNameUseUnderLine(true)
                .setPrivacyState(false)//设置隐私协议是否默认选中
                .setNavText("")//设置导航栏标题文字内容
                .setLightColor(false)
                .setBottomNavColor(0)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")//设置授权页和网页跳转时页面进入动画以及授权页退出动画
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")//设置协议勾选框未勾选时抖动动画
                .setCheckBoxShakePath("protocol_shake")//设置协议勾选框未勾选时抖动动画
                .setLogoImgPath("icon1")
                .setScreenOrientation(orientation)
                .setLogBtnBackgroundDrawable(loginbtnbg)
                .setPrivacyAlertBtnBackgroundImgDrawable(privacyAlertLoginBtnBg)
                .setPageBackgroundPath("shape_publicbg")
                .setNumberColor(Color.parseColor("#ffffff"))//手机号码字体颜色
                .setAppPrivacyColor(Color.parseColor("#ffffff"), Color.parseColor("#02D27F"))
                .setPrivacyAlertIsNeedShow(false)//协议二次弹窗页是否展示
                .setPrivacyAlertIsNeedAutoLogin(true)//设置二次弹窗页在用户同意隐私协议并点击登录后是否触发登录
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5F)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(alertWindow)
                .setPrivacyAlertTitleBackgroundColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertHeight(DensityUtils.dpToPx(80f))
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})//设置二次弹窗弹框部分圆角弧度
                .setPrivacyAlertTitleTextSize(20)
                .setPrivacyAlertTitleColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertContentHorizontalMargin(DensityUtils.dpToPx(20f))
                .setPrivacyAlertContentVerticalMargin(DensityUtils.dpToPx(10f))
                .setPrivacyAlertBtnTextColor(Color.parseColor("#02D27F"))
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .setPrivacyAlertOneColor(Color.parseColor("#02D27F")).create());
    }
}

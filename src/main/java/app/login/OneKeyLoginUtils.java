/*
 * Runs one-click phone-number login through a PhoneNumberAuthHelper. initAuthSdk builds the token
 * listener and the helper and registers the SDK info. startLoginFlow then creates the page for
 * pageType, and setupLoginPage configures it and requests a token, which opens the page;
 * startLogin only initializes and preloads. Results come back to the token listener: a 600000
 * result posts a TokenDto on the default EventBus, and a failure shows a toast chosen by code, and
 * both then close the page and detach the listener. The helper, listener, page and loading dialog
 * are instance fields shared by these steps.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.utils.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.net.common.dto.TokenDto;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

/*
一键登录工具类
 */
public class OneKeyLoginUtils {

    public static final String TAG = "d";
    public static String getTag() {
        return TAG;
    }
    //认证sdk一些接口的帮助类
    public PhoneNumberAuthHelper authHelper;
    //展示登录状态的Dialog
    public AlertDialog loginDialog;
    //授权页
    public AuthPage loginPage;
    //授权页样式类型
    public int pageType = 0;
    /**
     * Built by initAuthSdk and reused by setupLoginPage when it fetches the helper again.
     */
    public TokenResultListener tokenListener;

    /**
     * Needs authHelper from initAuthSdk. The 5000 is passed to the SDK as the first argument, and
     * both callbacks ignore the result.
     */
    public void preloadLoginPage() {
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            //预取号返回
            @Override
            public void onTokenSuccess(String vendor) {

            }
            @Override
            public void onTokenFailed(String vendor, String ret) {
            }
        });
    }

    /**
     * The listeners use this static accessor, so they read authHelper when the callback runs
     * rather than when they were created.
     */
    public static PhoneNumberAuthHelper getAuthHelper(OneKeyLoginUtils loginUtils) {
        return loginUtils.authHelper;
    }

    /**
     * The timeout is passed through as getLoginToken's second argument, and setupLoginPage passes
     * 5000.
     */
    public void requestLoginToken(int timeout, FragmentActivity mActivity) {
        this.authHelper.getLoginToken(MyApplication.getInstance(), timeout);
        // The loading dialog shows only while the stored FLAGCONSTANT value is empty. The first
        // such call stores "1", so later calls skip the dialog.
        if (TextUtils.isEmpty((String)SharePreferenceUtils.get("FLAGCONSTANT",""))) {
            this.showLoadingDialog("加载中", mActivity);
            SharePreferenceUtils.put("FLAGCONSTANT","1");
        }
    }
    /**
     * 显示登录状态的Dialog
     */
    public void showLoadingDialog(String msg,Context c) {
        // Built once with the Context of the first call and reused after that; later calls only
        // show it again.
        if (loginDialog==null) {
            AlertDialog.Builder build = new AlertDialog.Builder(c, R.style.TransparentDialog);
            View noticeview = LayoutInflater.from(c).inflate(R.layout.bgdialog_sekkbar, null);
            build.setView(noticeview);
            build.setCancelable(true);
            loginDialog = build.create();
        }
        loginDialog.show();
    }
    /**
     * 消退显示登录状态的Dialog
     */
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built.
        if (loginDialog!=null){
            loginDialog.dismiss();
        }
    }

    /**
     * initAuthSdk must come first, because it sets authHelper and tokenListener before the page
     * captures the helper. Page types other than 0 leave loginPage null.
     */
    public void startLoginFlow(FragmentActivity mActivity) {
        String bizId = "YOUR_AUTH_SDK_INFO";//sdk info为号码认证服务中注册的应用的授权码
        this.initAuthSdk(bizId);
        this.loginPage = AuthPage.createPage(this.pageType, mActivity, this.authHelper);
        this.setupLoginPage(mActivity);
    }

    public void startLogin() {
        String bizId = "YOUR_AUTH_SDK_INFO";//sdk info为号码认证服务中注册的应用的授权码
        this.initAuthSdk(bizId);
        preloadLoginPage();
    }

    /**
     * 设置授权页面属性，并拉起授权页
     */
    public final void setupLoginPage(FragmentActivity mActivity) {
        // Fetches the helper again with the listener from initAuthSdk and stores it in the field.
        // loginPage keeps the reference it received in createPage.
        this.authHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), this.tokenListener);

        this.authHelper.checkEnvAvailable();
        // The UI config and listeners are registered here, before requestLoginToken opens the
        // page.
        this.loginPage.configureAuthPage();
        this.authHelper.userControlAuthPageCancel();
        this.authHelper.keepAuthPageLandscapeFullSreen(true);
        this.authHelper.keepAllPageHideNavigationBar();
        this.authHelper.expandAuthPageCheckedScope(true);
        //拉起授权页面
        this.requestLoginToken(5000, mActivity);
    }


    public void initAuthSdk(String bizId) {
        tokenListener = new TokenResultListener() {

            @Override
            public void onTokenFailed(String msg) {
                Log.e(getTag(), "获取token失败："+msg);
                dismissLoadingDialog();
                getAuthHelper(OneKeyLoginUtils.this).hideLoginLoading();

                // Codes 600008, 600011 and 600012 get fixed messages, and any other code shows the
                // SDK's message after "__". A parse failure is printed and skipped.
                try {
                    TokenRet tRet = TokenRet.fromJson(msg);
                    if (tRet != null) {
                        if (tRet.getCode().equals("600008")) {
                            ToastUtils.showToast(MyApplication.getInstance(),"请开启移动网络后重试");
                        } else if (tRet.getCode().equals("600011")) {
                            ToastUtils.showToast(MyApplication.getInstance(),"登录失败，请重试");
                        } else if (tRet.getCode().equals("600012")) {
                            ToastUtils.showToast(MyApplication.getInstance(),"预取号失败，请检查手机时间设置是否正确");
                        } else {
                            ToastUtils.showToast(MyApplication.getInstance(),"__" + tRet.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached whatever the parse outcome: the page is closed and the token listener is
                // detached from the helper.
                getAuthHelper(OneKeyLoginUtils.this).quitLoginPage();
                getAuthHelper(OneKeyLoginUtils.this).setAuthListener(null);

            }

            @Override
            public void onTokenSuccess(String token) {
                dismissLoadingDialog();
                Log.e(getTag(), "获取token成功");

                try {
                    TokenRet tRet = TokenRet.fromJson(token);
                    // Code 600001 is only logged and leaves the page open. Only 600000 carries the
                    // token, which is posted as a TokenDto before the page closes and the listener
                    // is detached.
                    if("600001".equals(tRet.getCode())){
                        Log.i(getTag(), "唤起授权页成功");
                    }
                    if ("600000".equals(tRet.getCode())) {
                        Log.i(getTag(), "获取token成功："+getAuthHelper(OneKeyLoginUtils.this)+"   ");
                        EventBus.getDefault().post(new TokenDto(tRet.getToken()));
                        getAuthHelper(OneKeyLoginUtils.this).quitLoginPage();
                        getAuthHelper(OneKeyLoginUtils.this).setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The SDK reporter's logging is turned on and the SDK info is set before any token or
        // preload request.
        authHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(bizId);
}

}

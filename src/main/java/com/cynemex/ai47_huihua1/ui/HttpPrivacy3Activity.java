/*
 * Displays one legal or disclosure document in an embedded WebView, chosen by the integer "type"
 * passed through startIntent. init configures the WebView and ties a progress bar to page loading
 * through the view client and chrome client. It also exposes the app name, company and support
 * contact to page scripts through AppInfoBridge. Finally it loads a bundled asset or a remote page
 * for that type, filling remote addresses with the same three values as query parameters.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityPrivacyBinding;
import com.cynemex.ai47_huihua1.view.LollipopFixedWebView;

import config.AppConfigUtils;
import app.util.AppUtils;

public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {

    private int type = 1;
    private String personalInfoUrl = "http://docs.vendor.example/aitool_personal.html?n=%s&gs=%s&qq=%s",
            sdkListUrl = "http://docs.vendor.example/aitool_other_sdk.html?n=%s&gs=%s&qq=%s";
    /**
     * Template with three %s slots, filled in order by app name, company and support QQ.
     */
    public static String vipAgreementUrl = "http://docs.vendor.example/vip_agreement.html?n=%s&gs=%s&qq=%s";
    /**
     * Shown from page start, tracks 0 to 100 as the chrome client reports, and hidden when the
     * page finishes.
     */
    public ProgressBar bar;

    public static void startIntent(Context ctx, int type) {
        Intent intent = new Intent(ctx, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {

        // A missing extra falls back to 1, the user agreement.
        if (getIntent() != null)
            type = getIntent().getIntExtra("type", 1);

        bar = findViewById(R.id.webProgress);
        bar.setMax(100);

        // The bridge registered below under "DuanZiObject" lets page scripts read the app name,
        // company name and QQ contact, all taken from config when the bridge is created.
        LollipopFixedWebView webView = findViewById(R.id.webView);
        //js跟java交互           注意给被调用的方法添加注解
        webView.addJavascriptInterface(new AppInfoBridge(this, AppConfigUtils.getAppName(this)
                , AppConfigUtils.getConfig(this, "COMPANY_NAME"), AppConfigUtils.getConfig(this, "KEFU_QQ")), "DuanZiObject");
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the loaded pages to call the bridge.
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //适应内置
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDatabaseEnabled(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default client returns false here, so links open inside this WebView instead
                // of being handed to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                bar.setProgress(newProgress);
            }
        });

        // Known types are 1, 2, 3, 123123 and 1001; any other value sets no title and loads
        // nothing.
        if (type == 1) {
            getCustomTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (type == 2) {
            getCustomTitle("隐私政策");
            // The QQ meta value is stripped of "QQ" and "@qq.com" so only the number is sent; for
            // example "QQ12345" becomes "12345".
            webView.loadUrl("http://docs.vendor.example/aitool.html?n=" + AppUtils.getAppName() + "&gs=" + AppUtils.getMetaData("COMPANY_NAME") + "&qq="
                    + AppUtils.getMetaData("KEFU_QQ").replace("QQ", "").replace("@qq.com", ""));
        } else if (type == 123123) {
            getCustomTitle("会员服务协议");
            webView.loadUrl(String.format(vipAgreementUrl, AppConfigUtils.getAppName(this), AppConfigUtils.getConfig(this, "COMPANY_NAME"), AppConfigUtils.getConfig(this, "KEFU_QQ")));
        } else if (type == 3) {
            getCustomTitle("个人信息收集清单");
            // The asset path has no placeholders, so String.format returns it unchanged and
            // ignores the extra arguments; type 1001 below works the same way.
            webView.loadUrl(String.format("file:///android_asset/peopleinfosdklist.html", AppConfigUtils.getAppName(this), AppConfigUtils.getConfig(this, "COMPANY_NAME"), AppConfigUtils.getConfig(this, "KEFU_QQ")));
        } else if (type == 1001) {
            getCustomTitle("第三方SDK共享清单");
            webView.loadUrl(String.format("file:///android_asset/othersdk.html", AppConfigUtils.getAppName(this), AppConfigUtils.getConfig(this, "COMPANY_NAME"), AppConfigUtils.getConfig(this, "KEFU_QQ")));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads the ad on every resume, so returning to the screen loads it again.
        adControl.loadAd(viewBinding.adContainer, this);
    }


    /**
     * Object handed to addJavascriptInterface; page scripts can call only the annotated getters,
     * which return the values fixed at construction.
     */
    public static class AppInfoBridge {

        public String appName;
        public String kefuQq;
        public String company;

        public AppInfoBridge(Context context, String appName, String company, String kefuQq) {
            this.appName = appName;
            this.kefuQq = kefuQq;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQq;
        }
    }
}

/*
 * Shows a web page in an AgentWeb view, with the title and URL passed as intent extras by
 * startIntent. init builds the AgentWeb inside llWebView and loads the URL. Each page start
 * injects a script that hides the first element with class constellation-more, then starts a
 * handler loop that re-injects it every 50 ms until onDestroy clears the handler. While the page
 * shows a custom view such as full-screen video, adLayout is hidden, and it is restored
 * afterwards.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding?>() {
    /**
     * The message id of the hide-logo loop. onPageStarted checks for it so only one loop runs at a
     * time.
     */
    private val EVENT_HIDE_LOGO = 0x01
    private var mWebView: WebView? = null
    private var mAgentWeb: AgentWeb? = null
    private var url: String = ""
    /**
     * Caches the WebView from AgentWeb on first use, so it needs init to have built mAgentWeb.
     */
    private fun getWebView(): WebView? {
        if (mWebView == null) {
            mWebView = mAgentWeb!!.getWebCreator().getWebView()
        }
        return mWebView
    }

    /**
     * The first load defines a global hideLogo function in the page, and the second call runs it.
     * Only adDiv[0] is hidden.
     */
    private fun hideLogo() {
        mAgentWeb!!.webCreator.webView.loadUrl("javascript:" + "function hideLogo() {" + "var adDiv = document.getElementsByClassName('constellation-more');" + "adDiv[0].style.display='none'" + "}")
        mAgentWeb!!.urlLoader.loadUrl("javascript:hideLogo()")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    /**
     * Walks back through the page history, and falls back to a normal back press when there is
     * none.
     */
    fun goBack() {
        if (getWebView() != null && (getWebView())!!.canGoBack()) {
            (getWebView())!!.goBack()
        } else {
            onBackPressed()
        }
    }

    override fun init() {
        // If EXTRA_DATA is missing, toString() turns the null into the text "null".
        url = getIntent().getStringExtra("EXTRA_DATA").toString() + ""
        val title = getIntent().getStringExtra("EXTRA_TITLE")
        if (title != null) {
            getCustomTitle(title)
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(viewBinding!!.llWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 2)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * Clearing the handler stops the self-rescheduling hide loop, which would otherwise keep
     * posting after the page is gone.
     */
    override fun onDestroy() {
        if (getWebView() != null) {
            (getWebView())!!.destroy()
        }
        mAgentWeb!!.webLifeCycle.onDestroy()
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Starts the loop only when no hide message is queued, so repeated page starts do not
            // stack loops.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                hideLogo()
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
            }
        }

        // Returns false for http: and https: so the WebView loads them itself. Any other scheme,
        // such as tel:123, returns true and is not loaded here.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            var url: String? = ""
            url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.getUrl().toString()
            } else {
                request.toString()
            }

            if (url == null) return false
            return !(url.startsWith("http:") ||
                    url.startsWith("https:"))
        }
    }
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        // Hides adLayout while a custom view covers the page. onHideCustomView shows it again.
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            viewBinding!!.adLayout.setVisibility(View.GONE)
            //执行父类
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            viewBinding!!.adLayout.setVisibility(View.VISIBLE)
            super.onHideCustomView()
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    // 接收message
    private val mHandler: Handler = object : Handler() {
        // Each tick runs hideLogo and posts the next tick 50 ms later. The loop ends only when
        // onDestroy removes the messages.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLogo()
            this.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
        }
    }

    companion object {
        @JvmStatic
        fun startIntent(
            context: Context,
            title: String,
            url: String
        ) {
            // The keys EXTRA_TITLE and EXTRA_DATA must match the ones init reads.
            val intent: Intent = Intent(context, WebActivity::class.java)
            intent.putExtra("EXTRA_TITLE", title)
            intent.putExtra(
                "EXTRA_DATA",
                url
            )
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the launch screen: it asks for privacy consent, starts analytics, auto-login and the
 * splash ad, then opens MainActivity. On first launch, init shows the privacy dialog. Consent
 * stores the flag and calls initAll, and rejecting finishes the activity. initAll arms a 7-second
 * fallback jump, runs autoLogin and starts ad loading. The ad listener cancels the fallback once
 * an ad appears, retries failed loads and jumps on dismissal. Every jump goes through the handler
 * into startActivity, and isToMain and isOnStop defer the jump while the activity is stopped until
 * onResume completes it.
 */
package com.cynemex.ai47_huihua1.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.qiaoxl.ncart.R
import com.tencent.bugly.crashreport.CrashReport
import com.cynemex.ai47_huihua1.MyApplication
import com.cynemex.ai47_huihua1.databinding.ActivitySplLaunchBinding
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.InterfaceManager.LoginNet
import com.cynemex.ai47_huihua1.net.NetManager
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils
import app.util.AppUtils
import app.util.ClickThrottle
import ad.AdControl
import sdk.AppSdk
import adlistener.SplashAdListener
import dialog.PrivacyPolicyDialog
import app.login.OneKeyLoginUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : BaseActivity<ActivitySplLaunchBinding?>() {
    /**
     * Counts onAdFailed calls: failures 1 to 3 reload the ad, and the 4th (failCount becomes 4,
     * which is greater than 3) jumps to the main screen instead.
     */
    var failCount = 0

    //开屏广告是否加载中
    val isLoading = AtomicBoolean(false)
    /**
     * Set by startActivity even when the jump is deferred because the activity is stopped, so
     * onResume can finish it.
     */
    var isToMain = false

    //开屏广告是否点击
    var isClickAd = false

    //是否在后台中
    var isOnStop = false
    var privacyPolicyDialog: PrivacyPolicyDialog? = null


    /**
     * Returns early while isLoading is set. Otherwise it initializes crash reporting, runs
     * AppSdk.init on a background thread, then on the UI thread either loads the splash ad into
     * industryActivity with listener or jumps straight on.
     */
    private fun initAds() {
        if (isLoading.get()) {
            return
        }
        isLoading.set(true)
        // 初始化
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        val activity = this
        Thread {
            // 注册SDK
            AppSdk.init(activity, "aitool", "AI_TOOL")
            activity.runOnUiThread(Runnable {
                if (AppSdk.isAdEnabled()) {
                    adControl.loadSplashAd(activity, viewBinding!!.industryActivity, null, listener)
                } else {
                    jumpDelay()
                }
            })

            isLoading.set(false)
        }.start()
    }


    override fun isUserEvent(): Boolean {
        return true
    }

    override fun isUserADControl(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_spl_launch
    }

    /**
     * 自动登录
     */
    fun autoLogin() {
        // Clears the stored EXTRA_FEATURE2 value on every auto-login attempt.
        SharePreferenceUtils.put("EXTRA_FEATURE2", "")

        // With no cached user name, only configs are loaded. With one-key login enabled, its SDK
        // is preloaded and the token is refreshed, or the login is cleared if the refresh token is
        // invalid. Otherwise the cached name and password are sent to logNet.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                LoginNet.loadConfigs()

        } else {
            if (AppUtils.isOneKeyLoginEnabled()) {
                //启动时的SDK预加载
                OneKeyLoginUtils().startLogin()
                if (CacheUtils.isgetRefreshTokenValid()) {
                    try {
                        // Refresh errors are only printed, and the splash flow continues either
                        // way.
                        NetManager.refreshToken(CacheUtils.getLoginData().getEncryptedRefreshToken())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    CacheUtils.exitLogin()
                    LoginNet.loadConfigs()
                }
            } else {
                NetManager.logNet(
                    CacheUtils.getUserPassword().getUserName(),
                    CacheUtils.getUserPassword().getPassword()
                )
            }
        }
    }


    /**
     * The privacy flag defaults to false, so nothing else is initialized until the user consents
     * in the dialog.
     */
    override fun init() {
        MyApplication.getInstance().refreshEvent = null
        //先进行隐私政策声明

        val isFirst = SharePreferenceUtils["isReadPrivacy", false] as Boolean
        if (!isFirst) {
            showPrivacyDialog()
        } else {
            //初始化自己需要的一些东西
            initAll()
        }
    }

    fun initAll() {
        // Message 2 is the fallback jump: if no ad presents within 7000 ms, the handler opens the
        // main screen. onAdPresent removes it.
        handler.sendEmptyMessageDelayed(2, 7000)
        MyApplication.getInstance().initUmeng()
        autoLogin()
        initAds()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: AutoLoginEvent?) {
        if (event == null) return
        event.isSuccess
    }

    /**
     * The window flags come before super.onCreate because Android requires requestWindowFeature
     * before content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // 隐藏标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 隐藏状态栏
        // 定义全屏参数
        val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
        //设置当前窗体为全屏显示
        window.setFlags(flag, flag)

        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar() //透明状态栏
            .navigationBarEnable(false) //不改变导航栏颜色
            .init()
    }

    /**
     * Drops pending jump messages so a destroyed splash never starts MainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeCallbacksAndMessages(null)
    }

    val listener: SplashAdListener = object : SplashAdListener {
        override fun onAdPresent() {
            handler.removeMessages(2)
        }

        override fun onAdClick() {
            Log.i("RSplashActivity", "onAdClick")
            isClickAd = true
        }

        // After a click the user has left for the ad, so the 7-second fallback is re-armed and
        // onResume also jumps when isClickAd is set.
        override fun onAdDismissed() {
            // 广告关闭，触发跳转逻辑
            if (!isClickAd) {
                jumpDelay()
            } else {
                handler.sendEmptyMessageDelayed(2, 7000)
            }
        }

        override fun onAdTick(millisUntilFinished: Long) {
        }

        override fun onAdFailed(error: String) {
            // 广告加载失败，超过次数则跳转，否则重新加载
            failCount++
            if (failCount > 3) {
                jumpDelay()
            } else {
                adControl.loadSplashAd(
                    this@SplashActivity,
                    viewBinding!!.industryActivity,
                    null,
                    this
                )
            }
        }
    }

    /**
     * Returning to the foreground completes a deferred jump, or jumps after an ad click.
     */
    override fun onResume() {
        super.onResume()
        isOnStop = false
        if (isToMain) {
            startActivity()
        } else {
            if (isClickAd) {
                jumpDelay()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }

    /**
     * Copies ISGiveHaoping from the userinfo preferences into AdControl, then posts message 1 only
     * when ClickThrottle.isClickAllowed() returns true.
     */
    fun jumpDelay() {
        val myPrefs =
            getSharedPreferences("userinfo", MODE_PRIVATE)
        AdControl.isGiveHaoping = myPrefs.getBoolean("ISGiveHaoping", false)
        if (ClickThrottle.isClickAllowed()) {
            handler.sendEmptyMessage(1)
        }
    }

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(
        Looper.getMainLooper()
    ) {
        // Messages 1 and 2 both end here, so either path opens the main screen.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 跳转到主界面
            startActivity()
        }
    }

    /**
     * 跳转主页面
     */
    fun startActivity() {
        // Recorded before the stop check so a jump requested while stopped is replayed in
        // onResume.
        isToMain = true
        if (isOnStop) {
            return
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    /**
     * The dialog is created once and reused, but its listener is replaced on each call.
     */
    fun showPrivacyDialog() {
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = PrivacyPolicyDialog(this)
        }
        privacyPolicyDialog!!.setListener(object : PrivacyPolicyDialog.PrivacyPolicyListener {
            override fun onConsent() { // 同意隐私政策，初始化自己需要的一些东西
                SharePreferenceUtils.put("isReadPrivacy", true)
                initAll()
            }

            override fun onReject() {
                finish()
            }
        })
        privacyPolicyDialog!!.show()
    }
}

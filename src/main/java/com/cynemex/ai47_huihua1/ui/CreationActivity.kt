/*
 * Collects up to 200 characters of text and a chosen language, joins them into one request string,
 * and opens CreationResultActivity with it once login, usage and payment checks pass. The submit
 * handler runs inside getAiUseCount and ensureUsePay callbacks. It can then run a local black-word
 * match and a remote audit through AiInterface.contextAuditThread, whose result is posted back
 * with AppExecutors.runOnUi. mFlagTab is shared by the submit handler and onBackPressed: while a
 * check runs it blocks repeat submits and turns back into a confirm-to-leave dialog. mDestory
 * keeps late audit results from touching a destroyed screen.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager

import app.util.AppUtils
import app.util.ClickThrottle
import app.util.KeyboardHeightObserver
import app.util.KeyboardUtil

import com.blankj.utilcode.util.ToastUtils
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.databinding.ActivityCreationBinding
import com.cynemex.ai47_huihua1.dialog.DialogTipAi2
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.entity.EventRefresh
import com.cynemex.ai47_huihua1.entity.IDialogCallBack
import com.cynemex.ai47_huihua1.entity.RefreshEventbus5
import com.cynemex.ai47_huihua1.ext.ensureUsePay
import com.cynemex.ai47_huihua1.ext.getAiUseCount
import com.cynemex.ai47_huihua1.net.AppExecutors
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.ai.AiInterface
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum

import okhttp3.Call

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.login.OneKeyLoginUtils

class CreationActivity :
    BaseActivity<ActivityCreationBinding>() {

    /**
     * Replaced by the text of tvChinese or tvEnglish when either is tapped. Whatever those buttons
     * display is what gets sent.
     */
    private var language = "中文"
    private var data = ""
    /**
     * Rebuilt on every accepted submit and never cleared, so it holds the last request until the
     * next one. For content "hello" with language "中文" it reads "文本内容是：hello，文本语言是：中文".
     */
    var sendData: String = ""
    /**
     * In this class it is only cancelled and nulled in onDestroy.
     */
    var mCall: Call? = null
    /**
     * Set first thing in onDestroy and checked by the audit callbacks after they reach the UI
     * thread.
     */
    var mDestory = false

    override fun init() {
        getCustomTitle2("润色工具", R.mipmap.xlicon,
            object : BaseActivity.TitleCallback {
                override fun callBack() {
                    // An empty stored user name sends the title action to login, through one-key
                    // login when enabled or LoginActivity otherwise, and returns. Only a stored
                    // name opens HistoryDetailsActivity.
                    if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)){
                        if(AppUtils.isOneKeyLoginEnabled()){
                            // Built on first need and reused by later login prompts.
                            if (oneKeyLoginUtils == null) {
                                oneKeyLoginUtils = OneKeyLoginUtils()
                            }
                            oneKeyLoginUtils!!.startLoginFlow(this@CreationActivity)
                        }else{
                            startActivity(Intent(this@CreationActivity, LoginActivity::class.java))
                        }
                        return
                    }
                    startActivity(
                        Intent(
                            this@CreationActivity,
                            HistoryDetailsActivity::class.java
                        )
                    )
                }

                override fun finish2() {
                    // Routing the title back button through onBackPressed applies the same
                    // busy-state confirmation as the system back key.
                    onBackPressed()
                }
            })
        // ADJUST_RESIZE shrinks the layout above the keyboard, and STATE_HIDDEN keeps the keyboard
        // closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        KeyboardHeightObserver.observe(this)
        viewBinding.etContent.addTextChangedListener(watcher)
        viewBinding.tvClear.setOnClickListener {
            // Clearing fires the watcher, so the counter drops to 0/200.
            viewBinding.etContent.setText("")
        }
        // The two language buttons mirror each other: the tapped one gets the highlight background
        // and white text, the other gets the dark background and grey text. Until one is tapped,
        // language keeps its initial value and the buttons keep their look from the layout.
        viewBinding.tvChinese.setOnClickListener {
            language = viewBinding.tvChinese.text.toString()
            viewBinding.tvChinese.setBackgroundResource(R.drawable.selecter_c06aff_radio8)
            viewBinding.tvEnglish.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8)
            viewBinding.tvChinese.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvEnglish.setTextColor(Color.parseColor("#868690"))
        }
        viewBinding.tvEnglish.setOnClickListener {
            language = viewBinding.tvEnglish.text.toString()
            viewBinding.tvEnglish.setBackgroundResource(R.drawable.selecter_c06aff_radio8)
            viewBinding.tvChinese.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8)
            viewBinding.tvEnglish.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvChinese.setTextColor(Color.parseColor("#868690"))
        }
        viewBinding.tvCommitNet.setOnClickListener {
            // Throttling comes before the busy check, so a throttled tap is dropped even when the
            // screen is idle.
            if (!ClickThrottle.isClickAllowed()) return@setOnClickListener
            if (mFlagTab) {
                return@setOnClickListener
            }
            KeyboardUtil.hideKeyboardOf(this)
            // Only an empty field is rejected; whitespace-only text passes on to submission.
            if (TextUtils.isEmpty(viewBinding.etContent.text.toString())) {
                ToastUtils.showShort("请输入关键词")
            } else {
                sendData = "文本内容是：" + viewBinding.etContent.text + "，" + "文本语言是：" + language
                // A logged-out user sees dialog type 7, whose OK starts login. The submit is not
                // resumed after login, so the user must tap again.
                if(!CacheUtils.isLogin()){
                    val dialog = PublicDialog.newInstanceOfType(7)
                    dialog.setCallback(object : IDialogCallBack {
                        override fun ok(txt: String) {
                            if(AppUtils.isOneKeyLoginEnabled()){
                                if (oneKeyLoginUtils == null) {
                                    oneKeyLoginUtils = OneKeyLoginUtils()
                                }
                                oneKeyLoginUtils!!.startLoginFlow(this@CreationActivity)
                            }else{
                                startActivity(Intent(this@CreationActivity, LoginActivity::class.java))
                            }


                        }
                    })
                    dialog.show(supportFragmentManager, "PublicDialog")
                }else {
                    // Everything below runs only if getAiUseCount and then ensureUsePay invoke
                    // their callbacks.
                    getAiUseCount {
                        ensureUsePay {
                            // The censor flag defaults to false when unset, which sends the text
                            // straight to the result screen without any check.
                            if (CacheUtils.getConfigBoolean(
                                    SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.keyName,
                                    false,
                                )
                            ) {
                                // While true, repeat taps on tvCommitNet are ignored and back press
                                // asks for confirmation instead of leaving. Every branch below must
                                // reset it and restore the button text, or the screen stays locked.
                                mFlagTab = true
                                viewBinding.tvCommitNet.text = "正在检测敏感词..."
                                val blackStr = CacheUtils.getConfig(
                                    SysConfigEnum.AITOOL_BLACK_WORDS.keyName, "")
                                // An empty black-word config skips the local match and goes
                                // straight to the remote audit.
                                if (!TextUtils.isEmpty(blackStr)) {
                                    // On a local hit the remote audit is skipped. The screen stays
                                    // busy until the tip dialog's callback resets the flag and the
                                    // button text.
                                    if (AppUtils.matchesAny(viewBinding.etContent.getText().toString(), blackStr)) {
                                        val tipDialog: DialogTipAi2 = DialogTipAi2.newTextInstance()
                                        tipDialog.setCallback { s: String? ->
                                            mFlagTab = false
                                            viewBinding.tvCommitNet.text = "立即优化"
                                        }
                                        tipDialog.show(supportFragmentManager, "DialogTipAiFirst222")
                                        return@ensureUsePay
                                    }else {
                                        // The audit result is posted to the UI thread before any
                                        // view is touched. A result of -1 shows the tip dialog,
                                        // and any other value opens the result screen.
                                        AiInterface.contextAuditThread(viewBinding.etContent.getText().toString())
                                        { result: Int ->
                                            AppExecutors.runOnUi {
                                                // Once onDestroy has run, the result is dropped and
                                                // no dialog or activity is started.
                                                if (mDestory) return@runOnUi
                                                if (result == -1) {
                                                    val tipDialog: DialogTipAi2 = DialogTipAi2.newTextInstance()
                                                    tipDialog.setCallback { s: String ->
                                                        mFlagTab = false
                                                        viewBinding.tvCommitNet.text = "立即优化"
                                                    }
                                                    tipDialog.show(supportFragmentManager, "DialogTipAi2")
                                                } else {
                                                    // The flag is reset before the result screen opens,
                                                    // so coming back finds the button usable.
                                                    mFlagTab = false
                                                    viewBinding.tvCommitNet.text = "立即优化"

                                                    CreationResultActivity.startActivity(this@CreationActivity,sendData)
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    // This is the same audit flow as the branch above, used when
                                    // no black words are configured.
                                    AiInterface.contextAuditThread(viewBinding.etContent.getText().toString())
                                    { result: Int ->
                                        AppExecutors.runOnUi {
                                            if (mDestory) return@runOnUi
                                            if (result == -1) {
                                                val tipDialog: DialogTipAi2 = DialogTipAi2.newTextInstance()
                                                tipDialog.setCallback { s: String ->
                                                    mFlagTab = false
                                                    viewBinding.tvCommitNet.text = "立即优化"
                                                }
                                                tipDialog.show(supportFragmentManager, "DialogTipAi2")
                                            } else {
                                                mFlagTab = false
                                                viewBinding.tvCommitNet.text = "立即优化"

                                                CreationResultActivity.startActivity(this@CreationActivity,sendData)
                                            }
                                        }
                                    }
                                }

                            }else {
                                // With censoring off the busy flag is never set, so this reset
                                // only restores the button text.
                                mFlagTab = false
                                viewBinding.tvCommitNet.text = "立即优化"

                                CreationResultActivity.startActivity(this@CreationActivity,sendData)
                            }
                        }
                    }
                }
            }
        }
        // The ad is placed into adLayout after all listeners are attached.
        adControl.showAd(viewBinding.adLayout, this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event:EventRefresh?){
        // Only the EVENTREFRESH1 path closes the screen; null events and other paths are ignored.
        if (event != null && event.path == EventRefresh.EVENTREFRESH1) {
            finish()
        }
    }

    var watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Extra text is cut to 200 characters: pasting 250 deletes indices 200 to 250. The
            // delete runs afterTextChanged again, and at length 200 no cut is made, so the counter
            // ends at "200/200".
            if (s.length > 200) {
                s.delete(200, s.length)
            }
            val str = s.length.toString() + "/200"
            val span = SpannableString(str)
            viewBinding.tvCount.text = span
        }
    }

    override fun onBackPressed() {
        // While a check is running, back shows dialog type 6 and leaves only through its callback.
        if (mFlagTab) {
            val dialog = PublicDialog.newInstanceOfType(6)
            dialog.setCallback { v: String? -> finish() }
            dialog.show(supportFragmentManager, "PublicDialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    override fun isUserADControl(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creation
    }

    /**
     * Starts false and is set true only in the censor branch of the submit handler.
     */
    var mFlagTab = false
    override fun onDestroy() {
        // Set before super.onDestroy so audit callbacks already posted to the UI thread see it.
        mDestory = true
        super.onDestroy()
        // Each call is cancelled and then nulled, so a second pass here does nothing.
        if (mCall != null) {
            mCall!!.cancel()
            mCall = null
        }
        // AiInterface.mCall sits on AiInterface rather than on this activity, so leaving here
        // cancels whatever request it holds at that moment.
        if (AiInterface.mCall != null) {
            AiInterface.mCall!!.cancel()
            AiInterface.mCall = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventbus: RefreshEventbus5?) {
        // Any non-null RefreshEventbus5 closes the screen, whatever its content.
        if (eventbus != null){
            finish()
        }
    }
}

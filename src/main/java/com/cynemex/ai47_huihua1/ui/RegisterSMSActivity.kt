/*
 * Registers an account by phone number with an SMS code. The user first requests a code through
 * HttpManager.sendCode, then submits phone, password and code through HttpManager.regisSms. A
 * successful send starts a 60-second CountDownTimer that shows the remaining seconds and keeps
 * tvSendCode unclickable, and onDestroy cancels it. circleDialog is shared by both requests: each
 * shows its progress dialog there and dismisses it in its callback. Registration checks fields in
 * a fixed order, stops at the first failure, and requires the agreement flag before calling the
 * network.
 */
package com.cynemex.ai47_huihua1.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.databinding.ActivityRegisterSmsBinding
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.ext.toast
import com.cynemex.ai47_huihua1.net.HttpManager
import com.cynemex.ai47_huihua1.net.event.EventRegister
import app.util.ToastUtils2
import org.greenrobot.eventbus.EventBus
import com.mylhyl.circledialog.CircleDialog
import java.util.regex.Pattern

/**
 * Phone registration screen. It needs the text of etPhone to be exactly 11 characters, a non-empty
 * code in etCode, and matching passwords in etPassword and etPasswordConfirm.
 */
class RegisterSMSActivity : BaseActivity<ActivityRegisterSmsBinding>() {
    /**
     * Flipped by both tvAgree and ivCheck, and read only by the register handler.
     */
    var mFlagIsCheck = false
    /**
     * Points at the last progress dialog shown, for either code sending or registration, and each
     * callback dismisses it.
     */
    var circleDialog: BaseCircleDialog? = null
    val emptyPhoneMessage = "手机号不能为空"
    val emptyPasswordMessage = "密码不能为空"

    // 60 秒倒计时，每秒刷新获取验证码按钮
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 45600 ms left shows as "45 S".
            val time = millisUntilFinished / 1000
            viewBinding.tvSendCode.text = time.toString() + " S"
            viewBinding.tvSendCode.setBackgroundResource(R.drawable.sms_button_selector)
            viewBinding.tvSendCode.setTextColor(Color.parseColor("#429CFF"))
            // Each tick sets clickability off again, so tvSendCode cannot start another request
            // while the countdown runs.
            viewBinding.tvSendCode.isClickable = false
        }

        override fun onFinish() {
            viewBinding.tvSendCode.text = "获取验证码"
            viewBinding.tvSendCode.setBackgroundResource(R.drawable.sms_button_selector1)
            viewBinding.tvSendCode.setTextColor(Color.parseColor("#ffffff"))
            // Restoring clickability here is what lets the user ask for a new code once the 60
            // seconds are over.
            viewBinding.tvSendCode.isClickable = true
        }
    }

    //判断是否含有特殊字符
    private fun hasSpecialCharacter(str: String?): Boolean {
        // A password such as "pass word" matches because the space is in the class, while one made
        // only of ASCII letters and digits never matches.
        val regex =
            "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\-_ /\\\\\"]"
        val p = Pattern.compile(regex)
        val m = p.matcher(str.toString())
        return m.find()
    }

    override fun init() {
        // 处理返回按钮
        findViewById<View>(R.id.imgClickFinish)!!.setOnClickListener { finish() }
        viewBinding.tvBack.setOnClickListener { finish() }
        viewBinding.tvAgree.setOnClickListener { v: View? ->
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.ivCheck.setOnClickListener { v: View? ->
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.tvUserAgreement.setOnClickListener { v: View? ->
            HttpPrivacy3Activity.startIntent(this@RegisterSMSActivity, 1)
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener { v: View? ->
            HttpPrivacy3Activity.startIntent(this@RegisterSMSActivity, 2)
        }

        // Only the length of the text in etPhone is checked here, not whether it is all digits.
        // This dialog can be cancelled, unlike the registration dialog.
        viewBinding.tvSendCode.setOnClickListener {
            val phoneNum: String = viewBinding.etPhone.text.toString()
            // isEmpty covers null and "", and the length test rejects anything but exactly 11
            // characters, for example a 10-digit number.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length != 11) {
                this@RegisterSMSActivity.toast("请输入正确的手机号码")
                return@setOnClickListener
            }
            circleDialog = CircleDialog.Builder()
                .setWidth(0.5f)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setProgressText("正在发送验证码...")
                .setProgressStyle(1)
                .show(supportFragmentManager)
            // The activity itself is passed as the third argument. Only an exact "---" result
            // counts as success and starts the countdown, and any other result becomes the toast
            // text.
            HttpManager.sendCode(viewBinding.etPhone.text.toString(), { result ->
                circleDialog?.dismiss()
                if (result == "---") { // 请求成功时，开始倒计时
                    countDownTimer.start()
                    this@RegisterSMSActivity.toast("验证码已发送")
                } else {
                    this@RegisterSMSActivity.toast(result)
                }
            }, this)
        }

        viewBinding.tvRegister.setOnClickListener{
            // Phone emptiness and length are checked again here, since the field can be edited
            // after a code was sent.
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtils2.showToast(this@RegisterSMSActivity, emptyPhoneMessage, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if(viewBinding.etPhone.getText().toString().length != 11) {
                ToastUtils2.showToast(this@RegisterSMSActivity, getString(R.string.qsrzqdsjhm), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                ToastUtils2.showToast(this@RegisterSMSActivity, "请输入验证码", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // 判断是否符合规则

            if (!(viewBinding.etPassword.getText().toString().length >= 6 && viewBinding.etPassword.getText().toString().length <= 16)) {
                ToastUtils2.showShortToast(this@RegisterSMSActivity, "请输入6-16位的密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.etPasswordConfirm.getText().toString())) {
                ToastUtils2.showToast(this@RegisterSMSActivity, "密码不能为空", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            if (hasSpecialCharacter(viewBinding.etPassword.getText().toString())) {
                ToastUtils2.showShortToast(this@RegisterSMSActivity, "密码只能输入字母和数字")
                return@setOnClickListener
            }
            if (viewBinding.etPassword.getText().toString() != viewBinding.etPasswordConfirm.getText().toString()) {
                ToastUtils2.showResToast(this@RegisterSMSActivity, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // Every field error is reported before the agreement dialog. The dialog's empty
            // callback means confirming it neither ticks the box nor resumes registration.
            if (!mFlagIsCheck) {
                val dialog = PublicDialog.newInstanceOfType(3)
                dialog.setCallback { }
                dialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            // Unlike the code-sending dialog, this one cannot be cancelled, which keeps the user
            // here until regisSms answers.
            circleDialog = CircleDialog.Builder()
                .setWidth(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setProgressText("正在注册...")
                .setProgressStyle(1)
                .show(supportFragmentManager)
            // Arguments are passed in the order etPhone, etPassword, etCode. An empty uuid is
            // treated as failure, and on success the screen finishes.
            HttpManager.regisSms(viewBinding.etPhone.text.toString(), viewBinding.etPassword.text.toString(), viewBinding.etCode.text.toString()){
                // runOnUiThread keeps the dismissal and toasts on the main thread whichever thread
                // regisSms calls back on.
                uuid, errorMsg -> runOnUiThread{
                    circleDialog?.dismiss()
                    // A null or empty uuid is a failure. errorMsg is shown if present, otherwise a
                    // generic failure text, and the form stays filled in for a retry.
                    if(TextUtils.isEmpty(uuid)){
                        ToastUtils2.showToast(this@RegisterSMSActivity, if (TextUtils.isEmpty(errorMsg)) "注册失败" else errorMsg, Toast.LENGTH_SHORT)
                    }else{
                        // The phone number goes into the first EventRegister value, the slot where
                        // RegisterActivity puts the username.
                        val eventRegister = EventRegister(viewBinding.etPhone.text.toString(), viewBinding.etPassword.text.toString())
                        EventBus.getDefault().post(eventRegister)
                        ToastUtils2.showToast(this@RegisterSMSActivity, "注册成功", Toast.LENGTH_SHORT)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from updating tvSendCode after the
        // activity is destroyed.
        countDownTimer.cancel() // 销毁计时器
        super.onDestroy()
    }

    fun sucToast(str: String) {
        ToastUtils2.showToast(this, str, Toast.LENGTH_SHORT)
    }

    interface IReCallBack {
        fun callBack(data: String?, resMsg: String?)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_sms
    }
}

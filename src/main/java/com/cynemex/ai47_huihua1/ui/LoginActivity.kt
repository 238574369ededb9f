/*
 * Runs one screen that switches between a login tab and a register tab, with numFlag recording
 * which tab is active. The submit button checks the fields, requires the agreement box, shows a
 * progress dialog that cannot be cancelled, and then calls submit(). A login goes through
 * NetManager.logNet, and its result comes back as an AutoLoginEvent. A successful registration
 * posts an EventRegister, which this activity receives and turns into a login with the same
 * account. The cached NEED_SMS_VERIFICATION_CODE flag chooses between a phone number with an SMS
 * code and a plain username, and circleDialog is shared by every flow.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.BaseCircleDialog
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.databinding.ActivityLoginDaohang19Binding
import com.cynemex.ai47_huihua1.dialog.DialogTipAiFirst
import com.cynemex.ai47_huihua1.ext.toast
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.HttpManager
import com.cynemex.ai47_huihua1.net.NetManager
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent
import com.cynemex.ai47_huihua1.net.event.EventRegister
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtils2
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginDaohang19Binding>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_daohang19
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    /**
     * 切换按钮的标识
     */
    var numFlag: Int = 0 //切换按钮切换的标识  1 登录  2 注册

    /**
     * Starts empty and is set in init() from one of two string resources, depending on the SMS
     * flag. It is read by the submit checks and by onRegisterEvent, so it must not be used before
     * init() has run.
     */
    var emptyAccountMessage = "";

    /**
     * Shown only by onRegisterEvent, when the posted event carries an empty password.
     */
    val emptyPasswordMessage = "密码不能为空"

    /**
     * 弹窗
     */
    var circleDialog: BaseCircleDialog? = null

    /**
     * 同意协议
     */
    var mFlagIsCheck = false

    /**
     * Wires every listener first and then calls setBtnClick(1, true). Because numFlag starts at 0,
     * not 1, that call does not return early, so the login layout is applied on first display.
     */
    override fun init() {
        getCustomTitle("")
        viewBinding.tvForgetPassword.setOnClickListener { startActivity(Intent(this@LoginActivity, ResetPassWordActivity::class.java)) }
        // In SMS mode the account field is used for a phone number, so its hint and input type are
        // switched to match.
        if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
            emptyAccountMessage = resources.getString(R.string.yhmbnwk3)
            viewBinding.etAccount.hint = getString(R.string.qsrsjh)
            viewBinding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            emptyAccountMessage = resources.getString(R.string.yhmbnwk)
        }

        // Both tabs pass clear = true, so switching tabs wipes all four fields. Tapping the tab
        // that is already active changes nothing, because setBtnClick returns early.
        viewBinding.tvTabRegister.setOnClickListener { setBtnClick(2, true) }
        viewBinding.tvTabLogin.setOnClickListener { setBtnClick(1, true) }
        viewBinding.tvUserAgreement.setOnClickListener { HttpPrivacy3Activity.startIntent(this, 1) }
        viewBinding.tvPrivacyPolicy.setOnClickListener { HttpPrivacy3Activity.startIntent(this, 2) }

        viewBinding.tvSendCode.setOnClickListener {
            val phoneNumber: String = viewBinding.etAccount.text.toString()

            // Only the length is checked: 10 characters is rejected and 11 passes, whatever they
            // are.
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length != 11) {
                this.toast("请输入正确的手机号码")
                return@setOnClickListener
            }

            // This progress dialog can be cancelled, and it replaces whatever dialog circleDialog
            // held before.
            circleDialog = CircleDialog.Builder().setWidth(0.5f).setCancelable(true).setCanceledOnTouchOutside(true).setProgressText("正在发送验证码...").setProgressStyle(1).show(supportFragmentManager)
            HttpManager.sendCode(viewBinding.etAccount.text.toString(), {
                circleDialog?.dismiss()
                // The callback passes "---" to mean the code was sent. Any other string is shown
                // as the error text, and the countdown does not start.
                if (it == "---") {
                    countDownTimer.start()
                    this.toast("验证码已发送")
                } else {
                    this.toast(it)
                }
            }, this)
        }

        // The label and the icon flip the same flag, so a tap on either one toggles agreement. The
        // icon always mirrors mFlagIsCheck.
        viewBinding.tvAgree.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck) R.mipmap.check_c2 else R.mipmap.check_n2)
        }
        viewBinding.ivCheck.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck) R.mipmap.check_c2 else R.mipmap.check_n2)
        }

        // The checks run in a fixed order: account empty, account format, password length,
        // password characters, the register-only checks, and agreement. The first failure shows a
        // message and returns, so no dialog opens and no request is sent.
        viewBinding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.etAccount.text.toString())) {
                ToastUtils2.showToast(this, emptyAccountMessage, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            //手机号注册
            if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
                // In SMS mode only exactly 11 characters passes. Any other length shows a message
                // and stops the submit.
                if (viewBinding.etAccount.text.toString().length == 11) {

                } else {
                    ToastUtils2.showToast(this, getString(R.string.qsrzqdsjhm), Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            } else {
                /**
                 * 3-11位的用户名
                 */
                if (viewBinding.etAccount.text.toString().length < 3 || viewBinding.etAccount.text.toString().length > 11) {
                    ToastUtils2.showShortToast(this, "请输入3-11位的用户名")
                    return@setOnClickListener
                }
            }
            /**
             * 6-16位的密码
             */
            if (viewBinding.etPassword.text.toString().length < 6 || viewBinding.etPassword.text.toString().length > 16) {
                ToastUtils2.showShortToast(this, "请输入6-16位的密码")
                return@setOnClickListener
            }
            // Rejects the password if it contains any character from the set in
            // hasSpecialCharacter. For example, "abc!123" stops here.
            if (hasSpecialCharacter(viewBinding.etPassword.text.toString())) {
                ToastUtils2.showShortToast(this, "密码只能输入字母和数字")
                return@setOnClickListener
            }

            //注册页面的额外校验
            if (numFlag == 2) {
                // The verification code is required only when registering in SMS mode. Logging in
                // never checks etCode.
                if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
                    if (TextUtils.isEmpty(viewBinding.etCode.text.toString())) {
                        ToastUtils2.showToast(this, "请输入验证码", Toast.LENGTH_SHORT)
                        return@setOnClickListener
                    }
                }

                /**
                 * 6-16位的密码
                 */
                if (viewBinding.etPasswordConfirm.text.toString().length < 6 || viewBinding.etPasswordConfirm.text.toString().length > 16) {
                    // The confirmation field has the same 6–16 length bounds as the password. It
                    // is checked before the two values are compared.
                    ToastUtils2.showShortToast(this, "请输入6-16位的密码")
                    return@setOnClickListener
                }
                //验证密码是否一致
                if (viewBinding.etPassword.text.toString() != viewBinding.etPasswordConfirm.text.toString()) {
                    ToastUtils2.showResToast(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            }
            // With the box unticked, a tip dialog is shown whose callback does nothing, and the
            // submit ends. The user has to tick the box and tap again.
            if (!mFlagIsCheck) {
                val dialog = DialogTipAiFirst.newInstance(1)
                dialog.setCallback { }
                dialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            val loadStr = if (numFlag == 1) "正在登录..." else "正在注册..."
            // This dialog cannot be cancelled, so it stays up until a registration callback or
            // onAutoLoginEvent dismisses it.
            circleDialog = CircleDialog.Builder().setWidth(0.5f).setCancelable(false).setCanceledOnTouchOutside(false).setProgressText(loadStr).setProgressStyle(1).show(supportFragmentManager)

            // The progress dialog must already be showing here, because submit() never opens one
            // and its result paths only dismiss it.
            submit()
        }
        setBtnClick(1, true)
    }

    /**
     * Compiles the character class on every call. find() succeeds on the first match anywhere, so
     * "pass@word" returns true because of the single '@'.
     */
    private fun hasSpecialCharacter(input: String): Boolean {
        val specialCharacters = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
        val pattern = Pattern.compile(specialCharacters)
        val matcher = pattern.matcher(input)

        return matcher.find()
    }

    override fun onDestroy() {
        // Cancelling the timer here stops onTick and onFinish from writing to viewBinding after
        // the activity is destroyed.
        countDownTimer.cancel()
        super.onDestroy()

    }

    /**
     * Counts down 60000 ms with a tick every 1000 ms. It is created along with the activity,
     * started by a successful send-code callback, and cancelled in onDestroy.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Uses integer division, so 59400 ms left shows as 59.
            val second = millisUntilFinished / 1000
            viewBinding.tvSendCode.text = "$second S后重新获取"
            viewBinding.tvSendCode.setTextColor(Color.parseColor("#868686"))
            // The button stays unclickable on every tick, and only onFinish makes it clickable
            // again.
            viewBinding.tvSendCode.isClickable = false
        }

        override fun onFinish() {
            viewBinding.tvSendCode.text = "重新获取验证码"
            viewBinding.tvSendCode.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvSendCode.isClickable = true
        }
    }

    /**
     * The branch depends on numFlag at call time. For a login the dialog stays up until
     * onAutoLoginEvent dismisses it, while both registration callbacks dismiss it themselves.
     */
    private fun submit() {
        if (numFlag == 1) {
            /** 登录  */
            NetManager.logNet(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString())
        } else {
            // The SMS registration sends the code field along with the account and password. The
            // plain branch below sends only the account and password.
            if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
                // The callback may arrive off the main thread, so the UI work is posted with
                // runOnUiThread. An empty uuid means failure, and errorMsg is shown as the
                // reason when present.
                HttpManager.regisSms(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString(), viewBinding.etCode.text.toString()) { uuid, errorMsg ->
                    runOnUiThread {
                        circleDialog?.dismiss()
                        if (TextUtils.isEmpty(uuid)) {
                            ToastUtils2.showToast(
                                this, if (TextUtils.isEmpty(
                                        errorMsg)) "注册失败"
                                else errorMsg, Toast.LENGTH_SHORT)
                        } else {
                            // Switching to the login tab before posting matters. onRegisterEvent
                            // then calls submit() with numFlag == 1, so the registered account and
                            // password are used to log in right away. Passing false keeps the
                            // fields filled for that login.
                            setBtnClick(1, false)
                            EventBus.getDefault().post(EventRegister(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString()))
                            ToastUtils2.showToast(this, "注册成功", Toast.LENGTH_SHORT)
                        }
                    }
                }
            } else {
                // Handles the result the same way as the SMS branch: an empty uuid means failure,
                // and any other value posts an EventRegister with the values still in the fields.
                HttpManager.regis2(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString()) { uuid, errorMsg ->
                    runOnUiThread {
                        circleDialog?.dismiss()
                        if (TextUtils.isEmpty(uuid)) {
                            ToastUtils2.showToast(
                                this, if (TextUtils.isEmpty(
                                        errorMsg)) "注册失败"
                                else errorMsg, Toast.LENGTH_SHORT)
                        } else {
                            // Passing false keeps the account and password in the fields, so they
                            // are still there when the EventRegister is built on the next line.
                            setBtnClick(1, false)
                            EventBus.getDefault().post(EventRegister(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString()))
                            ToastUtils2.showToast(this, "注册成功", Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once when numNew already matches numFlag, so in that case the clear flag is
     * ignored too.
     */
    private fun setBtnClick(numNew: Int, clear: Boolean) {
        if (numFlag == numNew) {
            return
        }
        // The forgot-password link shows only on the login tab.
        viewBinding.tvForgetPassword.visibility = if (numNew == 1) View.VISIBLE else View.GONE
        if (clear) {
            viewBinding.etAccount.setText("")
            viewBinding.etPassword.setText("")
            viewBinding.etPasswordConfirm.setText("")
            viewBinding.etCode.setText("")
        }
        numFlag = numNew
        // The register layout shows the confirm-password row. It also shows the code row and the
        // send button, but only when SMS mode is on.
        if (numFlag == 2) {
            viewBinding.tvSubmit.text = "注册"
            if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
                viewBinding.llCode.visibility = View.VISIBLE
                viewBinding.tvSendCode.visibility = View.VISIBLE
            } else {
                viewBinding.llCode.visibility = View.GONE
                viewBinding.tvSendCode.visibility = View.GONE
            }
            viewBinding.llPasswordConfirm.visibility = View.VISIBLE
            viewBinding.tvTabLogin.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8)
            viewBinding.tvTabLogin.setTextColor(Color.parseColor("#868690"))
            viewBinding.tvTabRegister.setBackgroundResource(R.drawable.selecter_c06aff_radio8)
            viewBinding.tvTabRegister.setTextColor(Color.parseColor("#ffffff"))
        } else {
            viewBinding.tvTabLogin.setBackgroundResource(R.drawable.selecter_c06aff_radio8)
            viewBinding.tvTabLogin.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvTabRegister.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8)
            viewBinding.tvTabRegister.setTextColor(Color.parseColor("#868690"))
            // The login layout hides the code row, the send button and the confirm row, whatever
            // the SMS flag says.
            viewBinding.tvSendCode.visibility = View.GONE
            viewBinding.tvSubmit.text = "登录"
            viewBinding.llCode.visibility = View.GONE
            viewBinding.llPasswordConfirm.visibility = View.GONE
        }
    }


    /**
     * Receives the event posted after a successful registration on the main thread and logs in
     * with the registered name and password it carries, put into the fields on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterEvent(event: EventRegister) {
        // A null name is ignored without any message, while an empty name shows
        // emptyAccountMessage. Both cases end before anything is submitted.
        if (event.name == null) {
            return
        }

        if (TextUtils.isEmpty(event.name)) {
            ToastUtils2.showToast(this, emptyAccountMessage, Toast.LENGTH_SHORT)
            return
        }

        if (TextUtils.isEmpty(event.password)) {
            ToastUtils2.showToast(this, emptyPasswordMessage, Toast.LENGTH_SHORT)
            return
        }

        // The fields are filled first because submit() reads the account and password from the
        // views, not from the event.
        viewBinding.etAccount.setText(event.name)
        viewBinding.etPassword.setText(event.password)
        // After a successful registration numFlag is already 1, so the login label is used. If
        // numFlag were 2, submit() would register again instead.
        val loadStr = if (numFlag == 1) "正在登录..." else "正在注册..."
        // The registration dialog was already dismissed in its callback, so this new dialog takes
        // over circleDialog until onAutoLoginEvent closes it.
        circleDialog = CircleDialog.Builder().setWidth(0.5f).setCancelable(false).setCanceledOnTouchOutside(false).setProgressText(loadStr).setProgressStyle(1).show(supportFragmentManager)
        submit()
    }

    /**
     * Result of a login started by submit(). The loading dialog is dismissed first, so it never
     * stays up, even when the event is null. On success the screen closes; on failure the message
     * is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        circleDialog?.dismiss()

        if (event == null) {
            return
        }

        // On failure the activity stays open and the fields keep their values, so the user can
        // retry.
        if (!event.isSuccess) {
            sucToast(event.msg + "")
        } else {
            finish()
        }
    }

    /**
     * Shows a short toast. Here it is called only for the failure message from onAutoLoginEvent.
     */
    open fun sucToast(str: String) {
        ToastUtils2.showToast(this, str, Toast.LENGTH_SHORT)
    }


}

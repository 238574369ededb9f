/*
 * Collects a username, password and confirmation, checks them on the device, then registers the
 * account through HttpManager.regis2. Two views toggle the agreement flag mFlagIsCheck, and the
 * register handler reads it as the last check before any network call. While the request runs, a
 * non-cancellable progress dialog is held in circleDialog, and the callback dismisses it on the UI
 * thread. On success the username and password are posted as an EventRegister on the default
 * EventBus and the screen finishes. A failure leaves the form filled in for another try.
 */
package com.cynemex.ai47_huihua1.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.databinding.ActivityRegisterDaohang19Binding
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.net.HttpManager
import com.cynemex.ai47_huihua1.net.event.EventRegister
import app.util.ToastUtils2
import org.greenrobot.eventbus.EventBus
import com.mylhyl.circledialog.CircleDialog
import java.util.regex.Pattern

class RegisterActivity : BaseActivity<ActivityRegisterDaohang19Binding>() {
    /**
     * Holds the agreement state. Tapping either tvAgree or ivCheck flips it, so both must update
     * the ivCheck image the same way.
     */
    var mFlagIsCheck = false
    /**
     * Holds the registration progress dialog so the network callback can dismiss it. It is null
     * until the first request and is replaced on each successful tap.
     */
    var circleDialog: BaseCircleDialog? = null

    val emptyNameMessage = "用户名不能为空"
    val emptyPasswordMessage = "密码不能为空"

    fun sucToast(str: String) {
        ToastUtils2.showToast(this, str, Toast.LENGTH_SHORT)
    }

    //判断是否含有特殊字符
    private fun hasSpecialCharacter(str: String?): Boolean {
        // find() succeeds if any single character of the class appears anywhere, so "abc_123" is
        // rejected at the underscore while "abc123" passes.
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
        viewBinding.ivCheck.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.tvUserAgreement.setOnClickListener { v: View? ->
            HttpPrivacy3Activity.startIntent(this@RegisterActivity, 1)
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener { v: View? ->
            HttpPrivacy3Activity.startIntent(this@RegisterActivity, 2)
        }
        // Checks run in order and stop at the first failure, so only one toast shows per tap. The
        // text of etUserName must be 3 to 11 characters, and the text of etPassword must be 6 to 16
        // characters.
        viewBinding.tvRegister.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.etUserName.getText().toString())) {
                ToastUtils2.showToast(this@RegisterActivity, emptyNameMessage, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // Length is counted in characters, so "ab" (2) fails, "abc" (3) and any 11-character
            // name pass, and 12 characters fail.
            if (!(viewBinding.etUserName.getText().toString().length >= 3 && viewBinding.etUserName.getText().toString().length <= 11)) {
                ToastUtils2.showShortToast(this@RegisterActivity, "请输入3-11位的用户名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                ToastUtils2.showToast(this@RegisterActivity, emptyPasswordMessage, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // A 5-character password is rejected, and 6 through 16 characters pass.
            if (!(viewBinding.etPassword.getText().toString().length >= 6 && viewBinding.etPassword.getText().toString().length <= 16)) {
                ToastUtils2.showShortToast(this@RegisterActivity, "请输入6-16位的密码")
                return@setOnClickListener
            }
            // This checks etPasswordConfirm for emptiness only. Whether it equals etPassword is
            // checked later, after the character check on etPassword.
            if (TextUtils.isEmpty(viewBinding.etPasswordConfirm.getText().toString())) {
                ToastUtils2.showToast(this@RegisterActivity, "密码不能为空", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if (hasSpecialCharacter(viewBinding.etPassword.getText().toString())) {
                ToastUtils2.showShortToast(this@RegisterActivity, "密码只能输入字母和数字")
                return@setOnClickListener
            }
            // This runs only after both fields are known to be non-empty and the password has
            // passed the character check, so a mismatch is the only thing reported here.
            if (viewBinding.etPassword.getText().toString() != viewBinding.etPasswordConfirm.getText().toString()) {
                ToastUtils2.showResToast(this@RegisterActivity, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // The agreement is checked last, so this dialog appears only when every field is
            // valid. Its callback is empty, so confirming it neither ticks the box nor resumes
            // registration.
            if (!mFlagIsCheck) {
                val dialog = PublicDialog.newInstanceOfType(3)
                dialog.setCallback { }
                dialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            // Cancellation is off for both back presses and outside touches, which keeps the user
            // on this screen until the callback dismisses the dialog.
            circleDialog = CircleDialog.Builder()
                .setWidth(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setProgressText("正在注册...")
                .setProgressStyle(1)
                .show(supportFragmentManager)
            HttpManager.regis2(
                viewBinding.etUserName.getText().toString(),
                viewBinding.etPassword.getText().toString()
            ) { uuid: String?, errorMsg: String? ->
                runOnUiThread {
                    // This runs inside runOnUiThread, so the dismissal and toasts work whichever
                    // thread HttpManager calls back on.
                    circleDialog?.dismiss()
                    // A null or empty uuid means failure. errorMsg is shown if present, otherwise
                    // a generic failure text, and the screen stays open.
                    if (TextUtils.isEmpty(uuid)) {
                        ToastUtils2.showToast(
                            this@RegisterActivity,
                            if (TextUtils.isEmpty(errorMsg)) "注册失败" else errorMsg,
                            Toast.LENGTH_SHORT
                        )
                        return@runOnUiThread
                    }
                    // The event carries the username and password read again from the fields at
                    // callback time.
                    val eventRegister = EventRegister(viewBinding.etUserName.text.toString(), viewBinding.etPassword.text.toString())
                    EventBus.getDefault().post(eventRegister)
                    ToastUtils2.showToast(this@RegisterActivity, "注册成功", Toast.LENGTH_SHORT)
                    // The event is posted before finish(), so it is sent while this screen is
                    // still open.
                    finish()
                }
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_daohang19
    }
}

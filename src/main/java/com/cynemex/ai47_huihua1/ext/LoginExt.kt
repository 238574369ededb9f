/*
 * Gates an action behind login. When CacheUtils reports a logged-in user, the ensure callback runs
 * at once. Otherwise a PublicDialog is shown, and its callback starts either the one-key login
 * flow or LoginActivity.
 */
package com.cynemex.ai47_huihua1.ext

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.ui.LoginActivity
import app.login.OneKeyLoginUtils
import app.util.AppUtils

/**
 * Created on first use and then reused by later calls, so the flow object lives across dialogs.
 */
var oneKeyLoginUtils: OneKeyLoginUtils? = null
fun FragmentActivity.ensureLogin(s: FragmentActivity, ensure: () -> Unit, cancel: () -> Unit = {}) {
    // ensure runs only on this logged-in path and is not invoked after the login started below
    // finishes.
    if (!CacheUtils.isLogin()) {
        val dialog = PublicDialog.newInstanceOfType(7)
        dialog.setCallback {
            if (AppUtils.isOneKeyLoginEnabled()){
                if (oneKeyLoginUtils == null){
                    oneKeyLoginUtils = OneKeyLoginUtils()
                }
                oneKeyLoginUtils!!.startLoginFlow(s)
            }else {
                startActivity(Intent(s, LoginActivity::class.java))
            }
        }
        dialog.show(supportFragmentManager, "PublicDialog")
    } else {
        ensure()
    }
}

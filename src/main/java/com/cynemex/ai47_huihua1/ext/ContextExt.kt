/*
 * Adds Context helpers that launch an activity by its reified type with optional flags and extras.
 * It also shows toasts through one shared toast reference, so each new message cancels the one
 * still on screen.
 */
package com.cynemex.ai47_huihua1.ext

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shared by every toast helper below, so only one toast from these helpers is visible at a time.
 */
var toast: Toast? = null

inline fun <reified T : Activity> Context.startActivity(
    flags: Int? = null, extras: Bundle? = null
) {
    // A Service has no activity task of its own, so Android needs FLAG_ACTIVITY_NEW_TASK to start
    // an activity from it.
    val intent = Intent(this, T::class.java)
        .applyIf(this is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        .applyIf(flags != null) { addFlags(flags!!) }
        .applyIf(extras != null) { putExtras(extras!!) }
    startActivity(intent)
}

fun Context.toast(@StringRes resId: Int) {
    // Cancelling first means rapid calls replace the current toast instead of queueing behind it.
    toast?.cancel()
    toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT)
    toast?.show()
}

fun Context.toastLong(message: String) {
    toast?.cancel()
    toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    toast?.show()
}
fun Context.toast(message: String) {
    toast?.cancel()
    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast?.show()
}


fun Context.toast(message: String, duration: Int) {
    toast?.cancel()
    toast = Toast.makeText(this, message, duration)
    toast?.show()
}

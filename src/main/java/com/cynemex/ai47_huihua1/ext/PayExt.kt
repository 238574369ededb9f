/*
 * Decides whether the paid AI feature may run and refreshes the stored usage count that this
 * decision reads. ensureUsePayResult asks PayUtil.ensureUse and either runs the callback or offers
 * a VIP hint dialog that opens PayActivity. getAiUseCount queries the server on a network thread
 * and writes the per-user USE_NUMBER preference. Every path of getAiUseCount hands its callback
 * back to the UI thread.
 */
package com.cynemex.ai47_huihua1.ext

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.cynemex.ai47_huihua1.dialog.VipHintDialog
import com.cynemex.ai47_huihua1.entity.UseCountEventbus
import com.cynemex.ai47_huihua1.net.AppExecutors
import com.cynemex.ai47_huihua1.net.BaseDto
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.HttpUtils
import com.cynemex.ai47_huihua1.net.common.CommonApiService
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum
import com.cynemex.ai47_huihua1.ui.PayActivity
import org.greenrobot.eventbus.EventBus
import app.util.Prefs

fun FragmentActivity.ensureUsePay(callback: () -> Unit) {
    ensureUsePayResult(callback)
}

fun FragmentActivity.ensureUsePayResult(callback: () -> Unit, launcher: ActivityResultLauncher<Intent>? = null) {
    PayUtil.ensureUse().let {
        if (it) {
            callback()
        } else {
            val vipHintDialog = VipHintDialog.newInstance()
            vipHintDialog.setCallback {
                startActivity(Intent(this, PayActivity::class.java))
            }
            // Showing a dialog fragment through a destroyed manager would throw, so in that state
            // the hint is skipped and nothing happens.
            if (!supportFragmentManager.isDestroyed ){
                vipHintDialog.show(this.supportFragmentManager, "VipHintDialog")
            }
        }
    }
}



fun Context.getAiUseCount(callback: () -> Unit) {
    AppExecutors.runNetworkIO {
        try {
            val useCount = HttpUtils.getInstance().getService(CommonApiService::class.java).getUseCount(BaseDto())
            if (useCount.success()) {
                // A successful reply with no entries resets the user's count to 0, which restores
                // any free trials.
                if (useCount.data == null || useCount.data.isEmpty()) {
                    Prefs.put("USE_NUMBER${CacheUtils.getUserPassword().userName}", 0)
                }else {
                    // Only the first entry is read. If its functionName matches neither name, the
                    // stored count stays unchanged.
                    if (useCount.data[0].functionName == "CHAT_CONSTANTUIL" || useCount.data[0].functionName == FeatureEnum.AI_TOOL.name) {
                        Prefs.put("USE_NUMBER${CacheUtils.getUserPassword().userName}", useCount.data[0].count)
                    }
                }
                // This event is posted only after a successful reply, whether or not the count
                // changed.
                EventBus.getDefault().post(UseCountEventbus(1))
                AppExecutors.runOnUi {
                    callback()
                }
            }else {
                AppExecutors.runOnUi {
                    callback()
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
            AppExecutors.runOnUi {
                callback()
            }
        }
    }
}

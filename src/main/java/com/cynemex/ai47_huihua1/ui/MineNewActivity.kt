/*
 * A profile screen that shows the user's login and VIP state and opens other screens from its menu
 * entries. init wires every click listener once, and updateData redraws the header, login button
 * and VIP entry from cached login data. updateData runs again from onResume and from each
 * main-thread EventBus handler that reports a successful payment, auto-login or account deletion.
 * A non-empty cached user name counts as logged in, and CacheUtils.canUse(AI_TOOL) decides the VIP
 * badge. onResume can fetch the user's features on a network thread, store them, then post a
 * PayResultEvent that triggers another redraw, and a RefreshEventbus5 closes the screen.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.database.entity.CreationListInfo
import com.cynemex.ai47_huihua1.databinding.ActivityMineMainBinding
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.entity.RefreshEventbus5
import com.cynemex.ai47_huihua1.net.AppExecutors
import com.cynemex.ai47_huihua1.net.BaseDto
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.DataResponse
import com.cynemex.ai47_huihua1.net.HttpUtils
import com.cynemex.ai47_huihua1.net.common.CommonApiService
import com.cynemex.ai47_huihua1.net.common.vo.UserFeatureVO
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent
import com.cynemex.ai47_huihua1.net.event.DeleteUserEvent
import com.cynemex.ai47_huihua1.net.event.PayEvent
import com.cynemex.ai47_huihua1.net.event.PayResultEvent
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils
import sdk.AppSdk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.login.OneKeyLoginUtils
import app.util.AppUtils
import java.util.ArrayList

class MineNewActivity : BaseActivity<ActivityMineMainBinding>() {

    companion object {
        @JvmStatic
        fun startIntent(context: Context, type: Int) {
            val intent = Intent(context, MineNewActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    var list: List<CreationListInfo> = ArrayList()

    /**
     * Each listener reads the cache when it is clicked, not when it is set up, so login checks
     * always reflect the current state.
     */
    private fun initClicks() {
        viewBinding.loginEntry.setOnClickListener(View.OnClickListener {
            if (AppUtils.isOneKeyLoginEnabled()) {
                // Creates the OneKeyLoginUtils on first use and stores it in oneKeyLoginUtils, so
                // later clicks here and in the other login branches reuse one instance.
                val oneKeyLoginUtils = oneKeyLoginUtils ?: OneKeyLoginUtils().also { oneKeyLoginUtils = it }
                oneKeyLoginUtils.startLoginFlow(this)
            } else {
                startActivity(Intent(this@MineNewActivity, LoginActivity::class.java))
            }
        })
        viewBinding.aiTools.setOnClickListener(View.OnClickListener {
            AiToolsListActivity.startIntent(this, 1)
        })
        viewBinding.myCreation.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@MineNewActivity, CreationActivity::class.java))
        })
        // The privacy entry passes 2 and the agreement entry passes 1; below, feedback passes 2
        // and complaint passes 1.
        viewBinding.privacyPolicy.setOnClickListener(View.OnClickListener {
            HttpPrivacy3Activity.startIntent(this, 2)
        })
        viewBinding.userAgreement.setOnClickListener(View.OnClickListener {
            HttpPrivacy3Activity.startIntent(this, 1)
        })
        viewBinding.shareApp.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@MineNewActivity, ShareAppActivity::class.java))
        })
        viewBinding.feedback.setOnClickListener(View.OnClickListener {
            FeekCommitActivity.startIntent(this, 2)
        })
        viewBinding.complaint.setOnClickListener(View.OnClickListener {
            FeekCommitActivity.startIntent(this, 1)
        })
        viewBinding.aboutUs.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@MineNewActivity, AboutMeActivity::class.java))
        })
        // One button serves as both login and logout: an empty cached user name starts a login,
        // otherwise a confirm dialog clears the login data and redraws at once.
        viewBinding.loginButton.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                if (AppUtils.isOneKeyLoginEnabled()) {
                    val oneKeyLoginUtils = oneKeyLoginUtils ?: OneKeyLoginUtils().also { oneKeyLoginUtils = it }
                    oneKeyLoginUtils.startLoginFlow(this)
                } else {
                    startActivity(Intent(this@MineNewActivity, LoginActivity::class.java))
                }
            } else {
                val dialog = PublicDialog.newInstanceOfType(12)
                dialog.setCallback {
                    CacheUtils.exitLogin()
                    updateData()
                }
                dialog.show(getSupportFragmentManager(), "PublicDialog")
            }
        })
        viewBinding.newbieGuide.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@MineNewActivity, NewHandActivity::class.java))
        })

        // Only a logged-in user reaches PayActivity; otherwise the dialog's confirm starts the
        // same one-key or LoginActivity choice used by loginEntry.
        viewBinding.openVip.setOnClickListener(View.OnClickListener {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                startActivity(Intent(this, PayActivity::class.java))
            } else {
                val dialog = PublicDialog.newInstanceOfType(7)
                dialog.setCallback {
                    if (AppUtils.isOneKeyLoginEnabled()) {
                        val oneKeyLoginUtils = oneKeyLoginUtils ?: OneKeyLoginUtils().also { oneKeyLoginUtils = it }
                        oneKeyLoginUtils.startLoginFlow(this)
                    } else {
                        startActivity(Intent(this@MineNewActivity, LoginActivity::class.java))
                    }
                }
                dialog.show(getSupportFragmentManager(), "PublicDialog")
            }
        })
    }

    /**
     * Example: logged in, payments enabled and canUse true hides openVip and shows vipicons after
     * the name with 10 px padding; logged in with payments off hides openVip whatever isVip is;
     * logged out shows openVip only when payments are on.
     */
    private fun updateData() {
        // Computed before the login check but read only in the logged-in branch.
        val isVip = CacheUtils.canUse(FeatureEnum.AI_TOOL)
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName())

            // The payment UI appears when either the SDK enables payment or the cache reports that
            // payment is needed.
            if(AppSdk.isPayEnabled()||CacheUtils.isNeedPay()){
                viewBinding.openVip.visibility = if (isVip) View.GONE else View.VISIBLE
                if (isVip) {
                    // The third argument of setCompoundDrawablesWithIntrinsicBounds is the
                    // end-side drawable; all zeros removes the badge, and the padding goes back to
                    // 0 so no gap stays.
                    viewBinding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vipicons, 0)
                    viewBinding.userName.setCompoundDrawablePadding(10);
                } else {
                    viewBinding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    viewBinding.userName.setCompoundDrawablePadding(0);
                }
            }else{
                viewBinding.openVip.visibility = View.GONE
                viewBinding.userName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                viewBinding.userName.setCompoundDrawablePadding(0);
            }
            // Logged-in header: fixed avatar, loginEntry hidden, and the button restyled as the
            // logout action.
            viewBinding.avatar.setImageResource(R.mipmap.mineheader)
            viewBinding.loginEntry.setVisibility(View.GONE)
            viewBinding.loginButton.setBackgroundResource(R.drawable.selecter_33ffffff)
            viewBinding.loginButton.setText("退出登录")
        } else {
            viewBinding.loginButton.setText("登录/注册")
            viewBinding.loginButton.setBackgroundResource(R.drawable.selecter_07d571)
            viewBinding.loginEntry.setVisibility(View.VISIBLE)
            viewBinding.avatar.setImageResource(R.mipmap.mienbg)
            viewBinding.userName.setText("还未登录，操作受限")
            viewBinding.userName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            viewBinding.userName.setCompoundDrawablePadding(0);
            if(AppSdk.isPayEnabled()||CacheUtils.isNeedPay()){
                viewBinding.openVip.visibility = View.VISIBLE
            }else{
                viewBinding.openVip.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent?) {
        try {
            if (event != null && event.isSuccess) {
                updateData()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(payEvent: PayEvent) {
        try {
            // Only a succeeded payment triggers a redraw; other payment events leave the screen as
            // it is.
            if (payEvent.isSucceed) {
                updateData()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        // The null and success check sits outside the try, so only updateData itself is guarded.
        if (event !=null && event.isSuccess) {
        try {
            updateData()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteUserEvent(event: DeleteUserEvent?) {
        // The loading dialog is hidden before any check, so it goes away even when the event is
        // null.
        hideLoadDialog()
        if (event != null) {
            if (!event.isSuccess) {
                // On failure the event's message is shown if it is non-empty, otherwise a fixed
                // retry text; on success a toast is shown and the screen drops back to the
                // logged-out look via updateData.
                if (!TextUtils.isEmpty(event.msg)) {
                    Toast.makeText(this, event.msg + "", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show()
                updateData()
            }
        }
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    /**
     * The layout inflated for this screen, bound to viewBinding as ActivityMineMainBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mine_main
    }

    /**
     * Nothing is drawn here, because onResume redraws every time the screen becomes visible,
     * including the first time.
     */
    override fun init() {
        getCustomTitle("我的")
        initClicks()
    }

    override fun onResume() {
        // Redrawing on every resume makes changes made on the login or pay screens appear on
        // return.
        super.onResume()
        try {
            updateData()
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                // Reload the user's features once when the EXTRA_FEATURE flag is set, then clear the flag
                val canRefreshFeature = SharePreferenceUtils.get("EXTRA_FEATURE", false) as Boolean
                if (canRefreshFeature) {
                    // The request is blocking, so it runs off the main thread, as in MainActivity.
                    AppExecutors.runNetworkIO { try {
                    // A blocking call; the cache is touched only when the response reports
                    // success.
                    val userFeatures : DataResponse<MutableList<UserFeatureVO>> = HttpUtils.getInstance().getService(CommonApiService::class.java).userFeatures(BaseDto())
                    if (userFeatures.success()) {
                        // Read-modify-write of the cached login data in which only the feature
                        // list is replaced and the rest of the login record is kept.
                        val loginVO = CacheUtils.getLoginData()
                        loginVO.setUserFeatures(userFeatures.data)
                        CacheUtils.setLoginData(loginVO)
                        // This post reaches every PayResultEvent subscriber, including
                        // onPayResultEvent in this class, which calls updateData again so the VIP
                        // badge reflects the features just stored.
                        EventBus.getDefault().post(PayResultEvent().setSuccess(true))
                        // The flag is cleared only after a successful fetch, so a failed response
                        // or an exception leaves it true and the fetch is tried again on the next
                        // resume.
                        SharePreferenceUtils.put("EXTRA_FEATURE", false)
                    }
                    } catch (e: Exception) { e.printStackTrace() } }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventbus: RefreshEventbus5?) {
        try {
            // Any RefreshEventbus5, null included, closes this screen.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

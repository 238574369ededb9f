/*
 * Hosts the home screen: a swipe-disabled ViewPager2 holding one MainFragment, a horizontal strip
 * of style labels whose taps filter that fragment's list, and entry buttons that set shared
 * selection fields on MyApplication before opening other screens. init builds the pager first, so
 * the fragment reference exists before any label callback uses it. Its @Subscribe handlers take
 * token and auto-login events on the main thread. On each resume, when a user name is cached and
 * the EXTRA_FEATURE flag is set, it reloads the user's features on a network thread, stores them
 * in the cached login data, posts a successful PayResultEvent and clears the flag.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.MyApplication
import com.cynemex.ai47_huihua1.databinding.ActivityMainBinding
import com.cynemex.ai47_huihua1.dialog.DialogMenuMain
import com.cynemex.ai47_huihua1.dialog.DialogTipAiFirst
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.net.AppExecutors
import com.cynemex.ai47_huihua1.net.BaseDto
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.DataResponse
import com.cynemex.ai47_huihua1.net.HttpUtils
import com.cynemex.ai47_huihua1.net.NetManager
import com.cynemex.ai47_huihua1.net.common.CommonApiService
import com.cynemex.ai47_huihua1.net.common.dto.TokenDto
import com.cynemex.ai47_huihua1.net.common.vo.UserFeatureVO
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent
import com.cynemex.ai47_huihua1.net.event.PayResultEvent
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils
import com.cynemex.ai47_huihua1.ui.adapter.StrAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppUtils
import app.util.Prefs
import app.util.ToastUtils2
import kotlin.math.abs

class MainActivity : BaseActivity<ActivityMainBinding?>() {
    var fragment: MainFragment? = null
    var mOnResume: Boolean = false
    /**
     * Shows the first-run tip only while the stored "RiskTip" flag is false; the flag is written
     * before the dialog is shown, so later calls skip it even if the dialog is dismissed at once.
     */
    private fun initTip() {
        val tipShown = Prefs.get("RiskTip", false) as Boolean
        if (!tipShown) {
            Prefs.put("RiskTip", true)
            DialogTipAiFirst.newInstance(0).show(supportFragmentManager, "DialogTipAiFirst")
        }
    }

    /**
     * Backing list handed to MyPagerAdapter; viewPagerSet adds one entry per call, so it holds a
     * single fragment when init runs once.
     */
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>()

    /**
     * Serves fragments from a list given through setFragmentList; until that call the item count
     * is 0, and createFragment needs the list set and the position below its size.
     */
    class MyPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private var fragmentList: List<Fragment>? = null
        fun setFragmentList(fragmentList: List<Fragment>?) {
            this.fragmentList = fragmentList
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList!!.get(position)
        }

        override fun getItemCount(): Int {
            return if (this.fragmentList == null) 0 else this.fragmentList!!.size
        }
    }

    /**
     * The fragment reference is kept so the filter callback in init can call filter on it; after
     * a recreation it is the one the pager restores.
     */
    private fun viewPagerSet() {
        fragment = supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull() ?: MainFragment.newFragments()
        mFragments.add(fragment!!)
        val adapter = MyPagerAdapter(this)
        adapter.setFragmentList(mFragments)
        viewBinding!!.viewPager.setAdapter(adapter)
        // Swiping between pages is disabled; the pager only ever shows its single list page.
        viewBinding!!.viewPager.setOffscreenPageLimit(1)
        viewBinding!!.viewPager.setUserInputEnabled(false)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    /**
     * Passes a posted token to NetManager.logNetSingle; a null event throws at dto!! and, like any
     * failure of the call, is caught and only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenEvent(dto: TokenDto?) {
        try {
            NetManager.logNetSingle(dto!!.token, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the user name only for a non-null event whose isSuccess is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        if (event != null && event.isSuccess) {
            setUserName()
        }
    }

    public override fun init() {
        viewPagerSet()
        initTip()
        // The network check only warns with a toast; init still builds the rest of the screen.
        if (!AppUtils.isNetworkConnected(this)) {
            ToastUtils2.showShortToast(this, "无网络连接，请检查网络设置")
        }
        viewBinding!!.minLineImage.setOnClickListener(View.OnClickListener { _: View? ->
            MineNewActivity.startIntent(this, 1)
        })

        viewBinding!!.newHandLayout.setOnClickListener { _: View? ->
            startActivity(
                Intent(
                    this,
                    NewHandActivity::class.java
                )
            )
        }

        // The two create-image entries differ only in selectedPosition (0 here, 1 below); both
        // reset selectedIndex to -1 and keyword to empty before opening the same activity with 1.
        viewBinding!!.rel1Layout.setOnClickListener(View.OnClickListener { _: View? ->
            MyApplication.getInstance().selectedPosition = 0
            MyApplication.getInstance().selectedIndex = -1
            MyApplication.getInstance().keyword = ""
            CreateImgAIModelActivity.startIntent(this, 1)
        })

        viewBinding!!.wdzpLayout.setOnClickListener(View.OnClickListener { _: View? ->
            startActivity(Intent(this, PicRecordManagerActivity::class.java))
        })

        viewBinding!!.relClickLayout.setOnClickListener(View.OnClickListener { _: View? ->
            MyApplication.getInstance().selectedPosition = 1
            MyApplication.getInstance().selectedIndex = -1
            MyApplication.getInstance().keyword = ""
            CreateImgAIModelActivity.startIntent(this, 1)
        })

        // goneView is shown only when the bar is fully collapsed: the offset runs from 0 down to
        // minus totalScrollRange, so with a range of 300 an offset of -300 gives 300 >= 300 and
        // shows it, while -120 or 0 hides it.
        viewBinding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                viewBinding!!.goneView.setVisibility(View.GONE)
            } else {
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    viewBinding!!.goneView.setVisibility(View.VISIBLE)
                } else {
                    viewBinding!!.goneView.setVisibility(View.GONE)
                }
            }
        })
        // Labels are matched as substrings of item names by MainFragment.filter; "全部" means no
        // filter. "动画" appears twice, and both entries filter identically.
        val strings: MutableList<String?> = ArrayList<String?>()
        strings.add("全部")
        strings.add("3D")
        strings.add("油画")
        strings.add("水彩")
        strings.add("动画")
        strings.add("人像")
        strings.add("动画")
        val adapter = StrAdapter(this, strings, 0)
        adapter.setListener(object : DialogMenuMain.MenuCallback {
            override fun num(i: Int) {
            }

            // The tapped label goes straight to the fragment; viewPagerSet, run first in init, has
            // already set fragment, so the !! holds.
            override fun ok(key: String?) {
                fragment!!.filter(key!!)
            }
        })
        viewBinding!!.horRecyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        viewBinding!!.horRecyclerView.setAdapter(adapter)
    }

    /**
     * Back asks for confirmation through a type-2 PublicDialog and finishes only from its
     * callback; if showing the dialog throws, the back press is ignored.
     */
    public override fun onBackPressed() {
        try {
            val dialog = PublicDialog.newInstanceOfType(2)
            dialog.setCallback { finish() }
            dialog.show(supportFragmentManager, "MainDIAlog")
        } catch (e: Exception) {
        }
    }

    public override fun onPause() {
        super.onPause()
        mOnResume = false
    }

    public override fun onResume() {
        super.onResume()
        // True only between onResume and onPause.
        mOnResume = true
        setUserName()

        // The feature reload needs both a cached user name and the EXTRA_FEATURE flag set to true.
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
            var isExtra = SharePreferenceUtils.get("EXTRA_FEATURE", false) as Boolean
            if (isExtra) {
                // The request runs off the main thread; the flag is cleared only after a
                // successful response, so a failed or unsuccessful call leaves it set and the
                // reload is tried again on the next resume.
                AppExecutors.runNetworkIO {
                    try {
                        val response: DataResponse<List<UserFeatureVO>> = HttpUtils.getInstance()
                            .getService(CommonApiService::class.java).userFeatures(BaseDto())
                        if (response.success()) {
                            val loginVO = CacheUtils.getLoginData()
                            loginVO.userFeatures = response.getData()
                            CacheUtils.setLoginData(loginVO)
                            // Subscribers are told through a successful PayResultEvent once the
                            // new features are saved.
                            EventBus.getDefault().post(PayResultEvent().setSuccess(true))
                            SharePreferenceUtils.put("EXTRA_FEATURE", false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun setUserName() {
    }
}

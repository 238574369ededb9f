package com.cynemex.ai47_huihua1.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ai47_huihua1.dialog.PublicDialogSingle;
import com.cynemex.ai47_huihua1.mine.MineJobsTest;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.InterfaceManager;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.CreateOrderDto;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;
import com.cynemex.ai47_huihua1.ui.MainActivity;
import com.cynemex.ai47_huihua1.ui.WebActivity;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.event.PayEvent;
import com.cynemex.ai47_huihua1.net.event.PayResultEvent;
import com.cynemex.ai47_huihua1.ui.MineNewActivity;
import com.cynemex.ai47_huihua1.ui.PayActivity;
import com.qiaoxl.ncart.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.StandIn;
import standin.StandInServer;

/** Issue 19: buying VIP in PayActivity and the VIP status on resume. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * Handle returned by start(); tests use it to mark orders paid and to change server configs.
     */
    private StandIn standIn;
    /**
     * Volatile because the event may be posted from a background thread while the test reads it in
     * an await loop; it stays null until the app publishes a PayEvent.
     */
    private volatile String orderNo;
    /**
     * Null means no PayResultEvent has been heard since the last reset. True or false tells
     * whether the event arrived on the main thread.
     */
    private volatile Boolean resultOnMain;

    @Subscribe
    public void onPay(PayEvent event) {
        orderNo = event.getOrderNo();
    }

    @Subscribe
    public void onResult(PayResultEvent event) {
        resultOnMain = Looper.myLooper() == Looper.getMainLooper();
    }

    @Before
    public void setUp() throws Exception {
        standIn = StandInServer.start();
        // EventBus requires the registered object to have @Subscribe methods, which onPay and
        // onResult provide.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void buyVipFromTheMinePage() throws Exception {
        StandInServer.login("13800000001", "secret01");
        ActivityController<MineNewActivity> mine = Robolectric.buildActivity(MineNewActivity.class).setup();
        View openVip = mine.get().findViewById(R.id.openVip);
        // Before purchase the user is not a member, so the open-VIP entry must be shown.
        assertEquals(View.VISIBLE, openVip.getVisibility());
        openVip.performClick();
        Intent intent = shadowOf(mine.get()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity activity = pay.get();
        // The third price is filled last, so waiting on it ensures all three product prices have
        // arrived from the server.
        StandInServer.await(() -> activity.mTvNumber3Alg.getText().length() > 0);
        assertEquals("20", activity.mTvNumber1Alg.getText().toString());
        assertEquals("68", activity.mTvNumber2Alg.getText().toString());
        assertEquals("128", activity.mTvNumber3Alg.getText().toString());
        assertEquals("1个月", activity.mTv1.getText().toString());
        assertEquals("终身", activity.mTv3.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wxLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zfbLayout).getVisibility());

        // The agreement is not ticked yet: paying shows the agreement panel and creates no order.
        activity.findViewById(R.id.wxLayout).performClick();
        // The agreement panel appears instead of an order being created; tapping its yes button
        // both accepts and goes on to create the order.
        assertEquals(View.VISIBLE, activity.relRoots3.getVisibility());
        activity.findViewById(R.id.tvClickYes).performClick();
        StandInServer.await(() -> orderNo != null);

        // Unpaid, the order stays unpaid: the page keeps polling and the user is no member.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(CacheUtils.canUse(FeatureEnum.AI_TOOL));
        // The loading dialog still present and no success dialog show that polling continues
        // without a result.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LoadDialog"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PublicDialogSingle"));

        // Once the order is marked paid, the next poll should show the success dialog and grant
        // the AI tool feature.
        standIn.markPaid(orderNo);
        StandInServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("PublicDialogSingle") != null);
        assertTrue(CacheUtils.canUse(FeatureEnum.AI_TOOL));
        PublicDialogSingle success = (PublicDialogSingle) activity.getSupportFragmentManager().findFragmentByTag("PublicDialogSingle");
        assertEquals("支付成功", ((TextView) success.getView().findViewById(R.id.tvContext)).getText().toString());
        success.getView().findViewById(R.id.tvClickYes).performClick();
        assertTrue(activity.isFinishing());

        // The mine page heard the result: badge on, open-VIP entry gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, openVip.getVisibility());
        // Index 2 of getCompoundDrawables is the right-hand drawable, used here as the member
        // badge next to the user name.
        assertNotNull(((TextView) mine.get().findViewById(R.id.userName)).getCompoundDrawables()[2]);
        pay.destroy();
        mine.destroy();
    }

    /** Leaving the page with the order unpaid ends its polling, so a later payment is heard by no one there. */
    @Test
    public void leavingThePageStopsPollingTheOrder() throws Exception {
        StandInServer.login("13800000004", "secret04");
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity activity = pay.get();
        StandInServer.await(() -> activity.mTvNumber1Alg.getText().length() > 0);
        activity.findViewById(R.id.wxLayout).performClick();
        activity.findViewById(R.id.tvClickYes).performClick();
        StandInServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("LoadDialog") != null);
        // Runs the full teardown path so the page's polling is stopped by its own lifecycle before
        // the order turns paid.
        pay.pause().stop().destroy();
        standIn.markPaid(orderNo);
        Thread.sleep(4000); // longer than the pause between two status queries
        // Null means no PayResultEvent was published after the page was destroyed.
        assertNull(resultOnMain);
    }

    @Test
    public void resumeRefreshesTheFeaturesWhenFlagged() throws Exception {
        StandInServer.login("13800000002", "secret02");
        // Paid, but the cached features are stale until a flagged resume refreshes them.
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        // The order is created and paid through a direct call, so the cached login still lists no
        // new features until a refresh.
        standIn.markPaid(service.createOrder(new CreateOrderDto("vip_year", PayTypeEnum.ALIPAY_APP)).getData().getOrderNo());
        SharePreferenceUtils.put("EXTRA_FEATURE", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StandInServer.await(() -> CacheUtils.canUse(FeatureEnum.AI_TOOL));
        // The flag is cleared only after the refresh has run, which proves MainActivity consumed
        // it.
        StandInServer.await(() -> !(Boolean) SharePreferenceUtils.get("EXTRA_FEATURE", true));
        main.destroy();

        LoginVO stale = CacheUtils.getLoginData();
        // Emptying the cached features again makes the mine page's refresh the only way the VIP
        // state can come back.
        stale.setUserFeatures(new ArrayList<>());
        CacheUtils.setLoginData(stale);
        SharePreferenceUtils.put("EXTRA_FEATURE", true);
        // Cleared so the check below only sees an event posted during this mine-page refresh;
        // assertFalse unboxes it and fails if no event came.
        resultOnMain = null;
        ActivityController<MineNewActivity> mine = Robolectric.buildActivity(MineNewActivity.class).setup();
        View openVip = mine.get().findViewById(R.id.openVip);
        StandInServer.await(() -> openVip.getVisibility() == View.GONE);
        assertTrue(CacheUtils.canUse(FeatureEnum.AI_TOOL));
        assertNotNull(((TextView) mine.get().findViewById(R.id.userName)).getCompoundDrawables()[2]);
        assertFalse((Boolean) SharePreferenceUtils.get("EXTRA_FEATURE", true));
        // The blocking request runs off the main thread.
        assertFalse(resultOnMain);
        mine.destroy();
    }

    @Test
    public void payPageOffersTheConfiguredChannelsAndLinksTheAgreement() throws Exception {
        // An empty WeChat app id must hide the WeChat channel while Alipay stays offered.
        standIn.setConfig("wxappId", "");
        StandInServer.login("13800000003", "secret03");
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity activity = pay.get();
        StandInServer.await(() -> activity.mTvNumber1Alg.getText().length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.wxLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zfbLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.visibleView).getVisibility());
        // The member agreement names the app (S21).
        activity.findViewById(R.id.tvClickHyfwxy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is passed as the assertion message so a failure shows it, and the check requires
        // the app name query to be present.
        assertTrue(web.getStringExtra("EXTRA_DATA"), web.getStringExtra("EXTRA_DATA").contains("?n=AI绘画&gs="));
        pay.destroy();

        standIn.setConfig("wxappId", "wx0000000000000001");
        standIn.setConfig("disableAlipay", "true");
        // Configs are cached at login, so they are reloaded explicitly and the test waits until
        // the cache shows disableAlipay.
        InterfaceManager.LoginNet.loadConfigs();
        StandInServer.await(() -> CacheUtils.getConfigBoolean("disableAlipay", false));
        // Becoming a member before opening the page triggers the already-VIP toast checked below.
        StandInServer.becomeVip();
        pay = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity member = pay.get();
        StandInServer.await(() -> member.mTvNumber1Alg.getText().length() > 0);
        assertEquals(View.VISIBLE, member.findViewById(R.id.wxLayout).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.zfbLayout).getVisibility());
        // The page opens for a member but warns with a toast, while the channels follow the new
        // configs: WeChat shown, Alipay hidden.
        assertEquals("提示：当前已是VIP", ShadowToast.getTextOfLatestToast());
        pay.destroy();
    }
}

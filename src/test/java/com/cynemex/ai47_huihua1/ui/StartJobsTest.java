package com.cynemex.ai47_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;
import com.qiaoxl.ncart.R;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.ClickThrottle;
import dialog.PrivacyPolicyDialog;
import standin.StandInServer;

/** Issue 13: the start from SplashActivity — privacy consent, auto-login, splash ad, home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private ActivityController<SplashActivity> splash;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Zeroing the last tap time makes the next throttled click count as one made long after
        // any earlier tap, so a test's first tap is not dropped.
        ClickThrottle.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        splash.destroy();
        // main stays null in tests that never open the home screen.
        if (main != null) main.destroy();
    }

    /** Waits for the splash to jump to MainActivity and returns the intent it started. */
    private Intent jumped() throws InterruptedException {
        // await idles the main looper every 10 ms and fails after 10 s, so a splash that never
        // finishes fails here instead of hanging.
        StandInServer.await(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void agreeingOpensTheHomeScreenWithItsTemplates() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog);
        privacy.findViewById(R.id.tvPrivacyAgree).performClick();

        assertTrue((Boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        Intent next = jumped();
        assertEquals(4, splash.get().getFailCount());
        // Either the analytics SDK reports itself initialised, or at least its app key has been
        // set once consent is given.
        assertTrue(UMConfigure.getInitStatus() || UMConfigure.sAppkey != null);
        // The config download runs after consent, so the test waits until the "free_trials" entry
        // is cached and no longer empty.
        StandInServer.await(() -> !CacheUtils.getConfig("free_trials", "").isEmpty());

        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        StandInServer.await(() -> main.get().getFragment().getMainListAdapter() != null);
        // The home list must hold exactly 33 items, and the next line checks that they equal the
        // application's originalityList element by element.
        assertEquals(33, main.get().getFragment().getMainListAdapter().items.size());
        assertEquals(MyApplication.getInstance().originalityList, main.get().getFragment().getMainListAdapter().items);
    }

    @Test
    public void rejectingClosesTheApp() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPrivacyReject).performClick();

        assertTrue(splash.get().isFinishing());
        assertFalse((Boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        // Advances 8 s of looper time so that any delayed jump scheduled by the splash would
        // already have run; the null below proves none was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndLogsTheStoredAccountIn() throws Exception {
        StandInServer.login("starter01", "secret01");
        // Overwriting the cached login with an empty LoginVO leaves only the stored credentials,
        // so the splash has to log in again through the server.
        CacheUtils.setLoginData(new LoginVO());
        SharePreferenceUtils.put("isReadPrivacy", true);

        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric resets dialogs between tests, so null here means this launch showed no
        // privacy dialog.
        assertNull(ShadowDialog.getLatestDialog());
        StandInServer.await(CacheUtils::isLogin);
        assertEquals("starter01", CacheUtils.getUserPassword().getUserName());
        jumped();
    }

    @Test
    public void oneKeyAccountRenewsItsSessionElseIsLoggedOut() throws Exception {
        // Calling start() again resets the server once more and turns on the one-key login config
        // before any account exists.
        StandInServer.start().setConfig("use_phone_onekey_login", "true");
        StandInServer.login("starter02", "secret02");
        String token = CacheUtils.getLoginData().getToken();
        SharePreferenceUtils.put("isReadPrivacy", true);
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Success requires both a login and a token that differs from the one taken before launch,
        // which proves the session was renewed and not just reused.
        StandInServer.await(() -> CacheUtils.isLogin() && !token.equals(CacheUtils.getLoginData().getToken()));
        jumped();
        // The first splash is destroyed here because tearDown only destroys the one left in the
        // field.
        splash.destroy();

        // A new LoginVO keeps the configs but carries no refresh token, so renewal cannot succeed
        // and the splash logs the user out, leaving an empty user name.
        LoginVO noRefreshToken = new LoginVO();
        noRefreshToken.setConfigs(CacheUtils.getLoginData().getConfigs());
        CacheUtils.setLoginData(noRefreshToken);
        // A second launch in the same test needs the throttle cleared again.
        ClickThrottle.lastClickTime = 0;
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        jumped();
    }
}

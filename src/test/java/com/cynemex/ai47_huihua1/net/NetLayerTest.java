/*
 * Runs the login-related network calls against StandInServer and checks what they leave in
 * CacheUtils. setUp starts the server, initializes CacheUtils with the Robolectric application and
 * registers the test on the default EventBus, so an AutoLoginEvent posted by the net layer lands
 * in loginEvent. tearDown unregisters it. The calls finish asynchronously, so each test polls with
 * StandInServer.await until a cached value, a callback result or the event shows up, and only then
 * asserts on the cached state.
 */
package com.cynemex.ai47_huihua1.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cynemex.ai47_huihua1.net.InterfaceManager.LoginNet;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** Issue 5: real round trips of the net layer against the stand-in backend update CacheUtils. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetLayerTest {
    /**
     * Set by onLogin and read by the await lambdas; volatile makes the write visible to the
     * polling thread if the event is posted on a different thread.
     */
    private volatile AutoLoginEvent loginEvent;

    @Subscribe
    public void onLogin(AutoLoginEvent event) {
        loginEvent = event;
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Runs before any call, because every test and the net layer read and write CacheUtils.
        CacheUtils.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void loadConfigsStoresTheServerConfigs() throws Exception {
        LoginNet.loadConfigs();
        // A non-empty black-words entry is the sign that loadConfigs has stored the server's
        // configs; the assertions below read other keys from the same batch.
        StandInServer.await(() -> !CacheUtils.getConfig(SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), "").isEmpty());

        assertEquals(0, CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS));
        assertTrue(CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false));
        assertFalse(CacheUtils.isLogin());
        assertTrue(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.isFreeOrVip(FeatureEnum.AI_TOOL));
    }

    @Test
    public void registerThenLogNetStoresTheLogin() throws Exception {
        String[] registered = new String[2];
        // The message is stored before the uuid, so once the await below sees a non-null uuid the
        // message slot has already been written.
        HttpManager.regis2("tester01", "secret01", (uuid, msg) -> {
            registered[1] = msg;
            registered[0] = uuid;
        });
        StandInServer.await(() -> registered[0] != null);
        assertFalse(registered[0].isEmpty());

        // A wrong password must post a failed event and leave the user logged out.
        NetManager.logNet("tester01", "wrong01");
        StandInServer.await(() -> loginEvent != null);
        assertFalse(loginEvent.isSuccess());
        assertFalse(CacheUtils.isLogin());

        // Clears the failed attempt's event so the next await waits for the new login instead of
        // returning at once.
        loginEvent = null;
        NetManager.logNet("tester01", "secret01");
        StandInServer.await(() -> loginEvent != null);
        assertTrue(loginEvent.isSuccess());
        assertTrue(CacheUtils.isLogin());
        assertEquals("tester01", CacheUtils.getUserPassword().getUserName());
        assertEquals("secret01", CacheUtils.getUserPassword().getPassword());
        // A successful login also stores the credentials and a valid refresh token, and the cached
        // free-trial count of "0" means AI_TOOL can't be used.
        assertTrue(CacheUtils.isgetRefreshTokenValid());
        assertEquals("0", CacheUtils.getConfig(SysConfigEnum.FREE_TRIALS.getKeyName(), ""));
        assertFalse(CacheUtils.canUse(FeatureEnum.AI_TOOL));
    }
}

package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.util.ClickThrottle;

import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.HttpManager;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.NetManager;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.CreateOrderDto;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;
import com.cynemex.ai47_huihua1.net.BaseDto;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: start() starts the stand-in server once, points the app's addresses (ApiHosts) at it
 * and resets its state; await() waits for the app's background work; open() and follow() start
 * screens that closeScreens() closes again.
 */
public final class StandInServer {
    private static StandIn standIn;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Call from @Before. */
    public static synchronized StandIn start() throws Exception {
        if (standIn == null) {
            standIn = new StandIn();
            System.setProperty("ncart.backend", standIn.backendUrl());
            System.setProperty("ncart.baidu", standIn.baiduUrl());
            System.setProperty("ncart.dashscope", standIn.dashScopeUrl());
        }
        // Each test starts from empty server state, although the server itself is reused.
        standIn.reset();
        // Robolectric drops the main looper's messages between tests; a main-thread EventBus post
        // left pending then leaves EventBus's main poster waiting for a message that never comes.
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        ((Handler) poster.get(EventBus.getDefault())).sendEmptyMessage(0);
        return standIn;
    }

    /** Registers the account and logs it in through the app's own calls. */
    public static void login(String userName, String password) throws InterruptedException {
        // An array lets the callback lambda set the flag.
        boolean[] done = new boolean[1];
        // Any answer ends the wait, whatever uuid or message comes back.
        HttpManager.regis2(userName, password, (uuid, msg) -> done[0] = true);
        await(() -> done[0]);
        NetManager.logNet(userName, password);
        await(CacheUtils::isLogin);
    }

    /** The logged-in user buys VIP: the app's own order call, then the test marks the order paid. */
    public static void becomeVip() throws Exception {
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        // Paying does not update the cached login, so the features are fetched again and stored.
        standIn.markPaid(service.createOrder(new CreateOrderDto("vip_month", PayTypeEnum.WXPAY_APP)).getData().getOrderNo());
        LoginVO login = CacheUtils.getLoginData();
        login.setUserFeatures(service.userFeatures(new BaseDto()).getData());
        CacheUtils.setLoginData(login);
    }

    /** Starts the screen (created, started, resumed); closeScreens() closes it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so that closeScreens() can close it.
        screens.add(controller);
        return controller.get();
    }

    /** Opens the screen the activity starts next, once it has started one, checking its type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so once found it is kept in
        // next[0] rather than read again.
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    /** Call from @After: closes every screen open() started. */
    public static void closeScreens() {
        for (ActivityController<?> controller : screens) {
            // Screens the test already destroyed itself are skipped.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        screens.clear();
        // Runs what the destroy calls posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a throttled button as a user does, long after the last tap. */
    public static void tap(View view) {
        // A zero last-tap time puts this tap outside the throttle window.
        ClickThrottle.lastClickTime = 0;
        // performClick returns false when no listener ran, so a tap that does nothing fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms give 10 s. Each round drains the main looper so that posts from
        // background threads get to run.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so success in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}

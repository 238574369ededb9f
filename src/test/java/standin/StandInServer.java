package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Test helper: start() starts the stand-in server once, points the app's addresses (ApiHosts) at it
 * and resets its state; await() waits for the app's background work.
 */
public final class StandInServer {
    private static StandIn standIn;

    /** Call from @Before. */
    public static synchronized StandIn start() throws Exception {
        if (standIn == null) {
            standIn = new StandIn();
            System.setProperty("ncart.backend", standIn.backendUrl());
            System.setProperty("ncart.baidu", standIn.baiduUrl());
            System.setProperty("ncart.dashscope", standIn.dashScopeUrl());
        }
        standIn.reset();
        return standIn;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}

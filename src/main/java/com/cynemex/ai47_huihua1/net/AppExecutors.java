package com.cynemex.ai47_huihua1.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network work runs on a growing pool, so a long chat stream never holds up other requests; UI work
 * is posted to the main looper in the order it is given.
 */
public class AppExecutors {
    /**
     * Idle threads are kept for reuse and then dropped, so there is no fixed cap on concurrent
     * requests.
     */
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool();

    public static void runNetworkIO(Runnable task) {
        NETWORK_IO.execute(task);
    }

    public static void runOnUi(Runnable task) {
        // The task is always posted, even from the main thread, so it runs after the current UI
        // work and never inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}

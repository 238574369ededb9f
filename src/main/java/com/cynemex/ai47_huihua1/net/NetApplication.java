package com.cynemex.ai47_huihua1.net;

import android.app.Application;

/**
 * Application base of the app; the net layer's store is opened by CacheUtils.init.
 */
public class NetApplication extends Application {
}

package com.cynemex.ai47_huihua1.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that on Android 5.0-5.1 gets a context of its own configuration, since the system
 * WebView there cannot find its resources through the app's context and crashes on inflate.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    private static Context getFixedContext(Context context) {
        // Only API 21 and 22 get the new context; every other version keeps the given one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // A fresh context built from an empty Configuration, used only on those versions.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}

package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the in-app browser. It holds only the views the screen code reads.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final LinearLayout llWebView;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, LinearLayout llWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.llWebView = llWebView;
    }
}

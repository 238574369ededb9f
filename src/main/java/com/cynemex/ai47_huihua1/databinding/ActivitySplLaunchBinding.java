package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the splash screen. It holds only the views the screen code reads.
 */
public abstract class ActivitySplLaunchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout industryActivity;

    public ActivitySplLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout industryActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.industryActivity = industryActivity;
    }
}

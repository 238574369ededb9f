package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the agreement and policy web page. It holds only the views the screen code
 * reads.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;

    /**
     * ActivityPrivacyBindingImpl passes adContainer from slot 1. Any new parameter needs a
     * matching cast there, in the same position.
     */
    public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}

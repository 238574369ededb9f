package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the VIP purchase screen. It holds only the views the screen code reads.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final View visibleView;
    @NonNull
    public final TextView wxLayout;
    @NonNull
    public final TextView zfbLayout;

    /**
     * ActivityPayBindingImpl passes these views by position. visibleView is a plain View, so any
     * view type may sit at that id.
     */
    public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View visibleView, TextView wxLayout, TextView zfbLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visibleView = visibleView;
        this.wxLayout = wxLayout;
        this.zfbLayout = zfbLayout;
    }
}

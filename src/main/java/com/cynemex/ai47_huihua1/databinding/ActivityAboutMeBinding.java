/*
 * Abstract binding for the about screen: it stores five views handed in by its subclass as public
 * final fields, so screen code reaches them without findViewById.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the about screen. It holds only the views the screen code reads.
 */
public abstract class ActivityAboutMeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvAppInfo;
    @NonNull
    public final TextView tvKefuQq;
    @NonNull
    public final TextView tvVersion;

    /**
     * Passes component, root and observed-field count to ViewDataBinding first; the views are
     * stored only after that. The subclass passes a count of 0.
     */
    public ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bannerContainer, ImageView ivLogo, TextView tvAppInfo, TextView tvKefuQq,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.ivLogo = ivLogo;
        this.tvAppInfo = tvAppInfo;
        this.tvKefuQq = tvKefuQq;
        this.tvVersion = tvVersion;
    }
}

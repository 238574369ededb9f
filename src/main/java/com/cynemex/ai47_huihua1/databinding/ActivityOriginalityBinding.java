/*
 * Holds six views, an ImageView, a LinearLayout and four TextViews, which a subclass passes in and
 * the constructor stores once in final fields.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the template detail screen. It holds only the views the screen code reads.
 */
public abstract class ActivityOriginalityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView btnCreate;
    @NonNull
    public final TextView btnInfo;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvContent;

    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical by field name
     * and not the layout's order.
     */
    public ActivityOriginalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, TextView btnCopy, TextView btnCreate, TextView btnInfo,
        ImageView ivImage, TextView tvContent) {
        // The superclass must be built first, and only then can the final fields be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnCopy = btnCopy;
        this.btnCreate = btnCreate;
        this.btnInfo = btnInfo;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
    }
}

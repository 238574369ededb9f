/*
 * Holds the three share-screen views the subclass hands over: an ad container, an icon and a text
 * view. Each is set once through the constructor and is final after that.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the share-app screen. It holds only the views the screen code reads.
 */
public abstract class ActivityShareAppBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLinearLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCommitNet;

    /**
     * Parameters come in the order the subclass passes its cast slots 3, 1 and 2.
     */
    public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, ImageView ivIcon, TextView tvCommitNet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.ivIcon = ivIcon;
        this.tvCommitNet = tvCommitNet;
    }
}

/*
 * Holds nine views: two tab rows, each with a label and an indicator, two content layouts and an
 * ad container. The constructor stores each of them once from views a subclass passes in.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the password recovery help screen. It holds only the views the screen code
 * reads.
 */
public abstract class ActivityPassWordHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    /**
     * Typed as plain View, so the indicator may be any view class in the layout.
     */
    @NonNull
    public final View indicatorOne;
    @NonNull
    public final View indicatorTwo;
    @NonNull
    public final LinearLayout layoutTabOne;
    @NonNull
    public final LinearLayout layoutTabTwo;
    @NonNull
    public final LinearLayout tabOne;
    @NonNull
    public final LinearLayout tabTwo;
    @NonNull
    public final TextView tvTabOne;
    @NonNull
    public final TextView tvTabTwo;

    /**
     * Subclasses pass views in this order, which is alphabetical by field name rather than the
     * order of the layout.
     */
    public ActivityPassWordHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, View indicatorOne, View indicatorTwo, LinearLayout layoutTabOne,
        LinearLayout layoutTabTwo, LinearLayout tabOne, LinearLayout tabTwo, TextView tvTabOne,
        TextView tvTabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.layoutTabOne = layoutTabOne;
        this.layoutTabTwo = layoutTabTwo;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
    }
}

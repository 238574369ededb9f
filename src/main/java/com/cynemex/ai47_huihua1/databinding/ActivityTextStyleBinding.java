/*
 * Holds the seven text-style views the subclass passes in: four tab labels, a list, a confirm text
 * and an ad container. Each is final once the constructor assigns it.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the text style picker. It holds only the views the screen code reads.
 */
public abstract class ActivityTextStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLinearLayout;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tabFour;
    @NonNull
    public final TextView tabOne;
    @NonNull
    public final TextView tabThree;
    @NonNull
    public final TextView tabTwo;

    /**
     * Parameters follow alphabetical field order, so the subclass passes slots 7, 6, 5, 4, 1, 3
     * and 2. The four tab TextViews share a type, so a swapped argument still compiles but binds
     * the wrong tab.
     */
    public ActivityTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, TextView confirmButton, RecyclerView recyclerView,
        TextView tabFour, TextView tabOne, TextView tabThree, TextView tabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.tabFour = tabFour;
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
    }
}

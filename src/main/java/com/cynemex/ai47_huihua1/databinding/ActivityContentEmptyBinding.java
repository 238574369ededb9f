package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the screen that hosts the works fragment. It holds only the views the screen
 * code reads.
 */
public abstract class ActivityContentEmptyBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, from slot 1 of the bindings array.
     */
    @NonNull
    public final LinearLayout linearLayout;

    public ActivityContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout) {
        // The Impl passes 0 observed fields; the layout has no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }
}

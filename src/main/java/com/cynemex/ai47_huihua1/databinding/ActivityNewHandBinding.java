package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the beginner guide screen. It holds only the views the screen code reads.
 */
public abstract class ActivityNewHandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ActivityNewHandBindingImpl passes these views by position. Reordering the parameters without
     * reordering its casts misassigns views or throws ClassCastException.
     */
    public ActivityNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}

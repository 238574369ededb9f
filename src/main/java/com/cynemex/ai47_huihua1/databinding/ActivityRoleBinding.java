package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the role list screen. It holds only the views the screen code reads.
 */
public abstract class ActivityRoleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLinearLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.recyclerView = recyclerView;
    }
}

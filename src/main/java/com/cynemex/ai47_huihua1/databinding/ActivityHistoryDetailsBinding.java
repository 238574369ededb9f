/*
 * Declares four typed view references for the history details layout, three TextView and one
 * RecyclerView, as final fields. The constructor sets them once from views the subclass has
 * already found and cast.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the polishing history screen. It holds only the views the screen code reads.
 */
public abstract class ActivityHistoryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitImage;
    @NonNull
    public final TextView hintLayout;
    @NonNull
    public final TextView notRelLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored by position, so the subclass must pass them in this parameter order.
     */
    public ActivityHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commitImage, TextView hintLayout, TextView notRelLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitImage = commitImage;
        this.hintLayout = hintLayout;
        this.notRelLayout = notRelLayout;
        this.recyclerView = recyclerView;
    }
}

/*
 * Declares the twelve typed view references for the creation result layout as final public fields,
 * set once by the constructor. The subclass finds and casts the views, then passes them in, so
 * this class does no lookup and keeps no other state.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the polishing result screen. It holds only the views the screen code reads.
 */
public abstract class ActivityCreationResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final LinearLayout linFinish;
    @NonNull
    public final TextView tvUseDraw;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvExport;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvRequest;
    @NonNull
    public final TextView tvTime;
    /**
     * Declared as a TextView, so the view with this id must be a TextView or the subclass cast
     * fails.
     */
    @NonNull
    public final TextView hintLayout;

    /**
     * Stores each view exactly as passed. The argument order here, not the index order of the
     * subclass's id map, decides which view lands in which field, so both must change together.
     */
    public ActivityCreationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, TextView tvDelete, LinearLayout linFinish, TextView tvUseDraw,
        TextView tvCopy, TextView tvExport, NestedScrollView scrollView, TextView tvDone,
        TextView tvResult, TextView tvRequest, TextView tvTime, TextView hintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.tvDelete = tvDelete;
        this.linFinish = linFinish;
        this.tvUseDraw = tvUseDraw;
        this.tvCopy = tvCopy;
        this.tvExport = tvExport;
        this.scrollView = scrollView;
        this.tvDone = tvDone;
        this.tvResult = tvResult;
        this.tvRequest = tvRequest;
        this.tvTime = tvTime;
        this.hintLayout = hintLayout;
    }
}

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
    public final LinearLayout a; // R.id.adLayout
    @NonNull
    public final TextView b; // R.id.tvDelete
    @NonNull
    public final LinearLayout c; // R.id.linFinish
    @NonNull
    public final TextView d; // R.id.tvUseDraw
    @NonNull
    public final TextView e; // R.id.tvCopy
    @NonNull
    public final TextView f; // R.id.tvExport
    @NonNull
    public final NestedScrollView g; // R.id.scrollView
    @NonNull
    public final TextView h; // R.id.tvDone
    @NonNull
    public final TextView i; // R.id.tvResult
    @NonNull
    public final TextView j; // R.id.tvRequest
    @NonNull
    public final TextView k; // R.id.tvTime
    @NonNull
    public final TextView l; // R.id.hintLayout

    public ActivityCreationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout a, TextView b, LinearLayout c, TextView d, TextView e, TextView f,
        NestedScrollView g, TextView h, TextView i, TextView j, TextView k, TextView l) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}

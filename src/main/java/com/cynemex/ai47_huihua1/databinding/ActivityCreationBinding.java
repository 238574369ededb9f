package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the prompt polishing screen. It holds only the views the screen code reads.
 */
public abstract class ActivityCreationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a; // R.id.adLayout
    @NonNull
    public final EditText b; // R.id.etContent
    @NonNull
    public final TextView c; // R.id.tvClear
    @NonNull
    public final TextView d; // R.id.tvCommitNet
    @NonNull
    public final TextView e; // R.id.tvCount
    @NonNull
    public final TextView f; // R.id.tvChinese
    @NonNull
    public final TextView g; // R.id.tvEnglish

    public ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout a, EditText b, TextView c, TextView d, TextView e, TextView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

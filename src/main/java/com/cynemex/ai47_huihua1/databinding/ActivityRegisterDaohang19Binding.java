package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the account registration screen. It holds only the views the screen code reads.
 */
public abstract class ActivityRegisterDaohang19Binding extends ViewDataBinding {
    @NonNull
    public final TextView a; // R.id.tvRegister
    @NonNull
    public final TextView b; // R.id.tvBack
    @NonNull
    public final EditText c; // R.id.etUserName
    @NonNull
    public final EditText d; // R.id.etPassword
    @NonNull
    public final EditText e; // R.id.etPasswordConfirm
    @NonNull
    public final ImageView f; // R.id.ivCheck
    @NonNull
    public final TextView g; // R.id.tvUserAgreement
    @NonNull
    public final TextView h; // R.id.tvAgree
    @NonNull
    public final TextView i; // R.id.tvPrivacyPolicy

    public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a, TextView b, EditText c, EditText d, EditText e, ImageView f, TextView g,
        TextView h, TextView i) {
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
    }
}

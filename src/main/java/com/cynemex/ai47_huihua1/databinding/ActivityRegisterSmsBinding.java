package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the phone registration screen. It holds only the views the screen code reads.
 */
public abstract class ActivityRegisterSmsBinding extends ViewDataBinding {
    @NonNull
    public final TextView a; // R.id.tvRegister
    @NonNull
    public final EditText b; // R.id.etCode
    @NonNull
    public final TextView c; // R.id.tvBack
    @NonNull
    public final EditText d; // R.id.etPhone
    @NonNull
    public final EditText e; // R.id.etPassword
    @NonNull
    public final EditText f; // R.id.etPasswordConfirm
    @NonNull
    public final ImageView g; // R.id.ivCheck
    @NonNull
    public final TextView h; // R.id.tvUserAgreement
    @NonNull
    public final TextView i; // R.id.tvAgree
    @NonNull
    public final TextView j; // R.id.tvPrivacyPolicy
    @NonNull
    public final TextView k; // R.id.tvSendCode

    public ActivityRegisterSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a, EditText b, TextView c, EditText d, EditText e, EditText f, ImageView g,
        TextView h, TextView i, TextView j, TextView k) {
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
    }
}

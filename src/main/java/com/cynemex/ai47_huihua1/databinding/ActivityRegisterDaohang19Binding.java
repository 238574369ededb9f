/*
 * Holds nine views of a form: three EditTexts, one ImageView and five TextViews, which a subclass
 * passes in and the constructor stores once in final fields.
 */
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
    public final TextView tvRegister;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordConfirm;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvPrivacyPolicy;

    /**
     * Parameter order is neither alphabetical nor the layout's slot order, so a subclass must
     * follow this signature exactly. tvUserAgreement comes before tvAgree here, and both are
     * TextViews, so swapping them compiles and runs but crosses the fields.
     */
    public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvRegister, TextView tvBack, EditText etUserName, EditText etPassword,
        EditText etPasswordConfirm, ImageView ivCheck, TextView tvUserAgreement, TextView tvAgree,
        TextView tvPrivacyPolicy) {
        // Calls the superclass first, as Java requires, before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRegister = tvRegister;
        this.tvBack = tvBack;
        this.etUserName = etUserName;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.ivCheck = ivCheck;
        this.tvUserAgreement = tvUserAgreement;
        this.tvAgree = tvAgree;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }
}

/*
 * Declares fifteen typed view references for the login layout as final fields, all set once by the
 * constructor. They are four EditText inputs, two LinearLayout containers, one ImageView and eight
 * TextView controls. The subclass finds and casts each view and passes it in; this class holds no
 * other state and does no lookup.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the login and registration screen. It holds only the views the screen code
 * reads.
 */
public abstract class ActivityLoginDaohang19Binding extends ViewDataBinding {
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordConfirm;
    /**
     * ivCheck is the only ImageView here, so the view with this id must be an ImageView or the
     * subclass cast fails.
     */
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llPasswordConfirm;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTabLogin;
    @NonNull
    public final TextView tvTabRegister;
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * The fifteen views are assigned by position. The subclass passes them in this parameter
     * order, which is alphabetical by name rather than the order of its id map.
     */
    public ActivityLoginDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAccount, EditText etCode, EditText etPassword, EditText etPasswordConfirm,
        ImageView ivCheck, LinearLayout llCode, LinearLayout llPasswordConfirm, TextView tvAgree,
        TextView tvForgetPassword, TextView tvPrivacyPolicy, TextView tvSendCode, TextView tvSubmit,
        TextView tvTabLogin, TextView tvTabRegister, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.ivCheck = ivCheck;
        this.llCode = llCode;
        this.llPasswordConfirm = llPasswordConfirm;
        this.tvAgree = tvAgree;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSendCode = tvSendCode;
        this.tvSubmit = tvSubmit;
        this.tvTabLogin = tvTabLogin;
        this.tvTabRegister = tvTabRegister;
        this.tvUserAgreement = tvUserAgreement;
    }
}

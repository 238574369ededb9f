/*
 * Declares fourteen typed view references as final fields set once by the constructor: thirteen
 * TextView fields and one ImageView. The constructor takes views its caller has already found and
 * does no lookup itself; the class keeps no other state.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the "mine" screen. It holds only the views the screen code reads.
 */
public abstract class ActivityMineMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutUs;
    @NonNull
    public final TextView aiTools;
    /**
     * avatar is the only ImageView, so the view passed here must be an ImageView.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView complaint;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView loginEntry;
    @NonNull
    public final TextView myCreation;
    @NonNull
    public final TextView newbieGuide;
    @NonNull
    public final TextView openVip;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView shareApp;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView userName;

    /**
     * Parameters are in alphabetical order by name, and each is stored by position. A caller
     * passing views in another order assigns them to the wrong fields, with no error as long as
     * the types match.
     */
    public ActivityMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutUs, TextView aiTools, ImageView avatar, TextView complaint, TextView feedback,
        TextView loginButton, TextView loginEntry, TextView myCreation, TextView newbieGuide,
        TextView openVip, TextView privacyPolicy, TextView shareApp, TextView userAgreement,
        TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.aiTools = aiTools;
        this.avatar = avatar;
        this.complaint = complaint;
        this.feedback = feedback;
        this.loginButton = loginButton;
        this.loginEntry = loginEntry;
        this.myCreation = myCreation;
        this.newbieGuide = newbieGuide;
        this.openVip = openVip;
        this.privacyPolicy = privacyPolicy;
        this.shareApp = shareApp;
        this.userAgreement = userAgreement;
        this.userName = userName;
    }
}

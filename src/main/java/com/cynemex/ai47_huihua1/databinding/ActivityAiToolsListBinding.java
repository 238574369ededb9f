/*
 * Abstract binding for the settings list: five views arrive from the subclass constructor and stay
 * as public final fields for the screen code, one container and four text items.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings list. It holds only the views the screen code reads.
 */
public abstract class ActivityAiToolsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final TextView itemDeleteAccount;
    @NonNull
    public final TextView itemFormula;
    @NonNull
    public final TextView itemPage;
    @NonNull
    public final TextView itemPageExtra;

    /**
     * ViewDataBinding gets component, root and field count first; the subclass passes 0 fields, so
     * nothing here is observed.
     */
    public ActivityAiToolsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bannerContainer, TextView itemDeleteAccount, TextView itemFormula,
        TextView itemPage, TextView itemPageExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.itemDeleteAccount = itemDeleteAccount;
        this.itemFormula = itemFormula;
        this.itemPage = itemPage;
        this.itemPageExtra = itemPageExtra;
    }
}

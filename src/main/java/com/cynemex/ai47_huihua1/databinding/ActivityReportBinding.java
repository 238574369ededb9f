/*
 * Holds five views, a LinearLayout, two TextViews and two EditTexts, which a subclass passes in
 * and the constructor stores once in final fields.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the report screen. It holds only the views the screen code reads.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView closeImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final EditText remarkEditText;

    /**
     * Subclasses pass views in this order, which is alphabetical by field name. nameEditText and
     * remarkEditText share a type, so passing them swapped would compile and run.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, TextView closeImage, TextView countText, EditText nameEditText,
        EditText remarkEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.closeImage = closeImage;
        this.countText = countText;
        this.nameEditText = nameEditText;
        this.remarkEditText = remarkEditText;
    }
}

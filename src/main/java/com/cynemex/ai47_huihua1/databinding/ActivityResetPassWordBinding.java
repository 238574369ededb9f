/*
 * Keeps the five reset-screen views that the generated subclass casts out of its mapped array and
 * passes in: a container, a label and three text fields. Each is final and set once in the
 * constructor.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the password reset screen. It holds only the views the screen code reads.
 */
public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;

    /**
     * The three EditText parameters share a type, so swapping two of them in the subclass call
     * would still compile but bind the wrong field.
     */
    public ActivityResetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, EditText firstEditText, TextView labelText,
        EditText secondEditText, EditText thirdEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstEditText = firstEditText;
        this.labelText = labelText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
    }
}

/*
 * Declares seven typed view references for the feedback layout, two EditText inputs among them, as
 * final fields set once in the constructor. The subclass locates and casts the views and passes
 * them here, so this class does no lookup.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feedback and complaint screen. It holds only the views the screen code
 * reads.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvReport;

    /**
     * Assigns each argument to its field by position. The subclass must pass views in this exact
     * parameter order, which differs from the order of its id map.
     */
    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, EditText etContact, EditText etContent, TextView tvContentTitle,
        TextView tvCount, TextView tvFeedback, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.etContact = etContact;
        this.etContent = etContent;
        this.tvContentTitle = tvContentTitle;
        this.tvCount = tvCount;
        this.tvFeedback = tvFeedback;
        this.tvReport = tvReport;
    }
}

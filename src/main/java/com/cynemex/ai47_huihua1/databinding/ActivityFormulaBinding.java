/*
 * Declares the three typed view references for the formula layout as final fields. The subclass
 * fills them once through this constructor after finding and casting the views.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the filing notice screen. It holds only the views the screen code reads.
 */
public abstract class ActivityFormulaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView btnRecord;
    @NonNull
    public final TextView tvRemarkNum;

    /**
     * Parameter order alone fixes which passed view goes into which field.
     */
    public ActivityFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, TextView btnRecord, TextView tvRemarkNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnRecord = btnRecord;
        this.tvRemarkNum = tvRemarkNum;
    }
}

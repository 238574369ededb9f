/*
 * Abstract binding for the prompt polishing screen: an ad container, the input field and five text
 * views arrive from the subclass and stay as public final fields read by the screen.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the prompt polishing screen. It holds only the views the screen code reads.
 */
public abstract class ActivityCreationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvCommitNet;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvChinese;
    @NonNull
    public final TextView tvEnglish;

    /**
     * ViewDataBinding is set up before any view is stored; the subclass supplies 0 observed
     * fields. Parameters are matched by position, so reordering them means changing the subclass
     * call too.
     */
    public ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, EditText etContent, TextView tvClear, TextView tvCommitNet,
        TextView tvCount, TextView tvChinese, TextView tvEnglish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.etContent = etContent;
        this.tvClear = tvClear;
        this.tvCommitNet = tvCommitNet;
        this.tvCount = tvCount;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
    }
}

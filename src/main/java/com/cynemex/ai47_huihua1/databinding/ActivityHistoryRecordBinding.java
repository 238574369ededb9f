package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the history record layout. No screen reads its views, so it holds none.
 */
public abstract class ActivityHistoryRecordBinding extends ViewDataBinding {
    /**
     * Takes no views, so only the component, root and field count pass through.
     */
    public ActivityHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Builds the creation result binding from an inflated root view. The root-only constructor asks
 * ViewDataBinding.mapBindings for a 13-slot array, using sViewsWithIds to place each view id at
 * its index, and the array constructor casts those slots into the base class fields. The layout
 * has no variables or observable fields, so the dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

/**
 * Binding for activity_creation_result. Views are found through the sViewsWithIds index map; the
 * layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityCreationResultBindingImpl extends ActivityCreationResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hintLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvRequest, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvResult, 5);
        sViewsWithIds.put(R.id.linFinish, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.tvCopy, 8);
        sViewsWithIds.put(R.id.tvExport, 9);
        sViewsWithIds.put(R.id.tvUseDraw, 10);
        sViewsWithIds.put(R.id.tvDone, 11);
        sViewsWithIds.put(R.id.adLayout, 12);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCreationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCreationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never asks for a rebind. A view
        // whose type differs from its cast here throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

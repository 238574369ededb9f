/*
 * Binding for the settings list. The public constructor gathers the root and five ids into a
 * six-slot array. The other constructor casts each slot to its view type, stores the root
 * separately, attaches itself to the root, and schedules a first pass that does nothing but zero
 * mDirtyFlags.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

/**
 * Binding for activity_ai_tools_list. Views are found through the sViewsWithIds index map; the
 * layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityAiToolsListBindingImpl extends ActivityAiToolsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the casts below: itemPage 1 through bannerContainer 5, with
        // the root at 0.
        sViewsWithIds.put(R.id.itemPage, 1);
        sViewsWithIds.put(R.id.itemPageExtra, 2);
        sViewsWithIds.put(R.id.itemFormula, 3);
        sViewsWithIds.put(R.id.itemDeleteAccount, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAiToolsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAiToolsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base parameter order, so slots appear as 5, 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and requests a rebind.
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
            // True from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered.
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

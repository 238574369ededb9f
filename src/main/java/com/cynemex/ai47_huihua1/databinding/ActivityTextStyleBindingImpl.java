/*
 * Binds the text-style layout. mapBindings fills eight slots, with the root at 0 and the seven
 * mapped views at 1 to 7, and the second constructor reorders them into the base class's parameter
 * order. There are no variables or observed fields, so binding is only the dirty-flag cycle.
 * invalidateAll() at the end of construction sets the flag to 1 and schedules a rebind, and
 * executeBindings() sets it back to 0.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

/**
 * Binding for activity_text_style. Views are found through the sViewsWithIds index map; the layout
 * declares no variables, so binding only clears the dirty flag.
 */
public class ActivityTextStyleBindingImpl extends ActivityTextStyleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are tabOne 1, tabTwo 2, tabThree 3, tabFour 4, recyclerView 5,
        // confirmButton 6 and adLinearLayout 7, and the casts in the constructor must use the same
        // numbers.
        sViewsWithIds.put(R.id.tabOne, 1);
        sViewsWithIds.put(R.id.tabTwo, 2);
        sViewsWithIds.put(R.id.tabThree, 3);
        sViewsWithIds.put(R.id.tabFour, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
        sViewsWithIds.put(R.id.adLinearLayout, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTextStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTextStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tabOne is bindings[1] but the fifth view argument, because tabFour comes
        // before it in the base parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
            // False only after executeBindings() has cleared the flag.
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

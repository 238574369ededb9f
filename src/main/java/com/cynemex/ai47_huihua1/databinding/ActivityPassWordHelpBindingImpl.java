/*
 * Lets mapBindings fill a 10-slot array, casts slots 1 to 9 into the base class's two tab rows,
 * two content layouts and ad container, and keeps the root LinearLayout from slot 0. The dirty
 * flag is the only binding state, and nothing here reads or writes any view after construction.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

/**
 * Binding for activity_pass_word_help. Views are found through the sViewsWithIds index map; the
 * layout declares no variables, so binding only clears the dirty flag.
 */
public class ActivityPassWordHelpBindingImpl extends ActivityPassWordHelpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each tab's row, label and indicator take three consecutive slots, 1 to 3 and 4 to 6.
        // With slot 0 for the root, nine ids need the size 10 given to mapBindings.
        sViewsWithIds.put(R.id.tabOne, 1);
        sViewsWithIds.put(R.id.tvTabOne, 2);
        sViewsWithIds.put(R.id.indicatorOne, 3);
        sViewsWithIds.put(R.id.tabTwo, 4);
        sViewsWithIds.put(R.id.tvTabTwo, 5);
        sViewsWithIds.put(R.id.indicatorTwo, 6);
        sViewsWithIds.put(R.id.layoutTabOne, 7);
        sViewsWithIds.put(R.id.layoutTabTwo, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPassWordHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPassWordHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are cast only to View, so the indicators can be any view class. Tab slots
        // 1 and 4 must hold LinearLayouts, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly bit 0 set after the initializer's all-ones value and schedules the first
        // binding pass.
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
        // Accepts any id, even one no layout defines, and keeps nothing.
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

/*
 * Lets mapBindings fill a 15-slot array from the root's view tree using the id map. It passes the
 * thirteen TextViews and one ImageView in slots 1 to 14 to the base constructor and keeps the root
 * LinearLayout from slot 0. mDirtyFlags is the only state: invalidateAll sets it to 1,
 * hasPendingBindings reads it and executeBindings zeroes it, each under this object's lock.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

/**
 * Binding for activity_mine_main. Views are found through the sViewsWithIds index map; the layout
 * declares no variables, so binding only clears the dirty flag.
 */
public class ActivityMineMainBindingImpl extends ActivityMineMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is left for the root, so the ids take slots 1 to 14. The array size 15 passed to
        // mapBindings is this highest slot plus one, so a new id needs the next slot and a larger
        // size.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.loginEntry, 3);
        sViewsWithIds.put(R.id.openVip, 4);
        sViewsWithIds.put(R.id.myCreation, 5);
        sViewsWithIds.put(R.id.aiTools, 6);
        sViewsWithIds.put(R.id.newbieGuide, 7);
        sViewsWithIds.put(R.id.shareApp, 8);
        sViewsWithIds.put(R.id.feedback, 9);
        sViewsWithIds.put(R.id.complaint, 10);
        sViewsWithIds.put(R.id.userAgreement, 11);
        sViewsWithIds.put(R.id.privacyPolicy, 12);
        sViewsWithIds.put(R.id.aboutUs, 13);
        sViewsWithIds.put(R.id.loginButton, 14);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order, so
        // bindings[13], mapped from R.id.aboutUs, comes first. A slot holding a view of another
        // class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find the root during mapBindings, so it is cleared
        // once the root is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 bits of mDirtyFlags just before this body ran.
        // invalidateAll narrows that to 1 and requests a rebind, so hasPendingBindings is true
        // until executeBindings runs.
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

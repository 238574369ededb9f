/*
 * Finds the video picking screen's views in the inflated tree and hands them to
 * VwActivityVideoPickBinding. mapBindings fills an array using the id-to-slot table, the second
 * constructor casts each slot to the parent's parameter type, and invalidateAll marks the binding
 * dirty and requests a rebind. The binding has no variables, so executeBindings only clears the
 * flag.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

public class VwActivityVideoPickBindingImpl extends VwActivityVideoPickBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root RelativeLayout, so ids take slots 1 to 11; tb_pick in slot 1 becomes
        // pickContainer, rl_back in slot 2 becomes backLayout, and rl_done in slot 11 becomes
        // doneLayout.
        sViewsWithIds.put(R.id.tb_pick, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.ll_folder, 4);
        sViewsWithIds.put(R.id.tv_folder, 5);
        sViewsWithIds.put(R.id.iv_folder, 6);
        sViewsWithIds.put(R.id.rv_top_divider, 7);
        sViewsWithIds.put(R.id.rv_video_pick, 8);
        sViewsWithIds.put(R.id.pb_video_pick, 9);
        sViewsWithIds.put(R.id.relalg3, 10);
        sViewsWithIds.put(R.id.rl_done, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public VwActivityVideoPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 12, the eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VwActivityVideoPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: iv_folder from slot
        // 6 goes first as folderImageView, and tv_folder from slot 5 goes last as folderText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit; no view is updated, because nothing here is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

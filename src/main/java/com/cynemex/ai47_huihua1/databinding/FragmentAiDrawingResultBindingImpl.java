/*
 * Turns an inflated view tree whose root is a LinearLayout into typed view references, with no
 * data variables. A static table maps 17 IDs to slots 1 to 17, and mapBindings fills an 18-slot
 * array with the root in slot 0. The second constructor casts the slots for the base class, tags
 * the root and schedules one bind, which only clears the shared dirty flag.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAiDrawingResultBindingImpl extends FragmentAiDrawingResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 17 entries in slots 1 to 17. With slot 0 for the root, this gives the 18 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgClickFinish, 1);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.mTitle, 2);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgSet, 3);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llLoading, 4);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.progress_bar, 5);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llError, 6);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvAgain, 7);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvErrorText, 8);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvTime, 9);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llSaveContainer, 10);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisible, 11);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llSave, 12);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llShare, 13);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llDelete, 14);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvComple, 15);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvFinish, 16);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.adLayout, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    public FragmentAiDrawingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is cast to RoundedImageView from the shapeimageview library, so the view with
     * R.id.imgSet must be that class. Slot 5 must likewise be a ProgressBar.
     */
    public FragmentAiDrawingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set. It sets the dirty bit to 0x1 and requests a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

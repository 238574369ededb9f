/*
 * Finds the chat item's nineteen views in an inflated row and passes them to ItemChatAiBinding in
 * the parent's parameter order. The static id table tells mapBindings which slot each view fills,
 * and the second constructor casts the slots. invalidateAll marks the binding dirty and requests a
 * rebind. With no variables or observed fields, setVariable stores nothing, onFieldChange always
 * reports no change, and executeBindings only resets the dirty flag.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiaoxl.ncart.R;

public class ItemChatAiBindingImpl extends ItemChatAiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root LinearLayout; for example, aiLayout gets
        // slot 7, which the constructor passes second, right after aiFirst from slot 5.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.historyLayout, 2);
        sViewsWithIds.put(R.id.tvHistoryContent, 3);
        sViewsWithIds.put(R.id.linShowAIFirst, 4);
        sViewsWithIds.put(R.id.aiFirst, 5);
        sViewsWithIds.put(R.id.historyLayoutClick2, 6);
        sViewsWithIds.put(R.id.aiLayout, 7);
        sViewsWithIds.put(R.id.imgSet, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvAiContent, 10);
        sViewsWithIds.put(R.id.answerCompleteLayout, 11);
        sViewsWithIds.put(R.id.imgCopyVisibleAi, 12);
        sViewsWithIds.put(R.id.meLayout, 13);
        sViewsWithIds.put(R.id.imgalg1, 14);
        sViewsWithIds.put(R.id.tvNameMe, 15);
        sViewsWithIds.put(R.id.tvMeContent, 16);
        sViewsWithIds.put(R.id.aiWaitingLayout, 17);
        sViewsWithIds.put(R.id.ivLoadAiMessage, 18);
        sViewsWithIds.put(R.id.tvNameAI2, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemChatAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots, the nineteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag from the root view; setRootTag then records this binding on the root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the same instance lock that executeBindings and
                // hasPendingBindings take, so all three see a consistent value.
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
        // Returns true for any id and ignores the value.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}

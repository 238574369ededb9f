/*
 * Exposes the drawing result fragment's views under descriptive names, while the constructor takes
 * them under the layout's own ids in alphabetical order. Of the seventeen view arguments, fourteen
 * are stored and three are dropped. Each stored field is final and assigned once, so a field
 * cannot be pointed at another view after construction.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Holds the views the drawing result fragment reads, under the names that fragment uses.
 */
public abstract class FragmentAiDrawingResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    /**
     * RoundedImageView comes from the shapeimageview library rather than the platform, so its
     * import must stay in step with the layout's view class.
     */
    @NonNull
    public final RoundedImageView resultImage;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView againButton;
    @NonNull
    public final LinearLayout saveButton;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout deleteButton;
    @NonNull
    public final TextView timeText;
    /**
     * Filled from llSaveContainer.
     */
    @NonNull
    public final LinearLayout resultLayout;
    /**
     * Filled from tvFinish.
     */
    @NonNull
    public final TextView cancelButton;
    /**
     * Filled from tvComple.
     */
    @NonNull
    public final TextView returnButton;

    /**
     * adLayout, linVisible and progressBar are taken only so the argument order matches the
     * subclass call, and are not stored.
     */
    public FragmentAiDrawingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, ImageView imgClickFinish, RoundedImageView imgSet,
        LinearLayout linVisible, LinearLayout llDelete, LinearLayout llError, LinearLayout llLoading,
        LinearLayout llSave, LinearLayout llSaveContainer, LinearLayout llShare, TextView mTitle,
        ProgressBar progressBar, TextView tvAgain, TextView tvComple, TextView tvErrorText,
        TextView tvFinish, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment renames an id. A field whose id looks unrelated, such as resultLayout
        // from llSaveContainer, must be traced here before the view is moved or renamed in the
        // layout.
        this.titleText = mTitle;
        this.backButton = imgClickFinish;
        this.resultImage = imgSet;
        this.loadingLayout = llLoading;
        this.errorLayout = llError;
        this.errorText = tvErrorText;
        this.againButton = tvAgain;
        this.saveButton = llSave;
        this.shareButton = llShare;
        this.deleteButton = llDelete;
        this.timeText = tvTime;
        this.resultLayout = llSaveContainer;
        this.cancelButton = tvFinish;
        this.returnButton = tvComple;
    }
}

/*
 * Base binding for a video picking screen with a back area, a done area, a folder label, a
 * progress bar and a RecyclerView of videos. Subclasses pass eleven views in the constructor's
 * order, and six of them are kept as public final fields for direct use.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VwActivityVideoPickBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final RelativeLayout doneLayout;
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final RelativeLayout pickContainer;
    @NonNull
    public final TextView folderText;

    /**
     * Argument order must match the subclass's casts, because each view is matched only by
     * position.
     */
    public VwActivityVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView folderImageView, LinearLayout folderLayout, TextView mTitle,
        ProgressBar progressBar, RelativeLayout relalg3, RelativeLayout backLayout,
        RelativeLayout doneLayout, View rvTopDivider, RecyclerView videoRecyclerView,
        RelativeLayout pickContainer, TextView folderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.backLayout = backLayout;
        this.doneLayout = doneLayout;
        this.videoRecyclerView = videoRecyclerView;
        this.pickContainer = pickContainer;
        this.folderText = folderText;
    }
}

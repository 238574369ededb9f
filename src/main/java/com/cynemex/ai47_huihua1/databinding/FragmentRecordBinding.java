/*
 * Holds typed references to the record screen's views: cancel, delete and select-all text buttons,
 * a finish image, empty and loading layouts, and a RecyclerView. A subclass finds the views and
 * passes them through the constructor, which keeps these seven as final fields so callers reach
 * them without searching by id.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView selectAllButton;
    @NonNull
    public final ImageView finishImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes every view in a fixed parameter order, and subclasses must pass them in exactly this
     * order because each argument is matched only by position and type.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btCancel, TextView btDelete, TextView btSelectAll, ImageView imgClickFinish,
        ImageView imgClickRight, LinearLayout llEmpty, LinearLayout llLoading, TextView mTitle,
        ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btCancel;
        this.deleteButton = btDelete;
        this.selectAllButton = btSelectAll;
        this.finishImage = imgClickFinish;
        this.emptyLayout = llEmpty;
        this.loadingLayout = llLoading;
        this.recyclerView = recyclerView;
    }
}

/*
 * Puts the same space on all four sides of every grid cell. Space from neighbouring cells adds up,
 * so the gap between cells is twice the gap at the grid's outer edges.
 */
package com.cynemex.ai47_huihua1.util.pickvideo.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Parts the cells of a grid by a 2dp gap.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Space in pixels on each side of a cell: one dp, rounded.
     */
    private final int mHalfGap;

    public DividerGridItemDecoration(Context context) {
        // density is pixels per dp, so a density of 2.75 gives 3px per side and a 6px gap between
        // cells.
        mHalfGap = Math.round(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(mHalfGap, mHalfGap, mHalfGap, mHalfGap);
    }
}

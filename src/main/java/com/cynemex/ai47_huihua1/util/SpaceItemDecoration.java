/*
 * Gives each RecyclerView item a left and a bottom offset.
 */
package com.cynemex.ai47_huihua1.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int leftSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // -1 means use spacing instead. The field defaults to 0, so the left gap is 0 until
        // leftSpacing is set.
        if(leftSpacing!=-1){
            outRect.left = leftSpacing;
        }else{
            outRect.left = spacing;
        }

        outRect.bottom = spacing;
    }
}

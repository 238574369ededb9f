/*
 * A LinearLayout that caps its measured height at android:maxHeight and otherwise measures as
 * usual. The cap is read once in the constructor and applied on every onMeasure pass.
 */
package com.cynemex.ai47_huihua1.util.pickvideo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that grows no taller than its android:maxHeight.
 */
public class MaxHeightLayout extends LinearLayout {
    private final int mMaxHeight;

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Left as 0 when the attribute is absent, which turns the cap off.
        mMaxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // With maxHeight 300px: a parent offering EXACTLY 500 gives AT_MOST 300; AT_MOST 200
            // stays 200; UNSPECIFIED gives 300.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
                size = mMaxHeight;
            }
            // AT_MOST is used even when the parent asked for EXACTLY, so the layout may end up
            // shorter than the parent's size.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

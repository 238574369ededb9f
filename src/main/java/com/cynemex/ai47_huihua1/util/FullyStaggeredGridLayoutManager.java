/*
 * Sizes a RecyclerView to its content when its width or height is not fixed, by measuring the
 * items up front. onMeasure pulls each item from the Recycler through measureChild, which writes
 * the item's full size into the shared measureBuffer. In vertical mode the heights are dealt into
 * spanNum columns: the first spanNum items go one per column and each later item goes into the
 * shortest column. The tallest column becomes the height. measureBuffer persists between passes,
 * so skipped or failed measurements reuse the last size, and setOrientation clears it.
 */
package com.cynemex.ai47_huihua1.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // spanNum is copied only here, so a later setSpanCount leaves it unchanged unless the
        // field is also set. onMeasure needs it above zero, because it divides by it and reads
        // itemSize[0].
        spanNum = getSpanCount();
    }

    /**
     * span的数量，类似GridLayoutManager的列数
     */
    public int spanNum = 0;

    /**
     * 测量时候的宽高缓存
     */
    public final int[] measureBuffer = new int[2];

    /**
     * 默认的宽、高
     */
    public int defaultSize = 100;

    /**
     * 为true时跳过item测量，直接使用缓存的宽高
     */
    public boolean skipItemMeasure;

    /**
     * 每个item的高度数据
     */
    public int[] itemHeights;

    /**
     * 用于计算item装饰的边距
     */
    public final Rect decorRect = new Rect();

    /**
     * Reflective handle to RecyclerView.LayoutParams.mInsetsDirty. It is looked up once and then
     * shared by all instances.
     */
    public static Field insetsDirtyField;
    /**
     * 是否启用反射，反射失败后关闭
     */
    public static boolean reflectionEnabled = true;

    /**
     * 反射，强制标记mInsetsDirty，失败后不再反射
     *
     * @param layoutParams layoutParams
     */
    public static void forceInsetsDirty(RecyclerView.LayoutParams layoutParams) {
        // reflectionEnabled is static, so one failed lookup turns the dirty marking off for every
        // instance for the rest of the process.
        if (!reflectionEnabled) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            // A dirty flag makes calculateItemDecorationsForChild ask the decorations for fresh
            // insets instead of reusing the insets cached in the params.
            insetsDirtyField.set(layoutParams, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            disableReflection();
        }
    }

    /**
     * 大小为0、UNSPECIFIED模式的测量规格
     */
    public static int zeroMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 缓存为空时填入默认宽高
     *
     * @param width  测量的宽度
     * @param height 测量的高度
     * @param vertical 方向
     */
    public final void initSizes(int width, int height,boolean vertical) {
        // Fills only an all-zero buffer. For example, vertical with width 720 gives 720 x 100,
        // which is the size every item gets if skipItemMeasure is set before any real measurement.
        if (measureBuffer[0] == 0 && measureBuffer[1] == 0) {
            if (vertical) {
                measureBuffer[0] = width;
                measureBuffer[1] = defaultSize;
            } else {
                measureBuffer[0] = defaultSize;
                measureBuffer[1] = height;
            }
        }
    }

    public static void disableReflection() {
        FullyStaggeredGridLayoutManager.reflectionEnabled = false;
    }

    @Override
    public void setOrientation(int orientation) {
        // measureBuffer is null when the superclass constructor calls setOrientation, because this
        // class's field initializers have not run yet. Clearing it on a real change lets initSizes
        // fill it again for the new axis.
        if (measureBuffer != null && getOrientation() != orientation) {
            measureBuffer[0] = 0;
            measureBuffer[1] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * 占位item，当前不做处理
     *
     * @param position 位置
     */
    public final void placeholderItem(int position) {
    }


    /**
     * 测量指定位置的item，结果写入dst
     */
    public final void measureChild(RecyclerView.Recycler recycler,
                              int position,
                              int width,
                              int height,
                              int[] dst) {
        View childView;
        try {
            // An invalid position returns without writing dst, so the buffer keeps the previous
            // item's size.
            childView = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hMargin = lp.leftMargin + lp.rightMargin;
        int vMargin = lp.topMargin + lp.bottomMargin;
        // Marked dirty before measuring so the decoration sizes below are recomputed for this
        // view. It is marked again afterwards so the normal layout pass recomputes them too.
        forceInsetsDirty(lp);
        calculateItemDecorationsForChild(childView, decorRect);
        int decorationW = getRightDecorationWidth(childView) + getLeftDecorationWidth(childView);
        int decorationH = getTopDecorationHeight(childView) + getBottomDecorationHeight(childView);
        childView.measure(RecyclerView.LayoutManager.getChildMeasureSpec(width, hPadding + hMargin + decorationW, lp.width, canScrollHorizontally()),
                RecyclerView.LayoutManager.getChildMeasureSpec(height, vPadding + vMargin + decorationH, lp.height, canScrollVertically()));
        // The result is the decorated size plus margins. For example, a measured height of 200
        // with 8 top and 8 bottom decoration and 4 + 4 margins gives 224.
        dst[0] = getDecoratedMeasuredWidth(childView) + lp.leftMargin + lp.rightMargin;
        dst[1] = getDecoratedMeasuredHeight(childView) + lp.bottomMargin + lp.topMargin;
        forceInsetsDirty(lp);
        recycler.recycleView(childView);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthSpec);
        int modeHeight = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        boolean atMostWidth = modeWidth != View.MeasureSpec.UNSPECIFIED;
        boolean atMostHeight = modeHeight != View.MeasureSpec.UNSPECIFIED;
        boolean exactWidth = modeWidth == View.MeasureSpec.EXACTLY;
        boolean exactHeight = modeHeight == View.MeasureSpec.EXACTLY;
        int measureSize = zeroMeasureSpec();
        // With both sizes fixed there is nothing to compute, so the standard
        // StaggeredGridLayoutManager measurement is used.
        if (exactWidth && exactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        boolean vertical = getOrientation() == VERTICAL;
        initSizes(width, height, vertical);
        recycler.clear();
        int itemCount = state.getItemCount();
        int adapterItemCount = getItemCount();
        itemHeights = new int[adapterItemCount];
        int itemW = 0;
        int itemH = 0;
        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {
                // When skipping, the buffer is not refreshed, so every item reuses the cached
                // size.
                if (!skipItemMeasure) {
                    if (i < itemCount) {
                        measureChild(recycler, i, width, measureSize, measureBuffer);
                    } else {
                        // 占位item
                        placeholderItem(i);
                    }
                }
                itemHeights[i] = measureBuffer[1];
                if (i == 0) {
                    itemW = measureBuffer[0];
                }
                if (atMostHeight && itemH >= height) {
                    break;
                }
            } else {
                if (!skipItemMeasure) {
                    if (i < itemCount) {
                        measureChild(recycler, i, measureSize, height, measureBuffer);
                    } else {
                        // 占位item
                        placeholderItem(i);
                    }
                }
                // Horizontal widths add up along the row. The loop stops once they reach the
                // available width in AT_MOST or EXACTLY mode.
                itemW += measureBuffer[0];
                if (i == 0) {
                    itemH = measureBuffer[1];
                }
                if (atMostWidth && itemW >= width) {
                    break;
                }
            }
        }
        // 按span分列累加item高度
        int[] itemSize = new int[spanNum];
        // Example with spanNum 2 and heights 100, 60, 50, 80. The first two start the columns at
        // 100 and 60. 50 goes to the shorter column (110), then 80 goes to column 0 (180), so the
        // height is 180. Ties go to the lowest index.
        for (int i = 0; i < adapterItemCount; i++) {
            int realPos = i % spanNum;
            if (i < spanNum) {
                itemSize[realPos] += itemHeights[i];
            } else {
                if (realPos < spanNum) {
                    // 加到当前最短的一列
                    int h = itemSize[0];
                    int minPos = 0;
                    for (int index = 0; index < spanNum; index++) {
                        if (h > itemSize[index]) {
                            h = itemSize[index];
                            minPos = index;
                        }
                    }
                    itemSize[minPos] += itemHeights[i];
                }
            }
        }
        // 从高到低排序
        for (int x = 0; x < spanNum; x++) {
            for (int y = 0; y < spanNum - x - 1; y++) {
                if (itemSize[y] < itemSize[y + 1]) {
                    int temp = itemSize[y];
                    itemSize[y] = itemSize[y + 1];
                    itemSize[y + 1] = temp;
                }
            }
        }
        // 取最大值
        int maxSize = itemSize[0];
        // Horizontal grids ignore the column sums and use the first item's height times spanNum,
        // for example 150 x 3 = 450 before padding.
        if (!vertical) {
            // 横向时高度为每行一个item的高度
            maxSize = itemH * spanNum;
        }
        // Inside this branch atMostWidth can only mean AT_MOST, since EXACTLY is excluded. Items
        // 300 wide plus 20 padding give 280 under an AT_MOST of 280, and 320 when UNSPECIFIED.
        if (!exactWidth) {
            int padding = getPaddingLeft() + getPaddingRight();
            itemW += padding;
            if (atMostWidth) {
                width = Math.min(itemW, width);
            } else {
                width = itemW;
            }
        }
        // Height follows the same rule as width: content plus vertical padding, capped only in
        // AT_MOST mode.
        if (!exactHeight) {
            int padding = getPaddingTop() + getPaddingBottom();
            maxSize += padding;
            if (atMostHeight) {
                height = Math.min(maxSize, height);
            } else {
                height = maxSize;
            }
        }
        setMeasuredDimension(width, height);
    }

}

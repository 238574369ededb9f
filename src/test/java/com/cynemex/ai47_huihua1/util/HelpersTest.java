/*
 * Checks three shared helpers under Robolectric. Clearing the favourites cache must leave the
 * saved company point in place. Each rounded-corner transformation must keep its own radius. The
 * horizontal staggered grid manager must give a wrap-content height equal to its rows.
 */
package com.cynemex.ai47_huihua1.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.cynemex.ai47_huihua1.entity.ListCacheConfig;
import com.cynemex.ai47_huihua1.entity.PoiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.util.RoundedCornerTransformation;

/** The shared helpers behind several screens: cached lists, rounded images and the staggered grid. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clearingTheCollectionKeepsTheSavedCompanyPoint() {
        ListCacheConfig.setCompanyPoi(new PoiBean());
        // Clearing the TAG_COLLECT list must touch only that list, so the company point stored
        // just before must survive.
        ListCacheConfig.clearFavorite(ListCacheConfig.TAG_COLLECT);
        assertNotNull(ListCacheConfig.getCompanyPoi());
    }

    /**
     * Native graphics mode makes Canvas really draw, so the pixel read below shows the real
     * rounded result.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachRoundedCornerTransformationKeepsItsOwnRadius() {
        RoundedCornerTransformation small = new RoundedCornerTransformation(context, 4);
        // The radius-40 instance is discarded and exists only to expose shared state. If the
        // radius were shared, (10,10) would lie outside a 40-pixel arc: its distance from (40,40)
        // is about 42.4, so the pixel would be cut. With radius 4 it stays red.
        new RoundedCornerTransformation(context, 40);
        Bitmap square = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // BitmapPoolAdapter pools nothing, so the transformation has to allocate its own output
        // bitmap.
        assertEquals(Color.RED, small.roundBitmap(new BitmapPoolAdapter(), square).getPixel(10, 10));
    }

    @Test
    public void horizontalStaggeredGridMeasuresToItsRows() {
        // The layout manager is built with no attributes and zero style values; orientation and
        // span count are set by hand below.
        FullyStaggeredGridLayoutManager manager = new FullyStaggeredGridLayoutManager(context, null, 0, 0);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        manager.setSpanCount(2);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(context);
                item.setLayoutParams(new RecyclerView.LayoutParams(50, 40));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // The width is fixed at 1000, while the height may grow up to 2000, so the measured height
        // comes from the manager's own content size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        // In a horizontal grid the 2 spans are stacked rows, each 40 high, so 6 items give 2 × 40
        // = 80, not the 2000 limit.
        assertEquals(80, list.getMeasuredHeight());
    }
}

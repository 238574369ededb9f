/*
 * Loads an image URL into an ImageView through Glide with a center crop, rounded corners in
 * pixels, high priority and full disk caching.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class GlideLoader {

    public static void load(Context context, String url, ImageView imageView) {
        // The default corner radius is 10 pixels, not dp, so it looks smaller on dense screens.
        loadRounded(context, url, imageView, 10);
    }

    public static void loadRounded(Context context, String url, ImageView imageView, int corner) {
        // The crop runs before rounding, so the corners are cut from the already cropped image.
        RequestOptions options = new RequestOptions().centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(corner));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}

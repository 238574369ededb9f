/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector's album covers,
 * grids and previews load through Glide. A single shared instance is created on first use of
 * getInstance. Each method starts a fresh Glide request bound to the given context's lifecycle,
 * and pause/resume act on that context's requests.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 功能描述:加载图片工具类
 */
public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance;

    public static ImageEngine getInstance() {
        if (instance == null) {
            instance = new GlideImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(final Context context, final ImageView imageView, final String url, final int maxWidth, final int maxHeight) {
        // Glide's override caps the decoded size at maxWidth x maxHeight instead of the view size,
        // which limits memory for large images.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 暂停图片加载请求
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复图片加载请求
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}

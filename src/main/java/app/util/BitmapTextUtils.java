package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 图片添加文字水印帮助类
 */
public class BitmapTextUtils {


    /**
     * Anchors the text at the bottom-right corner; the margins and text size are in dp and
     * converted to pixels.
     */
    public static Bitmap addWatermark(Bitmap bitmap,  String strWatermark, int textSize, int color_alpha, int rightMarginDp, int bottomMarginDp) {
        int startX = bitmap.getWidth();
        int startY = bitmap.getHeight();

        // 初始化画笔
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color_alpha);
        textPaint.setTextSize(DensityUtils.dp2px(textSize));
        Rect textBounds = new Rect();
        textPaint.getTextBounds(strWatermark, 0, strWatermark.length(), textBounds);

        // X is the right edge minus text width and margin, so the text ends at the margin. Y is
        // the baseline, so descenders extend below it.
        return drawText(bitmap, strWatermark, textPaint, textBounds, startX - textBounds.width() - DensityUtils.dp2px(rightMarginDp), startY - DensityUtils.dp2px(bottomMarginDp));
    }

    /**
     * 对图片添加文字水印
     *
     * @param bitmap      图片
     * @param strWatermark    文字
     * @param textPaint 画笔
     * @param textBounds  画笔位置
     * @param startX      画笔X位置
     * @param startY      画笔Y位置
     */
    public static Bitmap drawText(Bitmap bitmap,  String strWatermark, Paint textPaint, Rect textBounds, int startX, int startY) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // 图像配置抗锯齿，减少失真
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        // resource bitmaps are imutable, so we need to convert it to mutable one
        Bitmap bitmapWithText = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmapWithText);
        canvas.drawText(strWatermark, startX, startY, textPaint);
        return bitmapWithText;
    }
}

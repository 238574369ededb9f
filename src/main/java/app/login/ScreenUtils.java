/*
 * Screen measurement helpers: they read the default display's width and height in pixels and
 * convert pixels to dp, rounding to the nearest whole dp.
 */
package app.login;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * Example: 1080 px at density 2.75 gives 392.7 + 0.5, truncated to 393. If the density can't
     * be read, the pixel value is returned truncated.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int)pxValue;
        }

        return (int)(pxValue / scale + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics stay empty and the width is 0; getScreenHeight
        // behaves the same way.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }

        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }

        return outMetrics.heightPixels;
    }
}

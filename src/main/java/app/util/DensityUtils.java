package app.util;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to pixels with the system display density, rounded to the nearest pixel.
 */
public class DensityUtils {
    /**
     * Example: 24 dp at density 2.75 gives 66 px.
     */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Same result as dp2px; kept as another name.
     */
    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /**
     * Same result as dp2px; kept as another name.
     */
    public static int dipToPx(float dp) {
        return dp2px(dp);
    }
}

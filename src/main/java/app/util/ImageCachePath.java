/*
 * Returns a new path in the app's external cache directory, named from the current time in
 * milliseconds plus "_100.png". Nothing is created on disk, and calls within the same millisecond
 * get the same path.
 */
package app.util;

import com.cynemex.ai47_huihua1.MyApplication;

import java.io.File;

public class ImageCachePath {
    public static String getDefaultImageCachePath() {
        String fileName = System.currentTimeMillis() + "_100.png";
        String imagePath = MyApplication.getInstance().getExternalCacheDir() + File.separator + fileName;
        com.blankj.utilcode.util.LogUtils.d("getDefaultImageCache = " + imagePath);
        return imagePath;
    }
}

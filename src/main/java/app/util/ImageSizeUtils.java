/*
 * Reads an image's dimensions without decoding its pixels and maps its aspect ratio to one of
 * three fixed output sizes, returned as width, height and ratio strings.
 */
package app.util;

import android.graphics.BitmapFactory;

public class ImageSizeUtils {
    public static String[] getTargetSize(String imagePath){
        String[] targetSize = new String[3];
        ImageSize size = getImageSize(imagePath);
        int w = size.width;
        int h = size.height;
        // bl is width over height as a percentage. Portrait images above 80, and landscape or
        // square ones below 120, get 1024x1024 "1:1". For example, 800x1200 gives 66.7 and so
        // 720x1280 "9:16", while 1000x900 gives 111 and so the square size.
        float bl= (float) w/h*100f;
        if (w<h){
            if (bl>80){
                targetSize[0] ="1024";
                targetSize[1] ="1024";
                targetSize[2] ="1:1";
            }else {
                targetSize[0] ="720";
                targetSize[1] ="1280";
                targetSize[2] ="9:16";
            }
        }else {
            if (bl<120){
                targetSize[0] ="1024";
                targetSize[1] ="1024";
                targetSize[2] ="1:1";
            }else {
                targetSize[0] ="1280";
                targetSize[1] ="720";
                targetSize[2] ="16:9";
            }
        }
        return targetSize;
    }
    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static ImageSize getImageSize(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只解码图片边界，不加载完整图片

        BitmapFactory.decodeFile(imagePath, options);

        return new ImageSize(options.outWidth, options.outHeight);
    }
}

/*
 * Renders a QR code bitmap with ZXing and can centre a logo over it. createQrCode encodes the text
 * into a BitMatrix, turns it into an ARGB pixel array, and passes the bitmap to overlayBitmap when
 * a logo is supplied. Both methods return null on failure instead of throwing.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeBitmap {
    /**
     * A null logo or a zero-size logo returns the input bitmap unchanged. A null or zero-size QR
     * bitmap returns null.
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap logoBmp) {
        if (bitmap == null) {
            return null;
        }
        if (logoBmp == null) {
            return bitmap;
        }
        float scale;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int logoBmpWidth = logoBmp.getWidth();
        int logoBmpHeight = logoBmp.getHeight();

        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }

        if (logoBmpWidth != 0 && logoBmpHeight != 0) {
            // logo 缩放到二维码宽度的五分之一
            scale = ((float) bitmapWidth) * 1.0f / 5.0f / ((float) logoBmpWidth);
        } else {
            return bitmap;
        }
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(newBitmap);

            canvas.drawBitmap(bitmap, 0, 0, null);
            // The canvas scales about the code's centre, and the logo is drawn at the unscaled
            // centred offset, so it stays centred. In the example, the logo spans 150..350, which
            // maps to 200..300 after scaling.
            canvas.scale(scale, scale, bitmapWidth >> 1, bitmapHeight >> 1);

            int cenX = (bitmapWidth - logoBmpWidth) >> 1;
            int cenY = (bitmapHeight - logoBmpHeight) >> 1;
            canvas.drawBitmap(logoBmp, cenX, cenY, null);
            canvas.save();
            canvas.restore();
            return newBitmap;
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    public static Bitmap createQrCode(String code, int width, int height, Bitmap logoBitmap) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H error correction lets the code survive most of its centre being covered by
            // the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = null;
            try {
                matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
            // The pixel array is width*height ints in row-major order, so index y*width+x matches
            // setPixels with stride width.
            int[] pixels = new int[width * height];
            if (matrix!=null){
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            // Set modules use white at 0x99 alpha and unset modules use opaque
                            // white. The code therefore shows only through whatever lies behind
                            // the bitmap.
                            pixels[y * width + x] = 0x99FFFFFF;
                        } else {
                            pixels[y * width + x] = 0xFFFFFFFF;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return logoBitmap ==null ? bitmap : overlayBitmap(bitmap, logoBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

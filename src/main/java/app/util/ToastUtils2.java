/*
 * Thin wrappers that build and immediately show a toast from a string or a string resource id;
 * duration goes straight to Toast.makeText, and showShortToast fixes it to LENGTH_SHORT.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {
    public static void showShortToast(Context context,String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }
    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
    public static void showResToast(Context context, @StringRes int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}

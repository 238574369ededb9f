/*
 * Hides the soft keyboard using the application-wide InputMethodManager. Any view in the window
 * supplies the token it needs.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cynemex.ai47_huihua1.MyApplication;

/**
 * 功能描述: 关闭输入法
 */
public class KeyboardUtil {
    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public static void hideKeyboardOf(Activity activity) {
        Window window = activity.getWindow();
        View v = window.getCurrentFocus();
        // The window token comes from the focused view. When nothing has focus, the decor view
        // supplies the same window's token, so the hide still happens.
        if (v == null) {
            v = window.getDecorView();
        }
        hideKeyboard(v);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void clearFocusAndHideKeyboard(EditText mContent) {
        if (mContent == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Clearing focus first stops the field from reopening the keyboard when it would otherwise
        // keep focus.
        mContent.clearFocus();
        imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
    }
}

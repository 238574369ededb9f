// Stand-in for circleDialog's AbsBaseCircleDialog (com.mylhyl:circleDialog is not served here): a DialogFragment
// that shows the view its subclass's createView returns and applies the window settings its setters were given.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private boolean canceledOnTouchOutside = true;
    private float width;
    private int backgroundColor = Color.WHITE;
    private int radius;
    private int gravity = Gravity.CENTER;
    private float maxHeight;

    public AbsBaseCircleDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** Fraction of the screen width; unset keeps the content's own width. */
    public void setWidth(float width) {
        this.width = width;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Fraction of the screen height the dialog may take at most. */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    /** Callers dismiss again after the dialog has gone (BaseActivity.onDestroy): then there is nothing to do. */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius);
        window.setBackgroundDrawable(background);
        window.setGravity(gravity);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int w = width > 0 ? (int) (metrics.widthPixels * width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        View content = getView();
        if (maxHeight > 0 && content != null) {
            int max = (int) (metrics.heightPixels * maxHeight);
            content.measure(View.MeasureSpec.makeMeasureSpec(w > 0 ? w : metrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (content.getMeasuredHeight() > max) h = max;
        }
        window.setLayout(w, h);
    }
}

/*
 * Shrinks the activity's root content view to the visible window height while the soft keyboard is
 * open, and restores its first measured height when the keyboard closes. The constructor registers
 * a global layout listener that is never removed, so the observer lives as long as the view tree
 * even though observe discards the reference.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardHeightObserver {
    public boolean firstLayout = true;
    /**
     * Added to the shrunk height on KitKat and later; it stays 0 unless set from outside.
     */
    public int keyboardHeightOffset;
    public View contentView;
    public int originalContentHeight;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int previousDisplayHeight;

    public KeyboardHeightObserver(Activity activity) {
        // Takes the first child of android.R.id.content, so the activity must have set its content
        // view before this runs.
        this.contentView = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(()->{onGlobalLayout();});
        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public static void observe(Activity activity) {
        new KeyboardHeightObserver(activity);
    }

    private void onGlobalLayout() {
        if (this.firstLayout) {
            this.originalContentHeight = this.contentView.getHeight();
            this.firstLayout = false;
        }
        updateContentHeight();
    }

    public final int getVisibleHeight() {
        Rect contentAreaOfWindowBounds = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);
        // The bottom edge of the visible frame serves as the visible height, measured from the top
        // of the screen.
        return contentAreaOfWindowBounds.bottom;
    }

    public final void updateContentHeight() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != this.previousDisplayHeight) {
            int rootViewHeight = this.contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - visibleHeight;
            // A gap of more than a quarter of the root height counts as the keyboard being open.
            // For example, a root of 2000 and a visible bottom of 1200 give 800 > 500, so the
            // height becomes 1200 plus the offset, while a bottom of 1900 restores the original
            // height.
            if (heightDifference > rootViewHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.contentLayoutParams.height = rootViewHeight - heightDifference + this.keyboardHeightOffset;
                } else {
                    this.contentLayoutParams.height = rootViewHeight - heightDifference;
                }
            } else {
                this.contentLayoutParams.height = this.originalContentHeight;
            }
            this.contentView.requestLayout();
            // This starts at 0, so the first layout always applies; after that, layouts with an
            // unchanged visible bottom are skipped.
            this.previousDisplayHeight = visibleHeight;
        }
    }
}

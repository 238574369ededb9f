// Stand-in for circleDialog's BaseCircleDialog (com.mylhyl:circleDialog is not served here): the progress
// dialog CircleDialog.Builder shows, a spinner (style 1) or a bar with the given text; dismiss() is inherited.
package com.mylhyl.circledialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Both kinds of bar are indeterminate, so no progress value is ever shown: the bar spans the width
 * above its text, and the spinner sits beside it.
 */
public class BaseCircleDialog extends AbsBaseCircleDialog {
    String progressText;
    int progressStyle;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        boolean spinner = progressStyle == 1;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(spinner ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar bar = spinner ? new ProgressBar(context)
                : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        layout.addView(bar, new LinearLayout.LayoutParams(spinner ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setText(progressText);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        return layout;
    }
}

// Stand-in for circleDialog's CircleDialog (com.mylhyl:circleDialog is not served here): its Builder sets up
// and shows the progress dialog (BaseCircleDialog) with the given text.
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

public class CircleDialog {

    public static class Builder {
        private final BaseCircleDialog dialog = new BaseCircleDialog();

        public Builder setWidth(float width) {
            dialog.setWidth(width);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setProgressText(String text) {
            dialog.progressText = text;
            return this;
        }

        /** 1 is a spinner, any other style a horizontal bar. */
        public Builder setProgressStyle(int style) {
            dialog.progressStyle = style;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}

package com.cynemex.ai47_huihua1.dialog;

/**
 * Answer of the dialog built by ConfirmDialogBuilder: onPositive() for the positive button,
 * onNegative() for the negative one (or a cancel).
 */
public class ConfirmDialogListener {
    /**
     * Both answers do nothing by default, so subclasses override only what they need.
     */
    public void onPositive() {
    }

    public void onNegative() {
    }
}

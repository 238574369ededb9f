package com.cynemex.ai47_huihua1.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builder of a two-button dialog: title, message and positive text at construction, then
 * setNegativeText() the negative text, notCanceledOnTouchOutside() no cancel by a touch outside,
 * setListener() the listener, and show() shows it.
 */
public class ConfirmDialogBuilder {
    private final AlertDialog.Builder builder;
    private String negativeText;
    private boolean cancelOnTouchOutside = true;
    /**
     * The default does nothing, so clicks before setListener() are harmless.
     */
    private ConfirmDialogListener listener = new ConfirmDialogListener();

    public ConfirmDialogBuilder(Context context, String title, String message, String positiveText) {
        // The lambda reads the listener field when clicked, so setListener() called after
        // construction still takes effect.
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> listener.onPositive());
    }

    public ConfirmDialogBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public ConfirmDialogBuilder notCanceledOnTouchOutside() {
        cancelOnTouchOutside = false;
        return this;
    }

    public ConfirmDialogBuilder setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the dialog; cancelable says whether the back key closes it, which counts as onNegative().
     */
    public void show(boolean cancelable) {
        // Back-key cancels and touch-outside cancels both reach onNegative(), like the negative
        // button.
        AlertDialog dialog = builder.setNegativeButton(negativeText, (d, which) -> listener.onNegative())
                .setCancelable(cancelable)
                .setOnCancelListener(d -> listener.onNegative())
                .create();
        // On a Dialog, setCanceledOnTouchOutside(true) also makes it cancelable again. True is
        // therefore passed only when cancelable is.
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        dialog.show();
    }
}

package p1.a_2;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builder of a two-button dialog: title, message and positive text at construction, then t() the
 * negative text, o() no cancel by a touch outside, p() the listener, and m() shows it.
 */
public class a_3 {
    private final AlertDialog.Builder builder;
    private String negativeText;
    private boolean cancelOnTouchOutside = true;
    private c_2 listener = new c_2();

    public a_3(Context context, String title, String message, String positiveText) {
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> listener.a());
    }

    public a_3 t(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public a_3 o() {
        cancelOnTouchOutside = false;
        return this;
    }

    public a_3 p(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the dialog; cancelable says whether the back key closes it, which counts as b().
     */
    public void m(boolean cancelable) {
        AlertDialog dialog = builder.setNegativeButton(negativeText, (d, which) -> listener.b())
                .setCancelable(cancelable)
                .setOnCancelListener(d -> listener.b())
                .create();
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        dialog.show();
    }
}

/*
 * Shows a two-button prompt that back press and outside taps cannot close. It reports the choice
 * through IDialogCallBack as a code string, "1" for the yes button and "2" for the no button, and
 * then dismisses itself. The buttons are the dialog's own way to close, so the callback has to be
 * set before it is shown.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

public class CarmeraDialog extends AbsBaseCircleDialog {


    public IDialogCallBack callback;

    public static CarmeraDialog newInstance() {
        CarmeraDialog dialog = new CarmeraDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setMaxHeight(1f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public CarmeraDialog() {

    }

    /**
     * Returns this so the call can be chained directly onto newInstance().
     */
    public CarmeraDialog setCallback(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {


        View view = inflater.inflate(R.layout.dialog_carmera, container, false);

        TextView tvNo = (TextView) view.findViewById(R.id.tvnoclicks);

        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onYesClick);
        tvNo.setOnClickListener(this::onNoClick);

        return view;
    }

    private void onYesClick(View view) {
        callback.ok("1");
        this.dismiss();
    }
    private void onNoClick(View view) {
        callback.ok("2");
        this.dismiss();

    }

}

/*
 * Shows a fixed layout with an unlock control and a close control: unlock reports "1" to the
 * callback and then closes, while the close control and the back key just close without reporting.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

public class VipHintDialog extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    private void onUnlockClick(View view) {
        callback.ok("1");
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static VipHintDialog newInstance() {

        VipHintDialog dialog = new VipHintDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    /**
     * Must be called before the unlock control is tapped, because onUnlockClick calls the callback
     * without a null check; it returns this so it can chain after newInstance.
     */
    public VipHintDialog setCallback(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.dialog_viphint, viewGroup, false);

        view.findViewById(R.id.tvUnLock).setOnClickListener(this::onUnlockClick);
        view.findViewById(R.id.imgClose3).setOnClickListener(this::onCloseClick);

        return view;
    }


}

/*
 * Shows a centered dialog whose layout carries one title text, which the caller may set before or
 * after the view exists: the text is kept in a field for createView to apply, and is also pushed
 * straight into the live view once it has been built.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

public class LoadDialog extends AbsBaseCircleDialog {

    public String message;

    public IDialogCallBack callback;

    public TextView titleView;

    /**
     * isOut controls only whether a tap outside closes the dialog; the back key can close it
     * either way, because cancelable is always true here.
     */
    public static LoadDialog newInstance(boolean isOut) {
        LoadDialog dialog = new LoadDialog();
        dialog.setRadius(10);
        dialog.setWidth(0.6f);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(isOut);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialog;
    }

    public void setCallbackAndMessage(IDialogCallBack callback, String message) {
        this.message = message;
        this.callback = callback;

        if (titleView != null) titleView.setText(message);
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.dialog_bottom, viewGroup, false);
        titleView = view.findViewById(R.id.title);

        // A null or empty message leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }
        return view;
    }


}

package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;

/**
 * Non-cancelable, top-gravity dialog at 0.9 of the width that shows dialog_top with no listeners,
 * so it can only be closed by code that calls dismiss().
 */
public class DialogTop extends AbsBaseCircleDialog {

    public static DialogTop newInstance() {
        DialogTop dialog = new DialogTop();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.9f);
        // setGravity positions the dialog using Gravity.TOP, so it appears at the top of the screen instead
        // of in the center.
        dialog.setGravity(Gravity.TOP);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));  // 透明背景
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_top, container, false);
        return view;
    }


}

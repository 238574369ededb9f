/*
 * Shows a non-cancelable notice that only its tvPrimary button closes. The static mode set by
 * newInstance is read when the view is built. A mode of 1 replaces the title with a user-agreement
 * reminder, and any other value keeps the layout's own title.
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

public class DialogTipAiFirst extends AbsBaseCircleDialog {
    public IDialogCallBack callback;
    /**
     * Static, so the latest newInstance call decides the title of any instance whose view is built
     * afterwards.
     */
    public static int mode;

    public static DialogTipAiFirst newInstance(int newMode) {
        mode = newMode;
        DialogTipAiFirst dialog = new DialogTipAiFirst();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.80f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));  // 透明背景
        return dialog;
    }

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_tip_ai_first, container, false);

        view.findViewById(R.id.tvPrimary).setOnClickListener(this::dismissDialog);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (mode == 1) {
            tvTitle.setText("你还未同意并勾选用户协议 ！");
        }
        return view;
    }

    /**
     * Closes without notifying the caller.
     */
    private void dismissDialog(View view) {
        dismiss();
    }
}

/*
 * Shows a blocking notice whose content depends on the static mode chosen by the factory method.
 * Mode 0 gives a sensitive-word warning about input text and mode 1 a warning about the reference
 * image. Any other value gives a loading state with a progress bar. The mode is read once when the
 * view is built, so creating another instance before then changes which text this one shows. The
 * confirm button calls IDialogCallBack.ok with "1" and closes the dialog.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

public class DialogTipAi2 extends AbsBaseCircleDialog {
    public IDialogCallBack callback;
    public TextView tvSet;
    public TextView tvPrimary;
    public TextView tvVisible;
    public ProgressBar progress;
    public ImageView imgPorgress;
    /**
     * Static, so every instance reads the value set by the most recent factory call.
     */
    public static int mode = 0;

    public static DialogTipAi2 newTextInstance() {
        mode = 0;
        DialogTipAi2 dialog = new DialogTipAi2();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);

        dialog.setBackgroundColor(Color.parseColor("#00000000"));  // 透明背景
        return dialog;
    }

    public static DialogTipAi2 newImageInstance() {
        mode = 1;
        DialogTipAi2 dialog = new DialogTipAi2();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);

        dialog.setBackgroundColor(Color.parseColor("#00000000"));  // 透明背景
        return dialog;
    }

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_tip2, container, false);
        progress = view.findViewById(R.id.progress);
        imgPorgress = view.findViewById(R.id.imgPorgress);
        tvVisible = view.findViewById(R.id.tvVisible);
        tvSet = view.findViewById(R.id.tvSet);
        tvPrimary = view.findViewById(R.id.tvPrimary);
        if (mode == 0) {
            tvSet.setText("输入内容检测存在敏感词，\n请修改后重试");
        } else if (mode == 1) {
            tvSet.setText("检测参考图内容存在敏感信息，\n请修改后重试");
        } else {
            // Reached only if mode is set to neither 0 nor 1 from outside, as the factories never
            // do; the confirm button is hidden here, so the caller has to dismiss the dialog
            // itself.
            progress.setVisibility(View.VISIBLE);
            tvVisible.setVisibility(View.GONE);
            imgPorgress.setVisibility(View.GONE);
            tvPrimary.setVisibility(View.GONE);
            tvSet.setText("加载中...");
        }
        tvPrimary.setOnClickListener(this::onConfirmClick);
        return view;
    }

    private void onConfirmClick(View view) {
        // Throws NullPointerException if setCallback was never called.
        callback.ok("1");
        dismiss();
    }
}

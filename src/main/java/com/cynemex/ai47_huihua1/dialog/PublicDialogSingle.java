/*
 * Builds a one-button notice dialog whose text is picked by a numeric type, and reports to one
 * callback how it closed: the button sends "1", and a cancel sends "2" for some types only. The
 * two factories differ only in whether a tap outside cancels the dialog.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

public class PublicDialogSingle extends AbsBaseCircleDialog {

    /**
     * Read in createView, so it must be set before the view is built, which both factories do.
     * Types without a case keep the layout's own texts.
     */
    public int dialogType = 0;

    public IDialogCallBack callback;

    /**
     * Requires a callback to have been set, because it is called without a null check.
     */
    private void onConfirmClick(View view) {
        callback.ok("1");
        dismiss();
    }

    /**
     * The back key still cancels, since cancelable is true; only the outside tap is turned off, so
     * onCancel can still fire.
     */
    public static PublicDialogSingle newInstanceNotDismissable(int type) {
        PublicDialogSingle dialog = new PublicDialogSingle();
        dialog.dialogType = type;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    public static PublicDialogSingle newInstanceDismissable(int type) {
        PublicDialogSingle dialog = new PublicDialogSingle();
        dialog.dialogType = type;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    public PublicDialogSingle setCallback(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.dialog_single, viewGroup, false);
        TextView contextView = view.findViewById(R.id.tvContext);
        TextView yesView = view.findViewById(R.id.tvClickYes);
        TextView title = view.findViewById(R.id.tvTitles);

        switch (dialogType) {
            case 3:
                contextView.setText("你还未同意并勾选用户协议 ！");
                yesView.setText("知道了");
                break;

            case 4:
                contextView.setText("退出结果页面后，请到历史记录中查看");
                yesView.setText("知道了");
                break;

            case 16:
                // Only types 16, 18 and 19 replace the title; the rest show the layout's default
                // title.
                title.setText("已完成本次创作");
                contextView.setText("退出结果页面后，请到文档生成\n记录中查看");
                yesView.setText("知道了");
                break;

            case 18:
                title.setText("已完成本次创作");
                // Color.parseColor reads this eight-digit form as ARGB, so the text is drawn
                // partly transparent.
                contextView.setTextColor(Color.parseColor("#66031F2D"));
                contextView.setText("退出结果页面后，请到文档生成记\n录中查看");
                yesView.setText("知道了");
                break;

            case 19:
                title.setText("已完成本次创作");
                contextView.setTextColor(Color.parseColor("#66031F2D"));
                contextView.setText("退出结果页面后，请到格式转换记\n录中查看");
                yesView.setText("知道了");
                break;

            case 20:
                contextView.setTextColor(Color.parseColor("#66031F2D"));
                contextView.setText("支付成功");
                yesView.setText("知道了");
                break;

            case 21:
                contextView.setTextColor(Color.parseColor("#66031F2D"));
                contextView.setText("初始化数据失败，请重试！");
                yesView.setText("点击重试");
                break;


        }

        yesView.setOnClickListener(this::onConfirmClick);

        return view;
    }

    /**
     * Runs on a back-key or outside-tap cancel, not on the button, which dismisses rather than
     * cancels. Types 4, 16, 18, 19 and 20 report "2", so the caller can tell a cancel from the
     * button's "1"; types 3 and 21, and any others, report nothing.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (callback != null) {
            if (dialogType == 18 || dialogType == 16 || dialogType == 19 || dialogType == 4 || dialogType == 20)
                callback.ok("2");
        }
    }

}

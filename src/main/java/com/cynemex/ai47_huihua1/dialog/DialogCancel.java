/*
 * Collects a confirmation entry in one of two modes: mode 0 asks for a password, mode 1 for a
 * phone number that must equal the user name held by CacheUtils. Valid input goes to
 * IDialogCallBack as typed, and the dialog dismisses. The no button hides the keyboard and
 * dismisses without any callback. A back-press cancel reports the marker string "-1!@".
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.net.CacheUtils;

import app.util.KeyboardUtil;
import app.util.ToastUtils2;

public class DialogCancel extends AbsBaseCircleDialog {

    public IDialogCallBack callback;
    /**
     * Static, so every instance shares it, and it holds whatever type the most recent newInstance
     * call passed in.
     */
    public static int mode = 0;//0密码 1手机号


    public static DialogCancel newInstance(int type) {
        mode = type;
        DialogCancel dialog = new DialogCancel();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    public DialogCancel() {

    }

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.dialog_cancel, container, false);


        final EditText editText = (EditText) view.findViewById(R.id.password);
        // In password mode the layout's own hint and input type stay as they are; only phone mode
        // changes them and adds a length cap.
        if (mode == 1) {
            editText.setHint("请输入手机号后注销");
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trims the text back to 11 characters after any edit, so a pasted 13-digit
                    // string keeps only its first 11 digits.
                    if (s.length() > 11) {
                        s.delete(11, s.length());
                    }
                }
            });


        }


        view.findViewById(R.id.tvClickYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty field shows a mode-specific toast and leaves the dialog open.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils2.showShortToast(context, mode == 0 ? "请输入密码" : "请输入手机号");
                    return;
                }

                // In phone mode the entry must equal the cached user name exactly; no trimming is
                // applied, so a trailing space makes the check fail.
                if (mode == 1 && !editText.getText().toString().equals(CacheUtils.getUserPassword().getUserName())) {
                    ToastUtils2.showShortToast(context, "手机号码不正确，请输入当前手机号");
                    return;
                }

                // The keyboard is hidden before dismissing so that it closes along with the
                // dialog.
                KeyboardUtil.clearFocusAndHideKeyboard(editText);

                callback.ok(editText.getText().toString());
                dismiss();

            }
        });

        view.findViewById(R.id.tvnoclicks).setOnClickListener(v -> {

            KeyboardUtil.clearFocusAndHideKeyboard(editText);
            dismiss();


        });

        return view;
    }

    /**
     * Reached on back press because the dialog is cancelable; the sentinel "-1!@" lets the
     * receiver tell a cancel apart from real input.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        callback.ok("-1!@");
    }

}

/*
 * Collects a merchant order number and a new password typed twice, checks them on the device, then
 * asks HttpManager to reset the password for that order. The submit handler validates in a fixed
 * order and stops at the first failure with a toast, so each tap shows one message at most. A
 * progress dialog that cannot be cancelled stays up until either network callback dismisses it on
 * the UI thread. Success closes the screen; failure leaves the form filled so the user can retry.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityResetPassWordBinding;
import com.cynemex.ai47_huihua1.net.HttpManager;
import com.cynemex.ai47_huihua1.net.common.vo.FindUserPasswordByOrderVO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mylhyl.circledialog.CircleDialog;

import app.util.ToastUtils2;

public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding> {

    /**
     * Holds the progress dialog from the latest valid submit so the network callbacks can dismiss
     * it; each valid tap replaces it with a new dialog.
     */
    public BaseCircleDialog circleDialog;

    /**
     * Returns true if any listed ASCII or full-width punctuation, or a space, occurs anywhere in
     * the string. Characters outside the class, such as letters from other scripts, are not matched.
     */
    private boolean hasSpecialCharacter(String str) {
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\-_ /\\\\\"]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        // find() succeeds on a match at any position, so "abc 123" is rejected because of its
        // space, while "abc123" passes.
        return matcher.find();
    }

    @Override
    public void init() {
        getCustomTitle("取回密码");

        viewBinding.labelText.setOnClickListener(v -> startActivity(new Intent(this, PasswordHelpActivity.class)));
        clicks();
    }

    private void clicks() {
        TextView tvCommitNet = findViewById(R.id.tvCommitNet);
        tvCommitNet.setText("提交");
        tvCommitNet.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewBinding.firstEditText.getText().toString())) {
                ToastUtils2.showShortToast(this, "请输入商户单号");
                return;
            }
            // Length counts UTF-16 chars: "abc12" (5) fails, while "abc123" (6) and any
            // 16-character password pass this check.
            if (viewBinding.secondEditText.getText().toString().length() < 6 || viewBinding.secondEditText.getText().toString().length() > 16) {
                ToastUtils2.showShortToast(this, "请输入6-16位的密码");
                return;
            }
            if(hasSpecialCharacter(viewBinding.secondEditText.getText().toString())) {
                ToastUtils2.showShortToast(this, "密码只能输入字母和数字");
                return;
            }
            // This runs after the special-character check, so a mismatch is reported only once the
            // first password is itself acceptable.
            if (!viewBinding.secondEditText.getText().toString().equals(viewBinding.thirdEditText.getText().toString())) {
                ToastUtils2.showShortToast(this, "两次密码输入不一致");
                return;
            }

            circleDialog = new CircleDialog.Builder().setWidth(0.5f).setCancelable(false).setCanceledOnTouchOutside(false)
                    .setProgressText("正在重置...").setProgressStyle(1)
                    .show(getSupportFragmentManager());
            // The order number and first password are read again at send time; the confirmation
            // field is not sent.
            HttpManager.findUserPasswordByOrder(viewBinding.firstEditText.getText().toString(), viewBinding.secondEditText.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
                @Override
                public void callbackIFindUserPasswordByOrderVO(final FindUserPasswordByOrderVO findUserPasswordByOrderVO) {
                    // The callback switches to the main thread before it touches the dialog, the
                    // toast and finish().
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circleDialog.dismiss();
                            ToastUtils2.showShortToast(ResetPassWordActivity.this, "重置成功");
                            finish();
                        }
                    });
                }

                @Override
                public void error(final String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circleDialog.dismiss();
                            // The error text from the callback is shown as given, and the activity
                            // stays open.
                            ToastUtils2.showShortToast(ResetPassWordActivity.this, s);
                        }
                    });
                }
            });

        });

        // adControl is inherited; the ad is placed once, when init calls clicks, not on each
        // submit.
        adControl.showAd(viewBinding.containerLayout, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

/*
 * Collects a contact detail and a report text of at most 200 characters, and sends them as
 * feedback once the user is logged in. Submitting first checks both fields, then either asks a
 * guest to log in or posts a FeedbackDto through HttpManager. The reply is handled on the UI
 * thread: an empty code means success, and any other code is shown as the message.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;
import app.login.OneKeyLoginUtils;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityReportBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.HttpManager;
import com.cynemex.ai47_huihua1.net.common.dto.FeedbackDto;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * The same limit drives the watcher's trimming and the "/200" counter text.
     */
    private final static int MAX_NUM = 200;

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //字数限制
            if (s.length() > MAX_NUM) {
                // Trimming inside afterTextChanged fires this watcher again; the second pass finds
                // the length at the limit and only updates the counter. Example: pasting 230
                // characters deletes the last 30, leaving 200 and showing "200/200".
                s.delete(MAX_NUM, s.length());
            }
            //字数统计
            String inputMsg = s.length() + "" + "/200";
            viewBinding.countText.setText(inputMsg);
        }
    };

    private void clicks() {
        TextView mTextViewCommit = findViewById(R.id.tvCommitNet);
        mTextViewCommit.setText("提交");
        mTextViewCommit.setOnClickListener(
                view -> {
                    // The contact field is checked untrimmed, so spaces alone pass; the report
                    // text is trimmed, so whitespace alone is rejected.
                    if (TextUtils.isEmpty(viewBinding.nameEditText.getText().toString())) {
                        Toast.makeText(ReportActivity.this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.remarkEditText.getText().toString().trim())) {
                        Toast.makeText(ReportActivity.this, "请输入举报内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An empty stored user name is treated as not logged in, so a login dialog
                    // appears instead of sending.
                    if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                        PublicDialog publicDialog = PublicDialog.newInstanceOfType(7);
                        publicDialog.setCallback(new IDialogCallBack() {
                            @Override
                            public void ok(String id) {
                                // One-key login is used when enabled, with one helper instance
                                // reused across taps; otherwise the regular login screen opens.
                                // Neither path sends the report, so the user must submit again.
                                if (AppUtils.isOneKeyLoginEnabled()) {
                                    if (oneKeyLoginUtils == null) {
                                        oneKeyLoginUtils = new OneKeyLoginUtils();
                                    }
                                    oneKeyLoginUtils.startLoginFlow(ReportActivity.this);
                                } else {
                                    Intent mIntent = new Intent(ReportActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                }

                            }
                        });
                        publicDialog.show(getSupportFragmentManager(), "publicDialog7");
                    } else {
                        HttpManager.sendCallback(new HttpManager.ISendCode() {
                            @Override
                            public void callback(String code) {
                                // Toasts and finish must run on the UI thread, so the result is
                                // posted there.
                                ReportActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An empty code counts as success and closes the
                                            // screen; a non-empty code is shown and the form stays
                                            // open for another try.
                                            if (TextUtils.isEmpty(code)) {
                                                Toast.makeText(ReportActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(ReportActivity.this, code, Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        }, new FeedbackDto("ai5举报投诉", viewBinding.nameEditText.getText().toString(), viewBinding.remarkEditText.getText().toString().trim()));
                    }

                }
        );
    }

    @Override
    public void init() {
        viewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportActivity.this.finish();
            }
        });
        // Attaching the watcher here makes the limit and the counter apply from the first
        // keystroke.
        viewBinding.remarkEditText.addTextChangedListener(watcher);
        clicks();
        adControl.showBannerAd(viewBinding.adLayout, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

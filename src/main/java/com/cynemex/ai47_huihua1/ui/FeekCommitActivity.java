/*
 * Lets a signed-in user submit either a complaint report or a feedback note, switching between the
 * two modes on one screen. init reads the requested mode from the launching intent, attaches the
 * character-limit watcher, then calls clicks. clicks wires the tab and submit buttons and applies
 * the starting mode through tab. tab stores the mode in mTag, and the submit handler reads it:
 * reports are posted through HttpManager, while feedback only shows a toast and closes. Submitting
 * needs non-empty content, non-empty contact text and a stored user name; otherwise the user gets
 * a prompt or a login offer.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityFeedBackBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.HttpManager;
import com.cynemex.ai47_huihua1.net.common.dto.FeedbackDto;

import app.login.OneKeyLoginUtils;
import app.util.AppUtils;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    /**
     * type is the mode requested by the intent (1 report, 2 feedback); mTag is the mode currently
     * shown and changes with each tab tap.
     */
    private int type = 1, mTag;
    /**
     * Upper bound on content length, enforced by the watcher and shown in the counter.
     */
    public final static int MAX_NUM = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    private void clicks() {
        viewBinding.tvReport.setOnClickListener(view -> {
            tab(1);
        });
        viewBinding.tvFeedback.setOnClickListener(view -> {
            tab(2);
        });
        TextView tvCommitNet = findViewById(R.id.tvCommitNet);
        tvCommitNet.setText("提交");
        tvCommitNet.setOnClickListener(v -> {

            // Content is trimmed, so whitespace-only input is rejected; the contact check below
            // does not trim, so a contact made only of spaces passes.
            if (TextUtils.isEmpty(viewBinding.etContent.getEditableText().toString().trim())) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.etContact.getText().toString())) {
                Toast.makeText(this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                return;
            }

            // An empty stored user name counts as not logged in: a dialog offers login and nothing
            // is sent.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                PublicDialog dlg = PublicDialog.newInstanceOfType(7);
                dlg.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String data) {
                        // With one-key login enabled, the helper is created on first use and kept
                        // in oneKeyLoginUtils for later taps; otherwise the plain LoginActivity
                        // opens.
                        if (AppUtils.isOneKeyLoginEnabled()) {
                            if (oneKeyLoginUtils == null) {
                                oneKeyLoginUtils = new OneKeyLoginUtils();
                            }
                            oneKeyLoginUtils.startLoginFlow(FeekCommitActivity.this);
                        } else {
                            FeekCommitActivity.this.startActivity(new Intent(FeekCommitActivity.this, LoginActivity.class));
                        }
                    }
                });
                dlg.show(getSupportFragmentManager(), "publicDialog7");
                return;
            }

            // Only mode 1 contacts the server; mode 2 shows the success toast and finishes without
            // a request.
            if (mTag == 1) {
                HttpManager.sendCallback(new HttpManager.ISendCode() {
                    @Override
                    public void callback(String msg) {
                        // The result is posted to the UI thread before toasts or finish touch the
                        // activity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // An empty msg means success and closes the screen; any other
                                    // text is shown as is and the screen stays open for another
                                    // try.
                                    if (TextUtils.isEmpty(msg)) {
                                        Toast.makeText(FeekCommitActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                                        FeekCommitActivity.this.finish();
                                    } else
                                        Toast.makeText(FeekCommitActivity.this, msg, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, new FeedbackDto("ai5举报投诉", viewBinding.etContact.getText().toString(), viewBinding.etContent.getText().toString().trim()));
            } else {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        });
        // Applies the intent's mode; it must run after init has read type, or the default 1 would
        // show.
        tab(type);
    }

    /**
     * @param type 1-投诉举报    2-意见反馈
     */
    public static void startIntent(Context ctx, int type) {
        // The value stored under "type" is read in init, which falls back to 1 when it is missing.
        Intent intent = new Intent(ctx, FeekCommitActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    /**
     * Restyles both tab buttons, relabels the content field and retitles the page; any tag other
     * than 1 gets the feedback labels, and only 1 or 2 highlights a tab.
     */
    private void tab(int tag) {
        this.mTag = tag;
        viewBinding.tvReport.setBackgroundResource(tag == 1 ? R.drawable.selecter_c06aff_radio8 : R.drawable.shapebg_1a1d25_radio8);
        viewBinding.tvReport.setTextColor(tag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        viewBinding.tvFeedback.setBackgroundResource(tag == 2 ? R.drawable.selecter_c06aff_radio8 : R.drawable.shapebg_1a1d25_radio8);
        viewBinding.tvFeedback.setTextColor(tag == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        viewBinding.tvContentTitle.setText(tag == 1 ? "举报内容" : "意见描述");
        viewBinding.etContent.setHint(tag == 1 ? "请输入你要举报的内容" : "请输入你要反馈的内容");
        getCustomTitle(tag == 1 ? "举报投诉" : "意见反馈");
    }

    @Override
    public void init() {
        // Placeholder title; tab replaces it once clicks runs.
        getCustomTitle("举报投诉");
        if (getIntent() != null)
            this.type = getIntent().getIntExtra("type", 1);
        viewBinding.etContent.addTextChangedListener(watcher);
        clicks();

        adControl.loadAd(viewBinding.adContainer, this);
    }

    /**
     * Keeps the content at MAX_NUM characters or fewer and renders the count as "n/200" with the
     * digits of n coloured.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Pasting 250 characters deletes positions 200 to 250; the delete re-enters this
            // method, which then sees 200 and leaves the text alone.
            if (editable.length() > MAX_NUM) {
                editable.delete(MAX_NUM, editable.length());
            }
            String text = editable.length() + "" + "/" + MAX_NUM;
            SpannableString spannableString = new SpannableString(text);
            // The span covers only the count digits: for 57 characters the text is "57/200" and
            // characters 0 to 2 get the dark colour.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, (editable.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.tvCount.setText(spannableString);
        }
    };

}

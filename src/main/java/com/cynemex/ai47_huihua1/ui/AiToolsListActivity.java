/*
 * Settings screen with links to two privacy pages and a formula page, plus a delete-account entry
 * that shows only while a user name is cached. Deleting goes through two dialogs: DialogCancel
 * collects input, then PublicDialog confirms it. After that a blocking loading dialog appears and
 * LoginNet sends one of two logout requests, chosen by the one-key-login flag. The result comes
 * back as a DeleteUserEvent on the main thread. It hides the entry on success and dismisses the
 * loading dialog either way.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityAiToolsListBinding;
import com.cynemex.ai47_huihua1.dialog.DialogCancel;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.InterfaceManager.LoginNet;
import com.cynemex.ai47_huihua1.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;
import app.util.ToastUtils2;

public class AiToolsListActivity extends BaseActivity<ActivityAiToolsListBinding> {

    /**
     * Returning true registers this activity on EventBus in onCreate, so onDeleteUserEvent receives
     * DeleteUserEvent.
     */
    @Override
    public boolean isUserEvent() {
        return true;
    }

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, AiToolsListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isUserADControl() {
        // Needed so that adControl exists when init calls showAd on it.
        return true;
    }

    private void updateData() {
        // A null or empty cached user name hides the delete entry, because TextUtils.isEmpty
        // treats both the same.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
            viewBinding.itemDeleteAccount.setVisibility(View.GONE);
        }else {
            viewBinding.itemDeleteAccount.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserEvent(DeleteUserEvent event) {
        // Runs on the main thread because it touches views. A failed deletion leaves the entry
        // visible, but the loading dialog is still dismissed.
        if (event != null) {
            try {
                if (event.isSuccess()){
                    viewBinding.itemDeleteAccount.setVisibility(View.GONE);
                }
                hideLoadDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init() {
        getCustomTitle("设置");
        getIntent();
        adControl.showAd(viewBinding.bannerContainer,this);
        // Both privacy links open the same activity with different type codes, 3 here and 1001
        // below.
        viewBinding.itemPage.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this, 3));
        viewBinding.itemFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AiToolsListActivity.this,FormulaActivity.class));
            }
        });
        viewBinding.itemPageExtra.setOnClickListener(v -> HttpPrivacy3Activity.startIntent(this,1001));
        viewBinding.itemDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag picks the DialogCancel variant: 1 when one-key login is on, 0
                // otherwise.
                boolean useYiDun = AppUtils.isOneKeyLoginEnabled();
                DialogCancel dialogCancel = DialogCancel.newInstance(useYiDun ? 1 : 0);
                dialogCancel.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String input) {
                        // The exact input "-1!@" ends the flow with no toast and no confirm
                        // dialog. This check comes before the empty check, so input must not be
                        // null here.
                        if (input.equals("-1!@")) return;
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils2.showShortToast(AiToolsListActivity.this, "请输入内容");
                        } else {
                            // Type 4 plus the entered text builds the confirmation dialog, and the
                            // inner callback keeps input so the logout call can send it.
                            PublicDialog publicDialog = PublicDialog.newInstanceWithTypeAndText(4, input);

                            publicDialog.setCallback(new IDialogCallBack() {

                                @Override
                                public void ok(String s) {
                                    // Shown before the request. It is not cancelable and is
                                    // dismissed later by onDeleteUserEvent.
                                    showLoadDialog(false);
                                    // The flag is read again at confirm time rather than reusing
                                    // useYiDun. Only the non-one-key path sends the entered text.
                                    if (AppUtils.isOneKeyLoginEnabled()) {
                                        LoginNet.logoutAccount2();
                                    }else {
                                        LoginNet.logoutAccount(input);
                                    }

                                }
                            });
                            publicDialog.show(getSupportFragmentManager(), "PublicDialog");
                        }
                    }
                });
                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }
        });



    }

    @Override
    public void onResume() {
        // Runs on every resume, so the delete entry follows the cached name each time the screen
        // returns to the foreground. Exceptions are printed and ignored.
        super.onResume();
        try {
            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_tools_list;
    }

}

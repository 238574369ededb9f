/*
 * Abstract base for data-binding activities. onCreate sets a fixed order: the status-bar style
 * from getImmersionTag, then the layout binding from initContentView, then the optional AdControl
 * and EventBus registration chosen by the isUserADControl and isUserEvent hooks, and last the
 * subclass init. onDestroy undoes these by dismissing the loading dialog, releasing the ad control
 * and unregistering from EventBus. Helpers wire the shared title-bar views mTitle, imgClickFinish
 * and imgClickRight, and track one loading dialog.
 */
package com.cynemex.ai47_huihua1.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.dialog.LoadDialog;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

import org.greenrobot.eventbus.EventBus;

import ad.AdControl;

import app.login.OneKeyLoginUtils;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before init, so subclasses can use it from init onward. It is null
     * before that.
     */
    public V viewBinding;
    /**
     * Holds only the most recently shown loading dialog. A second show replaces the reference, so
     * hideLoadDialog dismisses just the latest one.
     */
    private LoadDialog circleDialog;
    public PopupWindow popupWindow;
    /**
     * Null unless isUserADControl returns true. A subclass that uses adControl must override that
     * hook.
     */
    public AdControl adControl;
    public OneKeyLoginUtils oneKeyLoginUtils;

    /**
     * Maps a style number to one ImmersionBar setup. Numbers with no branch, such as 1 or 11,
     * leave the bars untouched. Example: the default tag 2 makes the status bar transparent with
     * dark font turned off.
     */
    private void setImmersion(int tag) {
        if (tag == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 2) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 3) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false, 0.0f)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 4) {
            // Unlike the transparent styles, fitsSystemWindows keeps content below the status bar,
            // which gets a solid color.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.color_bgf8)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .init();
        } else if (tag == 5) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 6) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 7) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 8) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 9) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 10) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarColor(R.color.public_bg)
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false)
                    .init();
        }
    }

    public boolean isUserEvent() {
        return false;
    }

    /**
     * 状态栏样式编号，由 setImmersion 处理
     */
    public int getImmersionTag() {
        return 2;
    }

    /**
     * Return true so that onCreate creates adControl before init and onDestroy releases it.
     */
    public boolean isUserADControl() {
        return false;
    }


    /**
     * Dismisses the dialog and drops the reference so the activity no longer holds it.
     */
    public void destroyProgress() {
        hideLoadDialog();
        circleDialog = null;
    }

    /**
     * Both views are looked up in the current layout and skipped when absent, so a layout without
     * the shared title bar still works.
     */
    public void getCustomTitle(String mString) {
        TextView mTitle = findViewById(R.id.mTitle);
        ImageView imgClickFinish = findViewById(R.id.imgClickFinish);
        if (mTitle != null)
            mTitle.setText(mString);
        if (imgClickFinish != null)
            imgClickFinish.setOnClickListener(v -> finish());
    }

    /**
     * Unlike getCustomTitle, the layout must contain imgClickRight, because it is used without a
     * null check. The back button calls finish2 instead of finishing, so the caller decides what
     * closing means.
     */
    public void getCustomTitle2(String mString, int iconResId, TitleCallback titleCallback) {
        TextView mTitle = findViewById(R.id.mTitle);
        ImageView imgClickFinish = findViewById(R.id.imgClickFinish);

        ImageView imgClickRight = findViewById(R.id.imgClickRight);
        imgClickRight.setVisibility(View.VISIBLE);
        imgClickRight.setOnClickListener(v ->
                titleCallback.callBack()
        );
        imgClickRight.setImageResource(iconResId);
        if (mTitle != null)
            mTitle.setText(mString);
        if (imgClickFinish != null)
            imgClickFinish.setOnClickListener(v -> titleCallback.finish2());
    }

    /**
     * Creates a new dialog on every call and shows it under the tag "LoadDialog".
     */
    public void showLoadDialog(boolean cancelOnTouchOutside) {
        circleDialog = LoadDialog.newInstance(cancelOnTouchOutside);
        circleDialog.show(getSupportFragmentManager(), "LoadDialog");
    }

    /**
     * Same as the overload above, but it also sets a message, with a callback that does nothing.
     */
    public void showLoadDialog(boolean cancelOnTouchOutside, String message) {
        circleDialog = LoadDialog.newInstance(cancelOnTouchOutside);
        circleDialog.setCallbackAndMessage(new IDialogCallBack() {
            @Override
            public void ok(String name) {

            }
        }, message);
        circleDialog.show(getSupportFragmentManager(), "LoadDialog");
    }

    /**
     * Does nothing when no dialog was ever shown.
     */
    public void hideLoadDialog() {
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersion(getImmersionTag());
        // initContentView runs after the style is set and before init, so it must not depend on
        // anything that init prepares.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent()) {
            // Without this check, registering the same subscriber twice would make EventBus throw.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // init runs last, once the binding, ad control and event registration are in place.
        init();
    }

    public abstract void init();

    public abstract int initContentView(Bundle savedInstanceState);


    /**
     * Shows the add-chat icon on the right and forwards clicks to the callback. Does nothing when
     * the layout lacks imgClickRight.
     */
    public void setRightImgAddChatZNT(ChatZntCallback chatZntCallback) {
        ImageView imgClickRight = findViewById(R.id.imgClickRight);
        if (imgClickRight != null) {
            imgClickRight.setVisibility(View.VISIBLE);
            imgClickRight.setImageResource(R.mipmap.addchat_znt);
            imgClickRight.setOnClickListener(v -> {
                chatZntCallback.onClick();
            });
        }
    }

    /**
     * Changes the icon and its visibility but keeps any click listener set earlier.
     */
    public void setChatVipRightIconVisible(boolean flag) {
        ImageView imgClickRight = findViewById(R.id.imgClickRight);
        if (imgClickRight != null) {
            imgClickRight.setImageResource(R.mipmap.downimgclick);
            imgClickRight.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Always shows the help icon and sends clicks to the callback.
     */
    public void setChatVipRightIconVisible(VipRightCallback vipRightCallback) {
        ImageView imgClickRight = findViewById(R.id.imgClickRight);
        if (imgClickRight != null) {
            imgClickRight.setImageResource(R.mipmap.helpimgs);
            imgClickRight.setVisibility(View.VISIBLE);
            imgClickRight.setOnClickListener(v -> vipRightCallback.onClick());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (adControl != null)
            adControl.release();
        // isUserEvent is checked again here, so it should return the same value for the activity's
        // whole lifetime.
        if (isUserEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    public interface VipRightCallback {
        void onClick();
    }

    public interface ChatZntCallback {
        void onClick();
    }

    /**
     * finish2 handles the left back button and callBack handles the right icon, as wired in
     * getCustomTitle2.
     */
    public interface TitleCallback {
        void finish2();

        void callBack();
    }
}

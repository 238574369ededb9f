/*
 * Hosts an AI drawing fragment under an ad banner and turns the launch extra "type" into that
 * fragment's argument. Back presses open a confirm dialog while the fragment reports isAuditing,
 * and confirming it finishes the activity. Any screen subscribed to EventBusFinish2 finishes when
 * one of these activities is destroyed.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.databinding.ActivityAiDrawingResultBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.EventBusFinish2;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateImgAIModelActivity extends BaseActivity<ActivityAiDrawingResultBinding> {

    /**
     * Set in init and read by onBackPressed, which treats it as possibly null.
     */
    private AiDrawingMainFragment drawingFragment;

    /**
     * Dialog type 18 only confirms leaving: its ok callback finishes the activity.
     */
    private void showExitDialog() {
        PublicDialog dialog = PublicDialog.newInstanceOfType(18);
        dialog.setCallback(new IDialogCallBack() {
            @Override
            public void ok(String msg) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "PublicDialog6");
    }

    /**
     * 创建一个 Intent，用于启动当前 Activity
     *
     * @param activity 当前的活动实例
     * @param type     传递的类型参数，用于标识跳转时的特定场景或条件
     */
    public static void startIntent(Context activity, int type) {
        // 创建一个新的 Intent 对象，指定目标 Activity 为 CreateImgAIModelActivity
        Intent intent = new Intent(activity, CreateImgAIModelActivity.class);

        // 将传入的 type 参数放入 Intent 的额外数据中，键名为 "type"
        // 这样，目标 Activity 可以通过 Intent.getIntExtra() 方法获取到该参数
        intent.putExtra("type", type);

        // 启动目标 Activity，并传递当前 Activity 的上下文及 Intent
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_drawing_result;
    }

    @Override
    public void init() {
        // 初始化逻辑

        drawingFragment = AiDrawingMainFragment.newInstance(getIntent().getIntExtra("type", 0));
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, so it
        // does not throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, drawingFragment).commitAllowingStateLoss();
        adControl.showAd(viewBinding.linearLayout, this);
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public boolean isUserEvent() {
        return true;
    }

    /**
     * Delivered on the main thread; the isFinishing check skips a second finish call when the
     * activity is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBusFinish2 event) {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Posting before super.onDestroy tells every other EventBusFinish2 subscriber to finish,
        // so closing this screen closes them too.
        EventBus.getDefault().post(new EventBusFinish2());
        super.onDestroy();
        MyApplication.getInstance().refreshEvent = null;
    }

    @Override
    public void onBackPressed() {
        // Without this check, back would leave at once even while the fragment is auditing.
        if (drawingFragment != null && drawingFragment.isAuditing){
            showExitDialog();
        }else {
            super.onBackPressed();
        }
    }
}

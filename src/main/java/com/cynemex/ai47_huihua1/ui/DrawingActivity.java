package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityAiDrawingResultBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

/**
 * Shows a DrawingFragment for one DrawBean; the extras "drawBean", "type" and "mName" are read
 * back in init.
 */
public class DrawingActivity extends BaseActivity<ActivityAiDrawingResultBinding> {

    private DrawingFragment drawingFragment;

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
     * 启动 DrawingActivity 的方法，提供静态调用，便于在其他地方方便地启动该活动。
     *
     * 此方法会创建一个 Intent 对象，并将必要的参数放入 Intent 的额外数据中，然后启动该活动。
     *
     * @param activity 当前活动实例，用于启动目标活动。
     * @param drawBean 当前绘画信息模型，用于传递到目标活动。
     * @param type 类型参数，用于传递到目标活动以确定启动的具体逻辑。
     * @param name 名称，用于传递到目标活动。
     */
    public static void startIntent(Context activity, DrawBean drawBean, int type, String name) {
        // 创建一个新的 Intent，指定目标 Activity（DrawingActivity）
        Intent intent = new Intent(activity, DrawingActivity.class);

        // 将绘画信息模型（drawBean）放入 Intent 的额外数据中
        intent.putExtra("drawBean", drawBean);

        // 将类型和名称放入 Intent 的额外数据中
        intent.putExtra("type", type);
        // Key "mName" must match the one read in init.
        intent.putExtra("mName", name);
        // 使用 Context 的 startActivity 方法启动目标 Activity
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_drawing_result;
    }

    @Override
    public void init() {
        // 初始化逻辑

        drawingFragment = DrawingFragment.newInstance(getIntent().getParcelableExtra("drawBean"), getIntent().getIntExtra("type", 0), getIntent().getStringExtra("mName"));
        getSupportFragmentManager().beginTransaction().replace(R.id.content, drawingFragment).commitAllowingStateLoss();
        adControl.showAd(viewBinding.linearLayout, this);
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // isGenerating is true while the loading layout is visible, so the confirm dialog guards
        // an active generation, not a finished result.
        if (drawingFragment != null && drawingFragment.isGenerating()){
            showExitDialog();
        }else {
            super.onBackPressed();
        }
    }
}

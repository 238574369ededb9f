/*
 * Shows one creative template: its large image and prompt text, a copy button, an info popup with
 * ratio and template name, and a button that moves on to image creation. All displayed data comes
 * from the shared selected template on the application instance. That template is read each time a
 * view is filled or a button is tapped, so a change to it between taps shows up at the next read.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.databinding.ActivityOriginalityBinding;

import app.util.DensityUtils;
import app.util.AppUtils;
import app.util.ToastUtils2;

/**
 * Detail page for the template stored in MyApplication.selectedOriginality. That template must be set
 * before this screen starts, since every view here reads it.
 */
public class OriginalityActivity extends BaseActivity<ActivityOriginalityBinding> {

    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_originality;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("详情");

        // Filled from the launching intent's "type" extra, defaulting to 0.
        if (getIntent() != null)
            this.type = getIntent().getIntExtra("type", 0);

        viewBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the template's context field, the same prompt text shown in tvContent.
                AppUtils.copyToClipboard(OriginalityActivity.this, MyApplication.getInstance().selectedOriginality.context);
                ToastUtils2.showShortToast(OriginalityActivity.this, "已复制描述词");
            }
        });

        viewBinding.ivImage.setImageResource(MyApplication.getInstance().selectedOriginality.iconBig);
        viewBinding.tvContent.setText(MyApplication.getInstance().selectedOriginality.context);
        viewBinding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the popup until the current event has been handled and the button
                // has been laid out.
                viewBinding.btnInfo.post(() -> showPopup());
            }

            // Builds a fresh popup on each tap from pop_layout3, fills in the ratio and template
            // name, and keeps it in popupWindow so the close icon can dismiss it.
            private void showPopup() {
                View view = getLayoutInflater().inflate(R.layout.pop_layout3, null);

                TextView tv2, tv3;
                tv2 = (TextView) view.findViewById(R.id.tv2);
                tv3 = (TextView) view.findViewById(R.id.tv3);

                tv2.setText("图像比例：" + MyApplication.getInstance().selectedOriginality.radio);
                tv3.setText("创意模板：" + MyApplication.getInstance().selectedOriginality.name);

                View imgClose = view.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                // Width is fixed at 228 dp converted to pixels and height wraps the content;
                // focusable plus outside-touchable lets back presses and outside taps close it.
                popupWindow = new PopupWindow(view, DensityUtils.dp2px(228.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);

                // getX and getY are relative to the button's parent and are truncated to int here;
                // a button at x 300.7, width 100, y 500, height 60 yields offsets 250 and 440.
                int positionX = new Float("" + viewBinding.btnInfo.getX()).intValue();
                int positionY = new Float("" + viewBinding.btnInfo.getY()).intValue();

                // Centre the popup horizontally on the button and place it above it
                popupWindow.showAtLocation(viewBinding.btnInfo, Gravity.TOP,
                        positionX - viewBinding.btnInfo.getWidth() / 2,
                        positionY - viewBinding.btnInfo.getHeight()
                );

            }
        });

        adControl.loadAd(viewBinding.adContainer, this);

        viewBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared selection to the first entry before opening the creation
                // screen in mode 1.
                MyApplication.getInstance().selectedPosition = 0;
                CreateImgAIModelActivity.startIntent(OriginalityActivity.this, 1);
                // Finishing here means pressing back on the creation screen skips this detail
                // page.
                OriginalityActivity.this.finish();
            }
        });
    }

    /**
     * The "type" extra is read in init, with 0 as the default.
     */
    public static void startIntent(Context ctx, int type) {
        Intent intent = new Intent(ctx, OriginalityActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

}

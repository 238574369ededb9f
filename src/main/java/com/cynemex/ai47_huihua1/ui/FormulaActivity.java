/*
 * Shows the app's filing information: the page title, a registration number read from app config
 * under "REMARKNUM", and a button that opens a fixed public lookup page in WebActivity, with an ad
 * loaded below.
 */
package com.cynemex.ai47_huihua1.ui;

import android.os.Bundle;
import android.view.View;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityFormulaBinding;

import config.AppConfigUtils;

public class FormulaActivity extends BaseActivity<ActivityFormulaBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_formula;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("APP及算法备案公示");
        // The text comes straight from config, so whatever is stored under that key, empty
        // included, is displayed unchanged.
        viewBinding.tvRemarkNum.setText(AppConfigUtils.getConfig(this, "REMARKNUM"));
        viewBinding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startIntent(FormulaActivity.this, "app备案", "https://beian.miit.gov.cn");
            }
        });

        adControl.loadAd(viewBinding.adContainer, this);
    }

}

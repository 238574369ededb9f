/*
 * Hosts a PicRecordFragment with editing off in the content container and shows a banner ad in the
 * linear layout.
 */
package com.cynemex.ai47_huihua1.ui;

import android.os.Bundle;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityContentEmptyBinding;

public class PicRecordManagerActivity extends BaseActivity<ActivityContentEmptyBinding> {


    @Override
    public void init() {
        PicRecordFragment picRecordFragment = PicRecordFragment.newInstance(false);
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, at the cost of not restoring it.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, picRecordFragment).commitAllowingStateLoss();
        adControl.showBannerAd(viewBinding.linearLayout, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_content_empty;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

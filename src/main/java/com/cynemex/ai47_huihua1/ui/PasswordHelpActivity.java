/*
 * Password-recovery help screen with two tabs. setTab shows one tab's content layout, highlights
 * its label and indicator, and records the choice in mTag. The screen starts on tab 1, and each
 * tap switches tabs.
 */
package com.cynemex.ai47_huihua1.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityPassWordHelpBinding;

public class PasswordHelpActivity extends BaseActivity<ActivityPassWordHelpBinding> {

    public int mTag = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pass_word_help;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Content layouts use GONE so the hidden one takes no space, while indicators use INVISIBLE so
     * the tab row keeps its layout; a tag other than 1 or 2 hides both layouts.
     */
    private void setTab(int tag) {
        mTag = tag;
        viewBinding.layoutTabOne.setVisibility(tag == 1 ? View.VISIBLE : View.GONE);
        viewBinding.layoutTabTwo.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);
        viewBinding.tvTabOne.setTextColor(tag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        viewBinding.tvTabTwo.setTextColor(tag == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        viewBinding.indicatorOne.setVisibility(tag == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.indicatorTwo.setVisibility(tag == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void init() {
        getCustomTitle("取回密码");
        viewBinding.tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTab(2);
            }
        });

        viewBinding.tabOne.setOnClickListener(v -> setTab(1));
        // Sets the initial state; without it every view keeps its layout default.
        setTab(1);

        adControl.loadAd(viewBinding.adContainer, this);

    }

}

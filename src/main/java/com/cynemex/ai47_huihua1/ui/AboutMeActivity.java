/*
 * Shows the about page: a title, the configured logo drawn with rounded corners, the
 * customer-service value from app config, app info text, a fixed version label and a banner ad.
 */
package com.cynemex.ai47_huihua1.ui;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityAboutMeBinding;

import config.AppConfigUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public boolean isUserADControl() {
        // Makes BaseActivity create adControl in onCreate before init runs, and init needs it for
        // showAd.
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("关于我们");
        // A drawable resource id, which Glide loads through its int overload.
        int icon = AppConfigUtils.getLogoResId(this);
        // The 15 passed to RoundedCorners is the corner radius in pixels.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(15));

        Glide.with(this).load(icon).apply(options).into(viewBinding.ivLogo);
        // The value is looked up by the "KEFU_QQ" key and shown as returned.
        viewBinding.tvKefuQq.setText(AppConfigUtils.getConfig(this,"KEFU_QQ"));
        String appInfo = AppConfigUtils.getAppInfo(this);
        viewBinding.tvAppInfo.setText(appInfo);
        // The version label is a literal and is not read from the installed package.
        viewBinding.tvVersion.setText("V1.0.0");
        adControl.showAd(viewBinding.bannerContainer,this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

}

/*
 * Displays the app download link as a QR code with rounded corners and offers a share button below
 * it. The QR content comes from the login config key "app_download_url", falling back to
 * AppConfigUtils' default URL. The code is drawn 160dp square and given 12-unit corner rounding
 * through Glide.
 */
package com.cynemex.ai47_huihua1.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityShareAppBinding;
import com.cynemex.ai47_huihua1.net.CacheUtils;

import app.util.DensityUtils;

import config.AppConfigUtils;

import app.util.QrCodeBitmap;
import app.util.RoundedCornerTransformation;
import app.util.ShareUtils;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public void init() {
        getCustomTitle("分享应用");

        // 下载地址的二维码，圆角显示
        Bitmap bitmap = QrCodeBitmap.createQrCode(CacheUtils.getLoginData().getConfig("app_download_url",AppConfigUtils.getDefaultDownloadUrl(this)), DensityUtils.dipToPx(160.0F), DensityUtils.dipToPx(160.0F), null);
        Glide.with(this).load(bitmap).transform(new RoundedCornerTransformation(this, 12)).into(viewBinding.ivIcon);

        viewBinding.tvCommitNet.setOnClickListener(v -> share());

        adControl.showAd(viewBinding.adLinearLayout, this);
    }

    private void share() {
        // Here the fallback is an empty string rather than the default URL, so the branch below
        // can tell whether the config supplies a link: an empty value goes to the default share,
        // anything else to the share dialog.
        String downloadUrl = CacheUtils.getLoginData().getConfig("app_download_url", "");
        if (TextUtils.isEmpty(downloadUrl)) {
            ShareUtils.showDefaultShare(this);
        } else {
            ShareUtils.showShareDialog(this);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

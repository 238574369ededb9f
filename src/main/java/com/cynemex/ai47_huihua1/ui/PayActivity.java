/*
 * Shows up to three membership products, lets the user pick one and a payment channel, and starts
 * payment once the member agreement is accepted. init binds the views, then set wires the channel
 * rows, creates the WeChat API object, picks a default channel from the cached login config and
 * requests the product list, which comes back through the VipBus event and fills the cards. A
 * succeeded PayEvent starts a background thread that polls the order status until a final state
 * posts a PayResultEvent, which this page turns into a success dialog or a toast. net() reads the
 * shared state mTag, mTagShopping, mFlag and data when payment starts.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.qiaoxl.ncart.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynemex.ai47_huihua1.databinding.ActivityPayBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialogSingle;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.net.BaseDto;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.DataResponse;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.InterfaceManager.LoginNet;
import com.cynemex.ai47_huihua1.net.InterfaceManager.PayInterface;
import com.cynemex.ai47_huihua1.net.Linq;
import com.cynemex.ai47_huihua1.net.PayDao;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.OrderStatusDto;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.common.vo.OrderVO;
import com.cynemex.ai47_huihua1.net.common.vo.ProductFeatureVO;
import com.cynemex.ai47_huihua1.net.common.vo.ProductVO;
import com.cynemex.ai47_huihua1.net.common.vo.UserFeatureVO;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent;
import com.cynemex.ai47_huihua1.net.event.PayEvent;
import com.cynemex.ai47_huihua1.net.event.PayResultEvent;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import config.AppConfigUtils;

/**
 * Implements IWXAPIEventHandler so that initWechatPay can pass this page to handleIntent; both
 * callbacks are empty, and the payment flow here is driven by the PayEvent and PayResultEvent
 * subscribers instead.
 */
public class PayActivity extends BaseActivity<ActivityPayBinding> implements IWXAPIEventHandler {
    /**
     * Confirm button inside the agreement overlay relRoots3; tapping it counts as accepting the
     * agreement and starts payment.
     */
    public LinearLayout tvClicksOkHttp;
    /**
     * Only tag1Set and tag2Set change it; net() maps 1 to WXPAY_APP and any other value to
     * ALIPAY_APP.
     */
    private int mTag = 1; // 1 微信 2 支付宝
    /**
     * Index into data, set to 0, 1 or 2 by the three card listeners; tab0 resets it to 0 whenever
     * a product list arrives.
     */
    private int mTagShopping; // 选中的商品序号

    public ImageView checkBox;
    /**
     * Whether the member agreement is accepted; net() pays only while it is true and otherwise
     * opens relRoots3. The box and the tvClicks3 label toggle it, and the overlay's confirm button
     * forces it to true.
     */
    public boolean mFlag = false;
    /**
     * Agreement overlay; while it is visible the close button hides it instead of finishing the
     * page, and every card click hides it too.
     */
    public RelativeLayout relRoots3;


    /**
     * Each card N has three text views (mTvNumberN, mTvNumberNAlg, mTvN); colorsSet highlights the
     * three of the selected card, VipBus writes the price into the Alg view and the feature text
     * into mTvN.
     */
    public TextView mTvNumber1;
    public TextView mTvNumber2;
    public TextView mTvNumber3;

    public TextView mTvNumber1Alg;
    public TextView mTvNumber2Alg;
    public TextView mTvNumber3Alg;

    public TextView mTv1;
    public TextView mTv2;
    public TextView mTv3;

    /**
     * Containers for cards 0, 1 and 2; the selected one gets the vip_s background and the others
     * vip_n.
     */
    public LinearLayout mLin1;
    public LinearLayout mLin2;
    public LinearLayout mLin3;

    /**
     * Created in initWechatPay and handed to PayDao before each payment.
     */
    private IWXAPI api;
    /**
     * Last non-empty product list received by VipBus; until then it is null and net() asks the
     * user to choose a product.
     */
    private ArrayList<ProductVO> data;
    /**
     * Polling flag shared by the poll thread and the main thread; being atomic, a clear from
     * onDestroy or from a final status is seen by the loop on its next check.
     */
    private final AtomicBoolean shouldLoading = new AtomicBoolean();

    public static Intent getIntent(Context context, FeatureEnum feature) {
        Intent intent = new Intent(context, PayActivity.class);
        return intent;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    /**
     * Binds views and listeners, then calls set(), which sends the product request; the cards get
     * their text only later, when VipBus runs.
     */
    @Override
    public void init() {
        getCustomTitle("");
        tvClicksOkHttp = (LinearLayout) findViewById(R.id.tvClickYes);
        relRoots3 = (RelativeLayout) findViewById(R.id.relRoots3);
        ImageView imgClickFinish = (ImageView) findViewById(R.id.imgClickFinish); // 关闭页面
        imgClickFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts like a back button: the first tap closes the agreement overlay if it is
                // open, and only a tap with the overlay hidden leaves the page.
                if (relRoots3.getVisibility() == View.VISIBLE) {
                    relRoots3.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });

        // 关闭 会员协议
        View imgCloses = findViewById(R.id.imgCloses);
        imgCloses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relRoots3.setVisibility(View.GONE);
            }
        });

        // 确定会员
        tvClicksOkHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting in the overlay also ticks the box, so the following net() goes
                // straight to payment instead of reopening the overlay.
                relRoots3.setVisibility(View.GONE);
                mFlag = true;
                checkBox.setImageResource(R.mipmap.check_c2);
                net(); // 支付
            }
        });


        // checkBox is assigned here, after the confirm listener that uses it; that order works
        // because the listener only runs on a later tap.
        checkBox = (ImageView) findViewById(R.id.checkbox);
        // The label and the box toggle the same flag, each time updating the image so it matches
        // mFlag.
        findViewById(R.id.tvClicks3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = !mFlag;
                checkBox.setImageResource(mFlag ? R.mipmap.check_c2 : R.mipmap.check_n2);
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = !mFlag;
                checkBox.setImageResource(mFlag ? R.mipmap.check_c2 : R.mipmap.check_n2);
            }
        });

        // 会员协议
        findViewById(R.id.tvClickHyfwxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement URL template from HttpPrivacy3Activity is filled with the app
                // name, COMPANY_NAME and KEFU_QQ from the app config, in that order.
                WebActivity.startIntent(PayActivity.this,
                        "会员服务协议",
                        String.format(HttpPrivacy3Activity.vipAgreementUrl,
                                AppConfigUtils.getAppName(PayActivity.this),
                                AppConfigUtils.getConfig(PayActivity.this,"COMPANY_NAME"),
                                AppConfigUtils.getConfig(PayActivity.this,"KEFU_QQ")));

            }
        });

        findViewById(R.id.tvClicks222).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second link to the same agreement page, built exactly like the one above.
                WebActivity.startIntent(PayActivity.this,
                                        "会员服务协议",
                                        String.format(HttpPrivacy3Activity.vipAgreementUrl,
                                                      AppConfigUtils.getAppName(PayActivity.this),
                                                      AppConfigUtils.getConfig(PayActivity.this,"COMPANY_NAME"),
                                                      AppConfigUtils.getConfig(PayActivity.this,"KEFU_QQ")));

            }
        });

        mTv1 = (TextView) findViewById(R.id.title1);
        mTv2 = (TextView) findViewById(R.id.title2);
        mTv3 = (TextView) findViewById(R.id.title3);

        mTvNumber1 = (TextView) findViewById(R.id.number1);
        mTvNumber2 = (TextView) findViewById(R.id.number2);
        mTvNumber3 = (TextView) findViewById(R.id.number3);

        mTvNumber1Alg = (TextView) findViewById(R.id.number1left);
        mTvNumber2Alg = (TextView) findViewById(R.id.number2left);
        mTvNumber3Alg = (TextView) findViewById(R.id.number3left);

        mLin1 = (LinearLayout) findViewById(R.id.bg1);
        mLin2 = (LinearLayout) findViewById(R.id.bg2);
        mLin3 = (LinearLayout) findViewById(R.id.bg3);

        // Card 1 delegates to tab0 because VipBus also needs to select it; cards 2 and 3 repeat
        // the same steps inline with indexes 1 and 2.
        mLin1.setOnClickListener(view -> {
            tab0();
        });

        mLin2.setOnClickListener(view -> {
            relRoots3.setVisibility(View.GONE);
            mTagShopping = 1;
            mLin1.setBackgroundResource(R.mipmap.vip_n);
            mLin2.setBackgroundResource(R.mipmap.vip_s);
            mLin3.setBackgroundResource(R.mipmap.vip_n);
            colorsSet();
        });

        mLin3.setOnClickListener(view -> {
            relRoots3.setVisibility(View.GONE);
            mTagShopping = 2;

            mLin1.setBackgroundResource(R.mipmap.vip_n);
            mLin2.setBackgroundResource(R.mipmap.vip_n);
            mLin3.setBackgroundResource(R.mipmap.vip_s);

            colorsSet();

        });

        set();
    }

    /**
     * Selects the first product: hides the overlay, sets index 0, gives card 1 the selected
     * background and refreshes the text colours.
     */
    private void tab0() {
        relRoots3.setVisibility(View.GONE);
        mTagShopping = 0;
        mLin1.setBackgroundResource(R.mipmap.vip_s);
        mLin2.setBackgroundResource(R.mipmap.vip_n);
        mLin3.setBackgroundResource(R.mipmap.vip_n);
        colorsSet();
    }

    /**
     * Gives the three text views of the selected card #ffffff and all others #868690, reading only
     * mTagShopping, so it must run after that index changes. Example: mTagShopping == 1 turns only
     * mTvNumber2, mTvNumber2Alg and mTv2 white.
     */
    private void colorsSet() {
        mTvNumber3.setTextColor(mTagShopping == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        mTvNumber3Alg.setTextColor(mTagShopping == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        mTv3.setTextColor(mTagShopping == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));

        mTvNumber2.setTextColor(mTagShopping == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        mTvNumber2Alg.setTextColor(mTagShopping == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        mTv2.setTextColor(mTagShopping == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));


        mTvNumber1.setTextColor(mTagShopping == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        mTvNumber1Alg.setTextColor(mTagShopping == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
        mTv1.setTextColor(mTagShopping == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#868690"));
    }

    /**
     * Payment entry point: with no network it only shows a toast; with the agreement not accepted
     * it opens the overlay, whose confirm button calls net() again; otherwise the selected product
     * and channel go to PayInterface.pay.
     */
    private void net() {
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mFlag) {
            relRoots3.setVisibility(View.VISIBLE);
        } else {
            // mTag 1 selects WXPAY_APP; any other value, including 2, selects ALIPAY_APP.
            PayTypeEnum payChannel = mTag == 1 ? PayTypeEnum.WXPAY_APP : PayTypeEnum.ALIPAY_APP;

            // PayDao gets this activity and the WeChat API before paying; onDestroy clears the
            // activity reference again.
            PayDao.getInstance().setActivity(PayActivity.this).setApi(api);
            ProductVO product = null;
            // With no product list loaded, product stays null and the else branch asks the user to
            // choose a product.
            if (data != null && data.size() > 0) {
                product = data.get(mTagShopping);
            }
            if (product != null) {
                PayInterface.pay(PayActivity.this, product, payChannel, "", "");
            } else {
                Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Tapping a channel row both selects that channel and starts payment, because the rows call
     * tagXSet with true.
     */
    private void set() {
        viewBinding.wxLayout.setOnClickListener(view -> {
            tag1Set(true);
        });

        viewBinding.zfbLayout.setOnClickListener(view -> {
            tag2Set(true);
        });

        // api is created before initCheckState and the product request, so it exists before any
        // payment can be started.
        initWechatPay();
        initCheckState();

        // The request is asynchronous; the loading dialog stays up until VipBus hides it.
        getRootVipList(FeatureEnum.AI_TOOL);
        // 检测 会员
        if (CacheUtils.canUse(FeatureEnum.AI_TOOL)) {
            Toast.makeText(this, "提示：当前已是VIP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * WeChat pay is offered only when the cached config has a non-empty wxappId, and Alipay unless
     * disableAlipay is true. With both, visibleView is shown and WeChat is the default; with one,
     * that one is the default; with neither, both rows stay hidden and mTag keeps its initial 1.
     */
    private void initCheckState() {
        boolean wxNotEnable = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        // Everything starts hidden so the branches below only have to show what applies.
        viewBinding.visibleView.setVisibility(View.GONE);
        viewBinding.zfbLayout.setVisibility(View.GONE);
        viewBinding.wxLayout.setVisibility(View.GONE);

        showAlipay = !disableAlipay;
        showWxPay = !wxNotEnable;
        viewBinding.wxLayout.setVisibility(showWxPay ? View.VISIBLE : View.GONE);
        viewBinding.zfbLayout.setVisibility(showAlipay ? View.VISIBLE : View.GONE);
        if (showWxPay && showAlipay) {
            viewBinding.visibleView.setVisibility(View.VISIBLE);
            // 默认微信支付
            tag1Set(false);
        } else if (showWxPay) {
            // 仅有微信支付
            viewBinding.visibleView.setVisibility(View.GONE);
            // 默认微信支付
            tag1Set(false);
        } else if (showAlipay) {
            // 仅有支付宝支付
            tag2Set(false);
            viewBinding.visibleView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化微信支付
     */
    private void initWechatPay() {
        // The same wxappId is used to create and register the API; an empty value is also what
        // hides the WeChat row in initCheckState.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    /**
     * 选择微信支付
     */
    private void tag1Set(boolean click) {
        mTag = 1;
        if (click) {
            net();
        }
    }

    /**
     * 选择支付宝支付
     */
    private void tag2Set(boolean click) {
        mTag = 2;
        if (click) {
            net();
        }
    }

    /**
     * Shows a loading dialog and polls the order on a new thread, so the network calls run off the
     * main thread; the dialog is hidden by payResultEvent once a final status posts a
     * PayResultEvent.
     */
    private void getOrderStatus(String orderNo) {
        showLoadDialog(true);
        shouldLoading.set(true);
        SharePreferenceUtils.put("EXTRA_FEATURE", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
                // The loop runs until a PAID, REFUNDED or CLOSED status, or onDestroy, clears
                // shouldLoading; a failed response or a thrown exception is retried at once with no
                // pause, and only PENDING waits 3 seconds between queries.
                while(shouldLoading.get()) {
                    try {
                        DataResponse<OrderVO> response = service.orderStatus(new OrderStatusDto(orderNo));
                        OrderVO order = response.getData();
                        if (response.success()) {
                            switch (order.getPayStatus()) {
                                case PENDING:
                                    // 暂停3秒继续查询
                                    try {
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e1) {
                                        e1.printStackTrace();
                                    }
                                    break;
                                // The loop is stopped first, then the cached user features are
                                // refreshed so CacheUtils.canUse reflects the purchase; the event
                                // is posted from this worker thread and ThreadMode.MAIN delivers
                                // it to payResultEvent on the main thread.
                                case PAID:
                                    shouldLoading.set(false);
                                    // 重新获取用户特征列表,并支付成功
                                    DataResponse<List<UserFeatureVO>> featuresResp = null;
                                    try {
                                        featuresResp = service.userFeatures(new BaseDto());
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                    if (featuresResp != null && featuresResp.success()) {
                                        // The login object is read, changed and written back so
                                        // the new features are kept in the cache.
                                        LoginVO login = CacheUtils.getLoginData();
                                        login.setUserFeatures(featuresResp.getData());
                                        CacheUtils.setLoginData(login);
                                        // 发起支付成功广播
                                        EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                    } else {
                                        // 发起支付错误广播
                                        EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                                .setResult("支付成功,获取信息出错,请重启软件"));
                                    }
                                    break;
                                case REFUNDED:
                                    shouldLoading.set(false);
                                    // 发起支付失败广播
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                            .setResult("已退款"));
                                    break;
                                case CLOSED:
                                    shouldLoading.set(false);
                                    // 发起支付失败广播
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                            .setResult("交易已关闭"));
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * Builds one line per product feature and joins them with newlines. An amount limit adds the
     * amount description, a time limit adds length plus unit description, both limits concatenate
     * the two, and neither gives 终身. Example: a time-only feature with length 3 and unit
     * description 月 yields 3月.
     */
    private String getProductFeatureStr(ProductVO product) {
        return Linq.of(product.getProductFeatures()).map(feature -> {
            StringBuilder tips = new StringBuilder();
            if (feature.isLimitAmount()) {
                tips.append(feature.getAmountDesc());
            }
            if (feature.isLimitExpireTime()) {
                tips.append(feature.getExpireLength() + feature.getExpireUnit().getDesc());
            }
            if (!feature.isLimitAmount() && !feature.isLimitExpireTime()) {
                tips.append("终身");
            }
            return tips.toString();
        }).join("\n");
    }

/* 下面是开通会员服务 */

    /**
     * 获取会员商品
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> datas) {
        try {

            hideLoadDialog();
            // A null or empty list keeps data unchanged and offers a retry dialog instead.
            if (datas != null && datas.size() > 0) {
                data = datas;
                int length = datas.size();
                if (length == 1) {
                    mLin1.setVisibility(View.VISIBLE);
                    String tip0 = getProductFeatureStr(datas.get(0));
                    mTv1.setText(tip0);
                    // Pattern # prints the price with no decimals and DecimalFormat rounds
                    // half-even by default: 19.5 shows as 20 and 18.5 as 18.
                    DecimalFormat df = new DecimalFormat("#");
                    String formattedValue = df.format(datas.get(0).getPrice());
                    mTvNumber1Alg.setText(formattedValue + "");
                } else if (length == 2) {
                    mLin1.setVisibility(View.VISIBLE);
                    mLin2.setVisibility(View.VISIBLE);

                    String tip0 = getProductFeatureStr(datas.get(0));
                    mTv1.setText(tip0);
                    DecimalFormat df = new DecimalFormat("#");
                    String formattedValue = df.format(datas.get(0).getPrice());
                    mTvNumber1Alg.setText(formattedValue + "");

                    String tip1 = getProductFeatureStr(datas.get(1));
                    mTv2.setText(tip1);
                    DecimalFormat df2 = new DecimalFormat("#");
                    String formattedValue2 = df2.format(datas.get(1).getPrice());
                    mTvNumber2Alg.setText(formattedValue2 + "");
                } else if (length == 3) {
                    mLin1.setVisibility(View.VISIBLE);
                    mLin2.setVisibility(View.VISIBLE);
                    mLin3.setVisibility(View.VISIBLE);

                    String tip0 = getProductFeatureStr(datas.get(0));
                    mTv1.setText(tip0);
                    DecimalFormat df = new DecimalFormat("#");
                    String formattedValue = df.format(datas.get(0).getPrice());
                    mTvNumber1Alg.setText(formattedValue + "");

                    String tip1 = getProductFeatureStr(datas.get(1));
                    mTv2.setText(tip1);
                    DecimalFormat df2 = new DecimalFormat("#");
                    String formattedValue2 = df2.format(datas.get(1).getPrice());
                    mTvNumber2Alg.setText(formattedValue2 + "");

                    String tip2 = getProductFeatureStr(datas.get(2));
                    mTv3.setText(tip2);
                    DecimalFormat df3 = new DecimalFormat("#");
                    String formattedValue3 = df3.format(datas.get(2).getPrice());
                    mTvNumber3Alg.setText(formattedValue3 + "");
                }
                // Resets the selection to the first card, so a reloaded list never keeps an old
                // index.
                tab0();
            } else {
                // 显示获取数据错误, 重试或退出
                showGetDataFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取商品列表
     */
    private void getRootVipList(FeatureEnum fe) {
        // Shows the loading dialog that VipBus hides when the list arrives.
        showLoadDialog(true);
        PayInterface.getProductList(fe);
    }

    /**
     * Offers a reload; its ok callback repeats the same AI_TOOL product request.
     */
    private void showGetDataFail() {
        PublicDialogSingle vipSuccessDialog = PublicDialogSingle.newInstanceDismissable(21);
        vipSuccessDialog.setCallback(new IDialogCallBack() {
            @Override
            public void ok(String content) {
                // 重新获取
                getRootVipList(FeatureEnum.AI_TOOL);
            }
        });
        vipSuccessDialog.show(getSupportFragmentManager(), "PublicDialogSingle");
    }

    /**
     * 支付结果响应
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        // A succeeded PayEvent carries the order number that starts polling; a failed one only
        // shows its message, and no polling starts.
        if (event.isSucceed()) {
            getOrderStatus(event.getOrderNo());
        } else {
            Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        // Hides the dialog shown by getOrderStatus; success opens the success dialog, failure
        // shows the result text, and a null event gets a generic sync-failure toast.
        hideLoadDialog();
        if (event != null) {
            if (event.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + event.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        hideLoadDialog();
        // On success the product list is requested again without a new loading dialog; failure or
        // a null event closes the page.
        if (event != null && event.isSuccess()) {
            PayInterface.getProductList(FeatureEnum.AI_TOOL);
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void showPaySuccessDialog() {
        // The dialog cannot be dismissed, so its ok button is the way out: it calls
        // LoginNet.resetLoginDate, returns RESULT_OK to the caller and finishes.
        PublicDialogSingle vipSuccessDialog = PublicDialogSingle.newInstanceNotDismissable(20);
        vipSuccessDialog.setCallback(new IDialogCallBack() {
            @Override
            public void ok(String content) {
                LoginNet.resetLoginDate();
                setResult(RESULT_OK);
                finish();
            }
        });
        vipSuccessDialog.show(getSupportFragmentManager(), "PublicDialogSingle");
    }


    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the order status polling, which would otherwise keep this page alive.
        shouldLoading.set(false);
        // Drops the activity reference that net() gave PayDao.
        PayDao.getInstance().setActivity(null);
    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
    }

    /**
     * Both flags are computed in initCheckState from the cached login config.
     */
    public boolean showAlipay;
    public boolean showWxPay;
}

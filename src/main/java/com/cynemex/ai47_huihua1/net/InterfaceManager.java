/*
 * Wraps the account and payment calls of CommonApiService: each method queues a blocking request
 * on the network pool, updates CacheUtils where the call changes the session, and posts the
 * outcome to the default EventBus instead of returning it. Subscribers tell results apart by event
 * type (AutoLoginEvent, DeleteUserEvent, PayEvent, or a bare ArrayList of products), and every
 * post is made from a pool thread.
 */
package com.cynemex.ai47_huihua1.net;

import android.app.Activity;

import com.cynemex.ai47_huihua1.net.common.dto.CreateOrderDto;
import com.cynemex.ai47_huihua1.net.common.dto.LoginDto;
import com.cynemex.ai47_huihua1.net.common.dto.ProductDto;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.common.vo.OrderVO;
import com.cynemex.ai47_huihua1.net.common.vo.ProductVO;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent;
import com.cynemex.ai47_huihua1.net.event.DeleteUserEvent;
import com.cynemex.ai47_huihua1.net.event.PayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backend calls run off the main thread, their results posted on EventBus.
 */
public class InterfaceManager {

    public static class LoginNet {

        /**
         * Fetches the server configs into the cached login data, where they persist across runs.
         */
        public static void loadConfigs() {
            // No event is posted here; on a refusal or an exception the cached configs stay as
            // they were.
            AppExecutors.runNetworkIO(() -> {
                try {
                    DataResponse<Map<String, String>> response = NetManager.service().configs(new BaseDto());
                    if (response.success()) {
                        // When no one is logged in this is a fresh guest LoginVO, so the configs
                        // are still saved through setLoginData.
                        LoginVO loginData = CacheUtils.getLoginData();
                        loginData.setConfigs(response.getData());
                        CacheUtils.setLoginData(loginData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Renews the session stamp and reloads the login data (features, configs); posts
         * AutoLoginEvent.
         */
        public static void resetLoginDate() {
            AppExecutors.runNetworkIO(() -> {
                try {
                    DataResponse<LoginVO> response = NetManager.service().resetLoginDate(new BaseDto());
                    if (response.success()) {
                        // Only a success replaces the cache; the event is posted in every case, so
                        // a waiting screen always hears back.
                        CacheUtils.setLoginData(response.getData());
                    }
                    EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new AutoLoginEvent(false, NetManager.NET_ERROR));
                }
            });
        }

        public static void logoutAccount(String password) {
            deleteUser(password);
        }

        /**
         * For one-key users, whose phone number the dialog has already checked.
         */
        public static void logoutAccount2() {
            // The null password goes to deleteUser, which the service takes as deleting without
            // one.
            deleteUser(null);
        }

        private static void deleteUser(String password) {
            AppExecutors.runNetworkIO(() -> {
                try {
                    DataResponse<Object> response = NetManager.service()
                            .deleteUser(new LoginDto(CacheUtils.getUserPassword().getUserName(), password));
                    if (response.success()) {
                        // Also ends the server session and keeps the configs for the guest, before
                        // subscribers hear of the deletion.
                        CacheUtils.exitLogin();
                    }
                    EventBus.getDefault().post(new DeleteUserEvent(response.success(), response.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new DeleteUserEvent(false, NetManager.NET_ERROR));
                }
            });
        }
    }

    public static class PayInterface {

        /**
         * Posts the feature's products as an ArrayList&lt;ProductVO&gt;, empty on failure.
         */
        public static void getProductList(FeatureEnum feature) {
            AppExecutors.runNetworkIO(() -> {
                // Created before the try, so a failure still posts a list, just an empty one;
                // subscribers match on its ArrayList type.
                ArrayList<ProductVO> products = new ArrayList<>();
                try {
                    DataResponse<List<ProductVO>> response = NetManager.service().productList(new ProductDto(feature.name()));
                    if (response.success() && response.getData() != null) {
                        products.addAll(response.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(products);
            });
        }

        /**
         * Creates the order and hands a WeChat order to WeChat (no Alipay SDK is in the app, so an
         * Alipay order is only created); then posts PayEvent with the order number, whose status
         * the pay screen polls.
         */
        public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String s1, String s2) {
            AppExecutors.runNetworkIO(() -> {
                try {
                    DataResponse<OrderVO> response = NetManager.service().createOrder(new CreateOrderDto(product.getId(), payType));
                    if (!response.success()) {
                        EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg(response.getMessage()));
                        return;
                    }
                    OrderVO order = response.getData();
                    // The signing fields are copied as the server returned them; PayDao must
                    // already hold the WeChat API, or the resulting exception is reported as
                    // NET_ERROR.
                    if (payType == PayTypeEnum.WXPAY_APP) {
                        PayReq req = new PayReq();
                        req.appId = order.getAppId();
                        req.partnerId = order.getPartnerId();
                        req.prepayId = order.getPrepayId();
                        req.packageValue = order.getPackageValue();
                        req.nonceStr = order.getNonceStr();
                        req.timeStamp = order.getTimeStamp();
                        req.sign = order.getSign();
                        PayDao.getInstance().getApi().sendReq(req);
                    }
                    // Success here means the order exists and any WeChat request was sent, not
                    // that payment finished; the order number lets the pay screen check its
                    // status.
                    EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(order.getOrderNo()));
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg(NetManager.NET_ERROR));
                }
            });
        }
    }
}

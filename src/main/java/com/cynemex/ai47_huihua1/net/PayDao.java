/*
 * One process-wide holder that the paying screen fills through chained setters; PayInterface.pay
 * reads its WeChat API, so setApi must run before any WeChat payment.
 */
package com.cynemex.ai47_huihua1.net;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the paying screen and its WeChat API for PayInterface.pay.
 */
public class PayDao {
    private static final PayDao INSTANCE = new PayDao();
    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public IWXAPI getApi() {
        return api;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }
}

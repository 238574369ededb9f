/*
 * Read-only view of an order answer: every field has a getter and none has a setter, and the seven
 * pay-request fields are passed through as strings.
 */
package com.cynemex.ai47_huihua1.net.common.vo;

import com.cynemex.ai47_huihua1.net.constants.PayStatusEnum;

/**
 * An order and its status; a new WeChat order also carries the fields of the WeChat pay request.
 */
public class OrderVO {
    private String orderNo;
    private PayStatusEnum payStatus;
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name.
     */
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}

/*
 * Carries a payment outcome: a success flag, a message and an order number. Setters return the
 * same instance for chaining, and unset fields read as false or null.
 */
package com.cynemex.ai47_huihua1.net.event;

public class PayEvent {
    private boolean succeed;
    private String msg;
    private String orderNo;

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public PayEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public PayEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public PayEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }
}

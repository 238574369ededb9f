/*
 * Holds a result code, a message and a success flag as a mutable value. Each setter returns the
 * same instance, so calls chain, e.g. new BaseEvent().setCode(0).setSucceed(true).
 */
package com.cynemex.ai47_huihua1.net.event;

public class BaseEvent {
    private int code;
    private String msg;
    private boolean succeed;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    /**
     * Returns BaseEvent, not the subclass, so a chain started on a subclass ends typed as
     * BaseEvent.
     */
    public BaseEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public BaseEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public BaseEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }
}

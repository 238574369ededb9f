/*
 * Carries a result string and a success flag. Each setter returns this, so both can be set in one
 * chained expression, and unset values read as null and false.
 */
package com.cynemex.ai47_huihua1.net.event;

public class PayResultEvent {
    private String result;
    private boolean success;
    public PayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}

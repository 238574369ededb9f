package com.cynemex.ai47_huihua1.net.event;

/**
 * Result of a login, one-key login, token refresh or login-date reset; msg is the server's word.
 */
public class AutoLoginEvent {
    /**
     * Both fields are final, so every subscriber sees the same values.
     */
    private final boolean success;
    private final String msg;

    public AutoLoginEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}

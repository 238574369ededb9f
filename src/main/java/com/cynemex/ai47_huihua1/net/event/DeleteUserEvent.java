package com.cynemex.ai47_huihua1.net.event;

/**
 * Result of an account deletion; msg is the server's word.
 */
public class DeleteUserEvent {
    /**
     * Both fields are final; set in the constructor and only read.
     */
    private final boolean success;
    private final String msg;

    public DeleteUserEvent(boolean success, String msg) {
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

package com.cynemex.ai47_huihua1.net;

/**
 * Backend answer: {"code":200,"message":"...","data":...}; any other code is a failure whose
 * message says why.
 */
public class DataResponse<T> {
    /**
     * Stays 0 when the reply has no code, so such a reply counts as a failure.
     */
    private int code;
    private String message;
    private T data;

    public boolean success() {
        return code == 200;
    }

    /**
     * Null when the reply has no data.
     */
    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

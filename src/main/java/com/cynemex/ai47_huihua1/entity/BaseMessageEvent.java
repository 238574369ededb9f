/*
 * Carries the outcome of an operation: a result string, a success flag and a typed DataResponse.
 */
package com.cynemex.ai47_huihua1.entity;

import com.cynemex.ai47_huihua1.net.DataResponse;

public class BaseMessageEvent<T> {
    public String result;
    public boolean success;
    public DataResponse<T> response;
}

package com.cynemex.ai47_huihua1.net.common.vo;

/**
 * How often the user has used a function.
 */
public class UseCountVO {
    private String functionName;
    /**
     * A missing count in the response leaves the int at 0.
     */
    private int count;

    public String getFunctionName() {
        return functionName;
    }

    public int getCount() {
        return count;
    }
}

package com.cynemex.ai47_huihua1.net.common.vo;

/**
 * Answer to a password reset by order number: the account whose password was set.
 */
public class FindUserPasswordByOrderVO {
    /**
     * Filled by Gson through reflection, so no setter is needed.
     */
    private String userName;
}

package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

/**
 * Sets a new password for the account that paid the given order.
 */
public class FindPasswordDto extends BaseDto {
    /**
     * The order number alone picks the account, so no user name is sent.
     */
    private final String orderNo;
    private final String newPassword;

    public FindPasswordDto(String orderNo, String newPassword) {
        this.orderNo = orderNo;
        this.newPassword = newPassword;
    }
}

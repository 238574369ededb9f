package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

/**
 * A phone number, for sending an SMS code, with the password and that code for registering.
 */
public class SmsDto extends BaseDto {
    private final String phone;
    /**
     * Only phone is needed to send a code; password and code matter only when registering.
     */
    private final String password;
    private final String code;

    public SmsDto(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}

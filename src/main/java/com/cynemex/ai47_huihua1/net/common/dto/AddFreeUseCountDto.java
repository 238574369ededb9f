package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

/**
 * Counts one use of a function (e.g. "CHAT_CONSTANTUIL") for the user.
 */
public class AddFreeUseCountDto extends BaseDto {
    /**
     * The code is final and set once per request, so each request counts one function.
     */
    private final String code;

    public AddFreeUseCountDto(String code) {
        this.code = code;
    }
}

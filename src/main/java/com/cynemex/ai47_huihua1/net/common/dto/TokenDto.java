package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

/**
 * A one-key login token (also posted on EventBus when the carrier hands it out) or a refresh token.
 */
public class TokenDto extends BaseDto {
    /**
     * One class for both token kinds, so nothing in it tells which one it holds.
     */
    private final String token;

    public TokenDto(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

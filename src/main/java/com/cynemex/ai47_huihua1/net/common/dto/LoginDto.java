package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

/**
 * A user name and password: login, registration, account deletion, and the stored credentials.
 */
public class LoginDto extends BaseDto {
    /**
     * Final fields with no checks: null or empty values are sent as given; build a new LoginDto to
     * change either.
     */
    private final String userName;
    private final String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}

package com.cynemex.ai47_huihua1.net.common.dto;

import com.cynemex.ai47_huihua1.net.BaseDto;

/**
 * Asks for a Baidu AIP access token: code is the product feature, featureCode "AI" or "CENSOR".
 */
public class BaiduAccessTokenDto extends BaseDto {
    private final String code;
    /**
     * featureCode picks which Baidu service the token is for, AI or CENSOR, independent of code.
     */
    private final String featureCode;

    public BaiduAccessTokenDto(String code, String featureCode) {
        this.code = code;
        this.featureCode = featureCode;
    }
}

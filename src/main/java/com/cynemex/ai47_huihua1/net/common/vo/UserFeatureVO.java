package com.cynemex.ai47_huihua1.net.common.vo;

/**
 * A feature the user has bought (e.g. "AI_TOOL"), valid until expireTime in ms; null never expires.
 */
public class UserFeatureVO {
    private String feature;
    /**
     * Boxed Long, so a missing expiry stays null rather than becoming 0.
     */
    private Long expireTime;

    public String getFeature() {
        return feature;
    }

    public Long getExpireTime() {
        return expireTime;
    }
}

/*
 * Holds a login answer as read from JSON: the session and refresh tokens, the user's feature list
 * and a map of server configs. Only the feature list and the configs have setters, so these two
 * can be replaced after the answer is read. getConfig and getConfigBoolean read the map with a
 * fallback, so callers need not check for a missing map or key.
 */
package com.cynemex.ai47_huihua1.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * A login session with the user's features and the server configs; a guest holds only configs.
 */
public class LoginVO {
    private String userName;
    private String token;
    private String encryptedRefreshToken;
    private long refreshTokenExpireTime;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getEncryptedRefreshToken() {
        return encryptedRefreshToken;
    }

    public long getRefreshTokenExpireTime() {
        return refreshTokenExpireTime;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public String getConfig(String key, String def) {
        // A null map, as a guest answer may carry, a missing key and a key mapped to null all give
        // def.
        String value = configs == null ? null : configs.get(key);
        return value == null ? def : value;
    }

    public boolean getConfigBoolean(String key, boolean def) {
        // parseBoolean is true only for "true" in any case, so a stored "1" or "yes" gives false
        // even when def is true; a missing key with def true gives "true" and so true.
        return Boolean.parseBoolean(getConfig(key, String.valueOf(def)));
    }
}

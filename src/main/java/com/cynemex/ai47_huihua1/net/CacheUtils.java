/*
 * Keeps the session in one process-wide place: the parsed login data lives in a volatile field
 * mirrored to SharedPreferences as JSON, while the user name, password and per-feature tokens are
 * read from and written to the preferences on each call. init must run first, since every accessor
 * goes through SharePreferenceUtils. Login, logout and config loads replace the whole LoginVO
 * through setLoginData, and the paywall checks read configs and user features off whatever LoginVO
 * is current.
 */
package com.cynemex.ai47_huihua1.net;

import android.content.Context;
import android.text.TextUtils;

import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.LoginDto;
import com.cynemex.ai47_huihua1.net.common.vo.AliTokenVO;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.common.vo.UserFeatureVO;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai47_huihua1.net.util.GsonUtil;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;

import java.util.List;

/**
 * Login data (with the server configs and the user's features), the stored user name and
 * password, and the Baidu and OSS tokens, kept in SharedPreferences through SharePreferenceUtils.
 */
public class CacheUtils {
    /**
     * Written only by init and setLoginData; readers copy it once into a local, so a replacement
     * from a network thread cannot slip in between the null check and the use.
     */
    private static volatile LoginVO loginData;

    public static void init(Context context) {
        SharePreferenceUtils.init(context);
        // When parsing gives null, getLoginData hands out an empty LoginVO instead.
        loginData = GsonUtil.fromJson((String) SharePreferenceUtils.get("login_data", ""), LoginVO.class);
    }

    /**
     * Never null; an empty user name means logged out.
     */
    public static LoginDto getUserPassword() {
        return new LoginDto((String) SharePreferenceUtils.get("user_name", ""),
                (String) SharePreferenceUtils.get("user_password", ""));
    }

    public static void setUserPassword(String userName, String password) {
        SharePreferenceUtils.put("user_name", userName);
        SharePreferenceUtils.put("user_password", password);
    }

    /**
     * Never null: an empty LoginVO until configs are loaded or a user logs in.
     */
    public static LoginVO getLoginData() {
        LoginVO data = loginData;
        // The empty LoginVO returned here is not stored, so changes made to it are lost unless
        // passed back to setLoginData, as loadConfigs does.
        return data != null ? data : new LoginVO();
    }

    public static void setLoginData(LoginVO loginVO) {
        loginData = loginVO;
        SharePreferenceUtils.put("login_data", GsonUtil.toJson(loginVO));
    }

    public static boolean isLogin() {
        // Both must be set; exitLogin empties the name and installs a guest LoginVO that has no
        // token.
        return !TextUtils.isEmpty(getUserPassword().getUserName()) && !TextUtils.isEmpty(getLoginData().getToken());
    }

    /**
     * Ends the session on the server and forgets the user; the configs are kept for the guest.
     */
    public static void exitLogin() {
        // Built before the login data is replaced below, so the logout request carries the current
        // token; created inside the task, it could read the guest's empty one.
        BaseDto dto = new BaseDto();
        AppExecutors.runNetworkIO(() -> {
            try {
                HttpUtils.getInstance().getService(CommonApiService.class).logout(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        setUserPassword("", "");
        LoginVO guest = new LoginVO();
        // Copying the configs keeps the server switches, such as needPay, in force for the
        // logged-out user.
        guest.setConfigs(getLoginData().getConfigs());
        setLoginData(guest);
    }

    public static boolean isgetRefreshTokenValid() {
        LoginVO data = getLoginData();
        // The expire time is compared with System.currentTimeMillis, so it is epoch milliseconds;
        // a token expiring at 1000 is invalid once the clock reads 1000 or more.
        return !TextUtils.isEmpty(data.getEncryptedRefreshToken())
                && data.getRefreshTokenExpireTime() > System.currentTimeMillis();
    }

    public static String getConfig(String keyName, String def) {
        return getLoginData().getConfig(keyName, def);
    }

    public static boolean getConfigBoolean(String keyName, boolean def) {
        return getLoginData().getConfigBoolean(keyName, def);
    }

    public static int getConfigInt(SysConfigEnum config) {
        // A missing key gives 0; a value that is not a whole number throws NumberFormatException.
        return Integer.parseInt(getConfig(config.getKeyName(), "0"));
    }

    /**
     * The user holds the feature and it has not expired (a null expire time never expires).
     */
    public static boolean canUse(FeatureEnum feature) {
        List<UserFeatureVO> userFeatures = getLoginData().getUserFeatures();
        if (userFeatures == null) return false;
        for (UserFeatureVO userFeature : userFeatures) {
            // Entries match by the enum's name; any one unexpired entry is enough, so among
            // duplicates a single valid copy grants the feature.
            if (feature.name().equals(userFeature.getFeature())
                    && (userFeature.getExpireTime() == null || userFeature.getExpireTime() > System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The server has paying switched on; until it says otherwise, paying is needed.
     */
    public static boolean isNeedPay() {
        return getConfigBoolean("needPay", true);
    }

    public static boolean isFreeOrVip(FeatureEnum feature) {
        // With needPay false every feature is open; otherwise the user must hold the feature.
        return !isNeedPay() || canUse(feature);
    }

    public static boolean isFreeOrCanUse(FeatureEnum feature) {
        return isFreeOrVip(feature);
    }

    public static String getBaiduToken(String featureCode) {
        return (String) SharePreferenceUtils.get("baidu_token_" + featureCode, "");
    }

    public static void setBaiduToken(String featureCode, String token) {
        SharePreferenceUtils.put("baidu_token_" + featureCode, token);
    }

    public static long getBaiduTokenTime(String featureCode) {
        // The stored value must be a Long, as setBaiduTokenTime writes it; 0 when never set.
        return (Long) SharePreferenceUtils.get("baidu_token_time_" + featureCode, 0L);
    }

    public static void setBaiduTokenTime(String featureCode, long time) {
        SharePreferenceUtils.put("baidu_token_time_" + featureCode, time);
    }

    public static AliTokenVO getAliToken() {
        return GsonUtil.fromJson((String) SharePreferenceUtils.get("ali_token", ""), AliTokenVO.class);
    }

    public static void setAliToken(AliTokenVO aliToken) {
        SharePreferenceUtils.put("ali_token", GsonUtil.toJson(aliToken));
    }
}

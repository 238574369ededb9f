package com.cynemex.ai47_huihua1.net;

import android.content.Context;

import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.LoginDto;
import com.cynemex.ai47_huihua1.net.common.dto.TokenDto;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Callable;

/**
 * Logins, run off the main thread. A success stores the user and login data in CacheUtils; every
 * outcome is posted as AutoLoginEvent.
 */
public class NetManager {
    /**
     * Shown to the user as the reason whenever a request throws.
     */
    static final String NET_ERROR = "网络请求失败，请重试";

    public static void logNet(String userName, String password) {
        login(() -> service().login(new LoginDto(userName, password)), password);
    }

    /**
     * One-key login with the carrier's token; the user name is the phone number and there is no
     * password.
     */
    public static void logNetSingle(String token, Context context) {
        // The empty password is stored, so a one-key user has no password to log in again with.
        login(() -> service().oneKeyLogin(new TokenDto(token)), "");
    }

    public static void refreshToken(String encryptedRefreshToken) {
        // The stored password is passed back so that saving the new login does not erase it.
        login(() -> service().refreshToken(new TokenDto(encryptedRefreshToken)), CacheUtils.getUserPassword().getPassword());
    }

    private static void login(Callable<DataResponse<LoginVO>> call, String password) {
        AppExecutors.runNetworkIO(() -> {
            try {
                // A refusal is not an exception; saveLogin posts it as a failed AutoLoginEvent.
                saveLogin(call.call(), password);
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new AutoLoginEvent(false, NET_ERROR));
            }
        });
    }

    private static void saveLogin(DataResponse<LoginVO> response, String password) {
        if (response.success()) {
            // The user name comes from the server's reply, which for one-key login is the phone
            // number.
            CacheUtils.setUserPassword(response.getData().getUserName(), password);
            // Both are stored before the event, so a subscriber sees isLogin true on success.
            CacheUtils.setLoginData(response.getData());
        }
        EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMessage()));
    }

    /**
     * A new proxy per call; cheap, since HttpUtils shares one client and one Gson.
     */
    static CommonApiService service() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }
}

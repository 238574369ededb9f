/*
 * Each call starts a blocking backend request on the network pool and reports back through a small
 * callback interface: a server refusal passes on the server's message, and an exception passes on
 * NetManager.NET_ERROR. Only sendCode hops back to the UI thread through the given Activity, so
 * the other callbacks run on a pool thread and must not touch views directly.
 */
package com.cynemex.ai47_huihua1.net;

import android.app.Activity;

import com.cynemex.ai47_huihua1.net.common.dto.FeedbackDto;
import com.cynemex.ai47_huihua1.net.common.dto.FindPasswordDto;
import com.cynemex.ai47_huihua1.net.common.dto.LoginDto;
import com.cynemex.ai47_huihua1.net.common.dto.SmsDto;
import com.cynemex.ai47_huihua1.net.common.vo.FindUserPasswordByOrderVO;

import java.util.concurrent.Callable;

/**
 * Account and feedback calls, run off the main thread; only sendCode answers on the UI thread.
 */
public class HttpManager {

    public interface ISendCode {
        void callback(String msg);
    }

    /**
     * data is the new account's id, empty on failure; resMsg is the server's word.
     */
    public interface IReCallBack {
        void callBack(String data, String resMsg);
    }

    public interface IFindUserPasswordByOrderVO {
        void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo);

        void error(String msg);
    }

    /**
     * Answers "---" when the code was sent, otherwise the reason.
     */
    public static void sendCode(String phone, ISendCode callback, Activity activity) {
        AppExecutors.runNetworkIO(() -> {
            String msg;
            try {
                DataResponse<Object> response = NetManager.service().sendSmsCode(new SmsDto(phone, null, null));
                msg = response.success() ? "---" : response.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                msg = NetManager.NET_ERROR;
            }
            // msg is assigned in both branches, so it is not effectively final; this copy is what
            // lets the UI lambda capture it.
            String result = msg;
            activity.runOnUiThread(() -> callback.callback(result));
        });
    }

    public static void regisSms(String phone, String password, String code, IReCallBack callback) {
        register(() -> NetManager.service().registerSms(new SmsDto(phone, password, code)), callback);
    }

    public static void regis2(String userName, String password, IReCallBack callback) {
        register(() -> NetManager.service().register(new LoginDto(userName, password)), callback);
    }

    /**
     * Shared by both sign-up paths: the Callable holds the request, so sending it and handling its
     * failure are written once.
     */
    private static void register(Callable<DataResponse<String>> call, IReCallBack callback) {
        AppExecutors.runNetworkIO(() -> {
            try {
                DataResponse<String> response = call.call();
                // On a refusal data is empty and resMsg is the server's reason; on success resMsg
                // is whatever message the server sent with the id.
                callback.callBack(response.success() ? response.getData() : "", response.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                callback.callBack("", NetManager.NET_ERROR);
            }
        });
    }

    /**
     * Answers "" when the feedback was stored, otherwise the reason.
     */
    public static void sendCallback(ISendCode callback, FeedbackDto dto) {
        AppExecutors.runNetworkIO(() -> {
            try {
                DataResponse<Object> response = NetManager.service().feedback(dto);
                // Like sendCode, but the answer arrives on the pool thread and success is ""
                // rather than "---".
                callback.callback(response.success() ? "" : response.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                callback.callback(NetManager.NET_ERROR);
            }
        });
    }

    public static void findUserPasswordByOrder(String orderNo, String newPassword, IFindUserPasswordByOrderVO callback) {
        AppExecutors.runNetworkIO(() -> {
            try {
                DataResponse<FindUserPasswordByOrderVO> response =
                        NetManager.service().findUserPasswordByOrder(new FindPasswordDto(orderNo, newPassword));
                // Success goes to callbackIFindUserPasswordByOrderVO, while a server refusal or a
                // thrown exception goes to error.
                if (response.success()) {
                    callback.callbackIFindUserPasswordByOrderVO(response.getData());
                } else {
                    callback.error(response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.error(NetManager.NET_ERROR);
            }
        });
    }
}

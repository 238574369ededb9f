package com.cynemex.ai47_huihua1.net.common;

import com.cynemex.ai47_huihua1.net.BaseDto;
import com.cynemex.ai47_huihua1.net.DataResponse;
import com.cynemex.ai47_huihua1.net.common.dto.AddFreeUseCountDto;
import com.cynemex.ai47_huihua1.net.common.dto.BaiduAccessTokenDto;
import com.cynemex.ai47_huihua1.net.common.dto.CreateOrderDto;
import com.cynemex.ai47_huihua1.net.common.dto.FeedbackDto;
import com.cynemex.ai47_huihua1.net.common.dto.FindPasswordDto;
import com.cynemex.ai47_huihua1.net.common.dto.LoginDto;
import com.cynemex.ai47_huihua1.net.common.dto.OrderStatusDto;
import com.cynemex.ai47_huihua1.net.common.dto.ProductDto;
import com.cynemex.ai47_huihua1.net.common.dto.SmsDto;
import com.cynemex.ai47_huihua1.net.common.dto.TokenDto;
import com.cynemex.ai47_huihua1.net.common.vo.AliTokenVO;
import com.cynemex.ai47_huihua1.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai47_huihua1.net.common.vo.LoginVO;
import com.cynemex.ai47_huihua1.net.common.vo.OrderVO;
import com.cynemex.ai47_huihua1.net.common.vo.ProductVO;
import com.cynemex.ai47_huihua1.net.common.vo.UseCountVO;
import com.cynemex.ai47_huihua1.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

/**
 * The own backend. Every call blocks and throws on I/O failure (see HttpUtils); the method name is
 * the path. User-scoped calls identify the user by the token every BaseDto carries.
 */
public interface CommonApiService {
    /**
     * Key-value server configs, such as needPay; sent with a guest's empty token too.
     */
    DataResponse<Map<String, String>> configs(BaseDto dto);

    /**
     * The reply's user name becomes the stored one.
     */
    DataResponse<LoginVO> login(LoginDto dto);

    DataResponse<LoginVO> oneKeyLogin(TokenDto dto);

    /**
     * Takes the stored encrypted refresh token and answers a full new login.
     */
    DataResponse<LoginVO> refreshToken(TokenDto dto);

    /**
     * Renews the session and returns the full current login data.
     */
    DataResponse<LoginVO> resetLoginDate(BaseDto dto);

    /**
     * The caller ignores the reply; the local logout happens anyway.
     */
    DataResponse<Object> logout(BaseDto dto);

    /**
     * A null password deletes without one (a one-key user has checked the phone number).
     */
    DataResponse<Object> deleteUser(LoginDto dto);

    /**
     * Only the phone number is sent; password and code stay null.
     */
    DataResponse<Object> sendSmsCode(SmsDto dto);

    /**
     * Data is the new account's id.
     */
    DataResponse<String> register(LoginDto dto);

    DataResponse<String> registerSms(SmsDto dto);

    DataResponse<FindUserPasswordByOrderVO> findUserPasswordByOrder(FindPasswordDto dto);

    DataResponse<Object> feedback(FeedbackDto dto);

    DataResponse<List<ProductVO>> productList(ProductDto dto);

    /**
     * For a WeChat order the data holds the fields the WeChat pay request needs.
     */
    DataResponse<OrderVO> createOrder(CreateOrderDto dto);

    /**
     * Polled by the pay screen with the order number from PayEvent.
     */
    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    DataResponse<List<UseCountVO>> getUseCount(BaseDto dto);

    /**
     * Adds a use for the user; the reply carries no data.
     */
    DataResponse<Object> addUseCount(AddFreeUseCountDto dto);

    DataResponse<String> baiduAccessToken(BaiduAccessTokenDto dto);

    DataResponse<AliTokenVO> getAliToken(BaseDto dto);
}

/*
 * Obtains access tokens for the AI platform in two ways. getServiceAuth asks the app's backend
 * through CommonApiService.baiduAccessToken, and this is the route that AiInterface's token cache
 * uses. getAuth requests a client-credentials token directly from the platform's OAuth endpoint
 * with a key pair, which can be read from string resources.
 */
package com.cynemex.ai47_huihua1.net.ai;

import android.content.Context;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.net.ApiHosts;
import com.cynemex.ai47_huihua1.net.DataResponse;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.BaiduAccessTokenDto;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthService {

    /**
     * 获取API访问令牌
     * 通过 ak 和 sk 从百度AIP获取权限令牌 (Access Token)。
     */

    public static String getAuth(Context context) {
        // Reads the key pair from the clientId and clientSecret string resources and delegates to
        // getAuth(String, String).
        return getAuth(context.getResources().getString(R.string.clientId),
                context.getResources().getString(R.string.clientSecret));

    }

    /**
     * Any exception from the backend call is printed and turned into null, which AiInterface's
     * token methods treat the same as an unsuccessful response.
     */
    public static DataResponse<String> getServiceAuth(String code, String featureCode) {
        try {
            BaiduAccessTokenDto accessTokenDto = new BaiduAccessTokenDto(code, featureCode);
            DataResponse<String> response = HttpUtils.getInstance().getService(CommonApiService.class)
                    .baiduAccessToken(accessTokenDto);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取权限token
     */
    public static String getAuth(String ak, String sk) {
        // 获取token地址
        String authHost = ApiHosts.baiduAip() + "/oauth/2.0/token?";
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. API Key
                + "&client_id=" + ak
                // 3. Secret Key
                + "&client_secret=" + sk;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                // Response headers are only printed to standard error; they do not affect the
                // result.
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String result = "";
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            in.close();
            connection.disconnect();
            // getString throws when access_token is missing, for example on an error reply, and
            // the catch then leads to the null return.
            JSONObject jsonObject = new JSONObject(result);
            String access_token = jsonObject.getString("access_token");
            return access_token;
        } catch (Exception e) {
            System.err.printf("获取token失败！");
            e.printStackTrace(System.err);
        }
        // Null means failure.
        return null;
    }

}

package com.cynemex.ai47_huihua1.net;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Raw calls to the image service (DashScope). The body is returned as text for every status, so
 * callers can read error fields. The API key goes in the Bearer header (the given token when there
 * is one), and every POST creates an asynchronous task.
 */
public class HttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static String post(String url, String accessToken, String contentType, String body) throws Exception {
        return post(url, accessToken, contentType, body, "POST");
    }

    public static String post(String url, String accessToken, String contentType, String body, String method) throws Exception {
        // An empty or null token falls back to the configured DashScope key.
        Request.Builder builder = new Request.Builder().url(url)
                .addHeader("Authorization", "Bearer " + (TextUtils.isEmpty(accessToken) ? ApiHosts.dashScopeKey() : accessToken));
        // Only "GET" is sent without a body; any other method gets one in contentType.
        if ("GET".equals(method)) {
            builder.get();
        } else {
            builder.method(method, RequestBody.create(MediaType.parse(contentType), body))
                    .addHeader("X-DashScope-Async", "enable");
        }
        // The try block closes the response, releasing the connection even when reading the body
        // fails.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }
}

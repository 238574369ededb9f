package com.cynemex.ai47_huihua1.net;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes blocking backend services: each method of a service interface POSTs its one DTO as JSON
 * to &lt;backend&gt;/&lt;method name&gt; and returns the answer parsed as the method's return type.
 * I/O failures are thrown to the caller.
 */
public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> cls) {
        // Each call builds a new proxy; it holds no state of its own.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            Request request = new Request.Builder()
                    .url(ApiHosts.backend() + "/" + method.getName())
                    .post(RequestBody.create(JSON, gson.toJson(args[0])))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                // The generic return type keeps nested types such as List<ProductVO> for Gson; a
                // body of any status is parsed the same way.
                return gson.fromJson(response.body().string(), method.getGenericReturnType());
            }
        });
    }
}

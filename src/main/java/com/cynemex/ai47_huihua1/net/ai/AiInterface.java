/*
 * Sends chat, text-moderation and image-moderation requests to the AI platform at
 * ApiHosts.baiduAip(). Each request is authorised by an access token that the getToken variants
 * take from CacheUtils when it is up to two hours old, or else fetch through
 * AuthService.getServiceAuth and cache per feature code. Chat entry points build a JSON body with
 * DataUtil, move to AppExecutors.runNetworkIO, and end in one of two requestErnieBot overloads:
 * one reads a single JSON reply, the other reads a line-by-line stream and reports partial text.
 * Once a token is obtained, each chat call reports a use count through sendCounts before sending.
 * Chat results reach listeners on the UI thread, while moderation callbacks run on the worker
 * thread.
 */
package com.cynemex.ai47_huihua1.net.ai;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.cynemex.ai47_huihua1.database.entity.ChatInfo;
import com.cynemex.ai47_huihua1.entity.ImgResultBean;
import com.cynemex.ai47_huihua1.net.ApiHosts;
import com.cynemex.ai47_huihua1.net.AppExecutors;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.DataResponse;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.AddFreeUseCountDto;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.util.Prefs;

/**
 * 百度AI
 */
public class AiInterface {

    /**
     * Callbacks for the single-reply chat path. onToLongError replaces onError plus onComplete
     * when a too-long error arrives with more than one history entry. onCancel receives the Call
     * just before it executes, giving the holder a handle it can cancel.
     */
    public interface Listener {
        void onSucceed(String text);

        void onError(String errMsg);

        void onComplete();

        void onToLongError();

        void onCancel(Call call);
    }

    /**
     * Image-result callbacks; in the code shown only getToken's failure path calls them, with
     * onError followed by onComplete.
     */
    public interface Listener2 {
        void onSucceed(ImgResultBean imgResultBean);

        void onError(String errMsg);

        void onComplete();
    }

    /**
     * Plain-text callbacks; in the code shown they are reached only through getToken's third
     * listener slot on token failure.
     */
    public interface ListenerStr {
        void onSucceed(String text);

        void onError(String errMsg);

        void onComplete();
    }

    /**
     * Single completion callback: 1 means the censor conclusionType was 1; -1 means any other
     * outcome or a failed request; -2 means no token or an unreadable image.
     */
    public interface Listener3 {
        void onComplete(int errCode);
    }

    /**
     * Streaming chat callbacks. The onSucceed code is 0 for the first chunk, 1 for each later
     * chunk and 2 for the full joined text at the end. The onError code is -1 for local failures,
     * or the server's error_code.
     */
    public interface Listener4 {
        void onSucceed(int code, String text);

        void onError(int code, String errMsg);

        void onComplete();

        void onToLongError();
    }

    /**
     * Most recent call created by any request method; each new request overwrites it, so it refers
     * only to the latest one.
     */
    public static Call mCall;
    public static final OkHttpClient.Builder clientBuilder;
    public static final OkHttpClient HTTP_CLIENT;
    /**
     * Seconds used for both the connect and read timeouts of HTTP_CLIENT; the streaming chat
     * overload builds its own client with 15-second limits instead.
     */
    private final static int timeOut = 300;

    static {
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS);
        HTTP_CLIENT = clientBuilder.build();
    }


    /**
     * Builds the streaming chat body from the full history plus chatDoc and passes the list along,
     * so a too-long error can choose between onError and onToLongError. Any exception from
     * building or sending becomes onError(-1) then onComplete on the UI thread.
     */
    public static void requestResponse2(Context mContext, List<ChatInfo> lists, String chatDoc, Listener4 listener) {
        AppExecutors.runNetworkIO(() -> {
            try {
                String data = DataUtil.transitionData2(lists, chatDoc);
                requestErnieBot(mContext, data, lists, listener, "AI");
            } catch (Exception e) {
                e.printStackTrace();
                AppExecutors.runOnUi(() -> {
                    listener.onError(-1, e.getMessage());
                    listener.onComplete();
                });
            }
        });
    }

    /**
     * Same streaming path as requestResponse2, but with a single message and an empty list, so a
     * too-long error always gets the fixed message instead of onToLongError.
     */
    public static void requestResponse3(Context mContext, String chatContent, String chatDoc, Listener4 listener) {
        AppExecutors.runNetworkIO(() -> {
            try {
                String data = DataUtil.transitionData3(chatContent, chatDoc);
                requestErnieBot(mContext, data, new ArrayList<>(), listener, "AI");
            } catch (Exception e) {
                e.printStackTrace();
                AppExecutors.runOnUi(() -> {
                    listener.onError(-1, e.getMessage());
                    listener.onComplete();
                });
            }
        });
    }

    /**
     * An empty list is passed, so a length error gets the fixed too-long message.
     */
    public static void requestResponse(Context mContext, String chatContent, String chatDoc, Listener listener) {
        // Exceptions thrown while building the body or sending, including JSON parse failures of
        // the reply, surface as onError with the exception message.
        AppExecutors.runNetworkIO(() -> {
            try {
                String data = DataUtil.transitionData(chatContent, chatDoc);
                requestErnieBot(mContext, data, new ArrayList<>(), listener);
            } catch (Exception e) {
                e.printStackTrace();
                AppExecutors.runOnUi(() -> {
                    listener.onError(e.getMessage());
                    listener.onComplete();
                });
            }
        });
    }

    /**
     * Runs on the calling thread, unlike the other entry points, so the token lookup and the
     * blocking execute happen wherever it is called; only the failure callbacks are posted through
     * the activity's UI thread.
     */
    public static void requestResponse(FragmentActivity mContext, List<ChatInfo> lists, String chatDoc, Listener listener) {
        try {
            String data = calculateTokensAndNumber(mContext, lists, chatDoc, listener);
            requestErnieBot(mContext, data, lists, listener);
        } catch (Exception e) {
            e.printStackTrace();
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onError(e.getMessage());
                    listener.onComplete();
                }
            });
        }
    }

    /**
     * Ignores mContext and listener and returns the JSON chat body that DataUtil builds from the
     * history and chatDoc.
     */
    public static String calculateTokensAndNumber(Context mContext, List<ChatInfo> lists, String chatDoc, Listener listener) throws Exception {
        return DataUtil.transitionData(lists, chatDoc);
    }

    /**
     * URL-encodes a form field value.
     */
    private static String encodeFormValue(String value) {
        // String.valueOf turns a null value into the text null before encoding; for example "a
        // b&c" becomes "a+b%26c". UTF-8 support is required of every Java platform, so the
        // raw-value fallback is not expected to run.
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * 上下文审核
     */
    public static void contextAudit(String q, Listener3 listener) {
        // Runs through AppExecutors and calls the listener on that worker thread, not the UI
        // thread; with no token it returns before any request is built.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                String token = getToken3("CENSOR", listener);
                if (TextUtils.isEmpty(token)) {
                    listener.onComplete(-2);
                    return;
                }
                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                // The text is URL-encoded because the body is form-encoded; an unencoded & or = in
                // the text would split it into extra fields.
                RequestBody body = RequestBody.create(mediaType, "text=" + encodeFormValue(q));
                Request request = new Request.Builder()
                        .url(ApiHosts.baiduAip() + "/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=" + token)
                        .method("POST", body)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Accept", "application/json")
                        .build();
                // The call is also stored in mCall, replacing whatever request was stored there
                // before.
                Call call = mCall = HTTP_CLIENT.newCall(request);
                try {
                    Response response = call.execute();
                    String data = response.body().string();
                    LogUtils.d("lhp", "response：" + data);
                    // A body that is not JSON makes JSONObject throw, and the catch turns that
                    // into -1.
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("conclusionType")) {
                        int conclusionType = jsonObject.optInt("conclusionType");
                        if (conclusionType == 1) {
                            listener.onComplete(1);
                        } else {
                            listener.onComplete(-1);
                        }
                    } else {
                        listener.onComplete(-1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onComplete(-1);
                }
            }
        });
    }
/**
 * Same request and result codes as contextAudit, but run on a new Thread rather than the shared
 * network executor, with callbacks on that thread.
 */
public static void contextAuditThread(String q, Listener3 listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String token = getToken3("CENSOR", listener);
                if (TextUtils.isEmpty(token)) {
                    listener.onComplete(-2);
                    return;
                }
                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                RequestBody body = RequestBody.create(mediaType, "text=" + encodeFormValue(q));
                Request request = new Request.Builder()
                        .url(ApiHosts.baiduAip() + "/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=" + token)
                        .method("POST", body)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Accept", "application/json")
                        .build();
                Call call = mCall = HTTP_CLIENT.newCall(request);
                try {
                    Response response = call.execute();
                    String data = response.body().string();
                    LogUtils.d("lhp", "response：" + data);
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("conclusionType")) {
                        int conclusionType = jsonObject.optInt("conclusionType");
                        if (conclusionType == 1) {
                            listener.onComplete(1);
                        } else {
                            listener.onComplete(-1);
                        }
                    } else {
                        listener.onComplete(-1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onComplete(-1);
                }
            }
        }).start();
    }
    /**
     * 图片审核
     */
    public static void contextImage(String path, Listener3 listener) {
        // Reads the file at path as Base64 before sending; a read failure reports -2, the same
        // code as a missing token, and no request is made.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                String token = getToken3("CENSOR", listener);
                if (TextUtils.isEmpty(token)) {
                    listener.onComplete(-2);
                    return;
                }
                String img = null;
                try {
                    img = DataUtil.getFileContentAsBase64(path, true);
                } catch (IOException e) {
                    listener.onComplete(-2);
                    return;
                }
                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                RequestBody body = RequestBody.create(mediaType, "image=" + img);
                Request request = new Request.Builder()
                        .url(ApiHosts.baiduAip() + "/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + token)
                        .method("POST", body)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Accept", "application/json")
                        .build();
                Call call = mCall = HTTP_CLIENT.newCall(request);
                try {
                    Response response = call.execute();
                    String data = response.body().string();
                    LogUtils.d("lhp", "response：" + data);
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("conclusionType")) {
                        int conclusionType = jsonObject.optInt("conclusionType");
                        if (conclusionType == 1) {
                            listener.onComplete(1);
                        } else {
                            listener.onComplete(-1);
                        }
                    } else {
                        listener.onComplete(-1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onComplete(-1);
                }
            }
        });
    }

    /**
     * A cached token is reused while it is non-empty and at most 2 * 3600 * 1000 = 7,200,000 ms
     * old: cached at 10:00, a call at 11:59 reuses it, while one at 12:01 fetches a new one. On
     * failure, only the first non-null listener gets onError and onComplete, posted to the UI
     * thread, and the method returns an empty string so callers stop.
     */
    private static String getToken(String featureCode, Listener listener, Listener2 listener2, ListenerStr listener3) {
        if (System.currentTimeMillis() - CacheUtils.getBaiduTokenTime(featureCode) <= 2 * 3600 * 1000 &&
                !TextUtils.isEmpty(CacheUtils.getBaiduToken(featureCode))) {
            return CacheUtils.getBaiduToken(featureCode);
        } else {
            DataResponse<String> dataResponse = AuthService.getServiceAuth(FeatureEnum.AI_TOOL.name(), featureCode);
            if (dataResponse == null || !dataResponse.success()) {
                AppExecutors.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onError(dataResponse != null ? dataResponse.getMessage() : "获取Token失败，请重试");
                            listener.onComplete();
                        } else if (listener2 != null) {
                            listener2.onError(dataResponse != null ? dataResponse.getMessage() : "获取Token失败，请重试");
                            listener2.onComplete();
                        } else if (listener3 != null) {
                            listener3.onError(dataResponse != null ? dataResponse.getMessage() : "获取Token失败，请重试");
                            listener3.onComplete();
                        }
                    }
                });
                return "";
            } else {
                // The token and its time are stored under featureCode, so each feature key keeps
                // its own expiry.
                CacheUtils.setBaiduToken(featureCode, dataResponse.getData());
                CacheUtils.setBaiduTokenTime(featureCode, System.currentTimeMillis());
                return dataResponse.getData();
            }
        }
    }

    /**
     * Same cache rule as getToken; on failure it posts onError(-1) and onComplete to the streaming
     * listener on the UI thread and returns an empty string. Both chat overloads use the key AI,
     * so getToken and getToken2 share one cached token.
     */
    private static String getToken2(String featureCode, Listener4 listener) {
        if (System.currentTimeMillis() - CacheUtils.getBaiduTokenTime(featureCode) <= 2 * 3600 * 1000 &&
                !TextUtils.isEmpty(CacheUtils.getBaiduToken(featureCode))) {
            return CacheUtils.getBaiduToken(featureCode);
        } else {
            DataResponse<String> dataResponse = AuthService.getServiceAuth(FeatureEnum.AI_TOOL.name(), featureCode);
            if (dataResponse == null || !dataResponse.success()) {
                AppExecutors.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onError(-1, dataResponse != null ? dataResponse.getMessage() : "获取Token失败，请重试");
                            listener.onComplete();
                        }
                    }
                });
                return "";
            } else {
                CacheUtils.setBaiduToken(featureCode, dataResponse.getData());
                CacheUtils.setBaiduTokenTime(featureCode, System.currentTimeMillis());
                return dataResponse.getData();
            }
        }
    }

    /**
     * Same cache rule, but it reports nothing itself; all three moderation methods use the key
     * CENSOR.
     */
    private static String getToken3(String featureCode, Listener3 listener) {
        if (System.currentTimeMillis() - CacheUtils.getBaiduTokenTime(featureCode) <= 2 * 3600 * 1000 &&
                !TextUtils.isEmpty(CacheUtils.getBaiduToken(featureCode))) {
            return CacheUtils.getBaiduToken(featureCode);
        } else {
            DataResponse<String> dataResponse = AuthService.getServiceAuth(FeatureEnum.AI_TOOL.name(), featureCode);
            if (dataResponse == null || !dataResponse.success()) {
                // The caller reports the failure once, as -2.
                return "";
            } else {
                CacheUtils.setBaiduToken(featureCode, dataResponse.getData());
                CacheUtils.setBaiduTokenTime(featureCode, System.currentTimeMillis());
                return dataResponse.getData();
            }
        }
    }

    /**
     * Blocking single-reply path: gets the token, reports the use count, posts the JSON body with
     * HTTP_CLIENT, then parses the whole reply and dispatches on the UI thread. A missing token
     * returns quietly because getToken has already notified the listener, while exceptions from
     * execute or parsing propagate to the caller.
     */
    public static void requestErnieBot(Context mContext, String data, List<ChatInfo> lists,
                                       Listener listener) throws Exception {
        String token = getToken("AI", listener, null, null);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        sendCounts("CHAT_CONSTANTUIL");
        MediaType mediaType = MediaType.parse("application/json");
        LogUtils.d("lhp", "body：" + data);
        RequestBody body = RequestBody.create(mediaType, data);
        Request request = new Request.Builder()
                .url(ApiHosts.baiduAip() + "/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions?access_token=" + token)
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .build();
        mCall = HTTP_CLIENT.newCall(request);
        // The call is handed to the listener before execute blocks, so the holder has it while the
        // request is in flight.
        listener.onCancel(mCall);
        Response response = mCall.execute();
        String result = response.body().string();
        LogUtils.d("lhp", "response：" + result);

        JSONObject jsonObject = new JSONObject(result);
        AppExecutors.runOnUi(new Runnable() {
            @Override
            public void run() {
                // A reply counts as an error only when it has error_code and no result. Codes
                // 336103 and 336122 are treated as input too long: with at most one history entry
                // the fixed too-long message is sent, otherwise onToLongError is called and
                // onComplete is not.
                if (jsonObject.has("error_code") && !jsonObject.has("result")) {
                    if (jsonObject.optInt("error_code") == 336103
                            || jsonObject.optInt("error_code") == 336122) {
                        if (lists.size() <= 1) {
                            listener.onError("输入的文字过长，请删减后再发送");
                            listener.onComplete();
                        } else {
                            listener.onToLongError();
                        }
                    } else if (jsonObject.optInt("error_code") == 336104) {
                        // For 336104 the message passed is the code string itself rather than
                        // error_msg.
                        listener.onError("336104");
                        listener.onComplete();
                    } else {
                        listener.onError(jsonObject.optString("error_msg"));
                        listener.onComplete();
                    }
                } else {
                    // optString returns an empty string when result is absent, so a reply with
                    // neither field still reaches onSucceed, with empty text.
                    String data = jsonObject.optString("result");
                    listener.onSucceed(data);
                    listener.onComplete();
                }
            }
        });
    }

    /**
     * Streaming path: after the token and use-count steps, it posts with its own client (15-second
     * connect, read and write timeouts) and reads the reply line by line. Result chunks are posted
     * to the UI as they arrive and appended to stringBuffer. The last parsed object decides the
     * final callback.
     */
    public static void requestErnieBot(Context mContext, String data, List<ChatInfo> lists, Listener4 listener, String featureCode) throws Exception {
        String token = getToken2("AI", listener);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        sendCounts("CHAT_CONSTANTUIL");
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ApiHosts.baiduAip() + "/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions?access_token=" + token);
        requestBuilder.addHeader("Content-Type", "application/json");
        MediaType mediaType = MediaType.parse("application/json");
        LogUtils.d("lhp", "body：" + data);
        requestBuilder.post(RequestBody.create(mediaType, data));
        // The call is stored in mCall before execute, so the latest request can be reached from
        // outside while the stream is being read.
        Response response = (mCall = client.newCall(requestBuilder.build())).execute();
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            AppExecutors.runOnUi(() -> {
                listener.onError(-1, "获取结果失败，请重试");
                listener.onComplete();
            });
            return;
        }
        InputStream inputStream = responseBody.byteStream();
        // The stream is read one line at a time, so each "data: {...}" event is parsed whole.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        JSONObject jsonObject = null;
        StringBuffer stringBuffer = new StringBuffer();
        // False until the first chunk's UI callback runs, so that chunk is reported with code 0
        // and later ones with 1.
        AtomicBoolean isFirst = new AtomicBoolean(false);
        String result;
        while ((result = reader.readLine()) != null) {
            result.replaceAll(" ", "");
            // Blank lines and lines without { are skipped, so only lines that carry JSON are
            // parsed.
            if (!TextUtils.isEmpty(result) && !result.equals("\n") && result.contains("{")) {
                LogUtils.d("lhp", "response：" + result);
                // An error line with no result is parsed whole and only remembered; it is not
                // reported until the stream ends.
                if (result.contains("error_code") && !result.contains("result")) {
                    jsonObject = new JSONObject(result);
                } else {
                    // The JSON is cut from the first { to the last }, dropping the event prefix:
                    // data: {"result":"Hi"} becomes {"result":"Hi"}.
                    jsonObject = new JSONObject(result.substring(result.indexOf("{"), result.lastIndexOf("}") + 1));
                    // A separate final local is needed because the lambda can only capture
                    // effectively final variables.
                    JSONObject finalJsonObject = jsonObject;
                    AppExecutors.runOnUi(() -> {
                        String str = finalJsonObject.optString("result");
                        stringBuffer.append(str);
                        listener.onSucceed(isFirst.get() ? 1 : 0, str);
                        isFirst.set(true);
                    });
                }
            }
        }
        // Closing releases the connection after every line has been read; an exception while
        // reading skips this step and propagates to the caller.
        response.close();
        // This is the last parsed chunk, or null when the stream held no usable text.
        JSONObject finalJsonObject1 = jsonObject;
        AppExecutors.runOnUi(() -> {
            if (finalJsonObject1 == null) {
                listener.onError(-1, "获取结果失败，请重试");
                listener.onComplete();
            } else if (finalJsonObject1.has("error_code") && !finalJsonObject1.has("result")) {
                if (finalJsonObject1.optInt("error_code") == 336103
                        || finalJsonObject1.optInt("error_code") == 336122) {
                    if (lists.size() <= 1) {
                        // Unlike the single-reply path, the too-long message carries the server's
                        // code, e.g. onError(336103, ...).
                        listener.onError(finalJsonObject1.optInt("error_code"), "输入的文字过长，请删减后再发送");
                        listener.onComplete();
                    } else {
                        listener.onToLongError();
                    }
                } else {
                    listener.onError(finalJsonObject1.optInt("error_code"), finalJsonObject1.optString("error_msg"));
                    listener.onComplete();
                }
            } else {
                // Code 2 delivers all chunks joined in order; for example, chunks "Hel" and "lo"
                // give "Hello".
                listener.onSucceed(2, stringBuffer.toString());
                listener.onComplete();
            }
        });
    }

    /**
     * Reports one use of code to the backend through CommonApiService.addUseCount on the network
     * executor. Any exception there is printed and swallowed, so a failed report does not affect
     * the chat request.
     */
    public static void sendCounts(String code) {
        int userNumber = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS);
        if (userNumber > 0) {
            int number = (Integer) Prefs.get("USE_NUMBER" + CacheUtils.getUserPassword().getUserName(), 0);
        }
        AppExecutors.runNetworkIO(() -> {
            try {
                AddFreeUseCountDto addFreeUseCountDto = new AddFreeUseCountDto(code);
                HttpUtils.getInstance().getService(CommonApiService.class).addUseCount(addFreeUseCountDto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

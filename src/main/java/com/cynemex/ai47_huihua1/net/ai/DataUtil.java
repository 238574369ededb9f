/*
 * Turns chat input into ERNIE request bodies: the four transitionData variants differ only in
 * taking one message or a history and in the stream flag (false for the first two, true for
 * transitionData2 and 3), and all funnel into body. It also reads a file into base64 text.
 */
package com.cynemex.ai47_huihua1.net.ai;

import android.text.TextUtils;
import android.util.Base64;

import com.cynemex.ai47_huihua1.database.entity.ChatInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

/**
 * Builds ERNIE chat bodies {"messages":[{"role","content"}...],"system":..,"stream":..}: a chat
 * item of role 1 is the user's, any other the assistant's.
 */
class DataUtil {

    static String transitionData(String chatContent, String systemDoc) throws JSONException {
        return body(userMessage(chatContent), systemDoc, false);
    }

    static String transitionData(List<ChatInfo> lists, String systemDoc) throws JSONException {
        return body(messages(lists), systemDoc, false);
    }

    static String transitionData2(List<ChatInfo> lists, String systemDoc) throws JSONException {
        return body(messages(lists), systemDoc, true);
    }

    static String transitionData3(String chatContent, String systemDoc) throws JSONException {
        return body(userMessage(chatContent), systemDoc, true);
    }

    private static JSONArray userMessage(String content) throws JSONException {
        return new JSONArray().put(new JSONObject().put("role", "user").put("content", content));
    }

    private static JSONArray messages(List<ChatInfo> lists) throws JSONException {
        JSONArray messages = new JSONArray();
        for (ChatInfo info : lists) {
            // For example a history of role 1, then 2, then 1 becomes user, assistant, user, in
            // list order.
            messages.put(new JSONObject().put("role", info.getRole() == 1 ? "user" : "assistant").put("content", info.getContent()));
        }
        return messages;
    }

    private static String body(JSONArray messages, String systemDoc, boolean stream) throws JSONException {
        JSONObject body = new JSONObject().put("messages", messages).put("stream", stream);
        // A null or empty system text leaves the key out entirely rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(systemDoc)) {
            body.put("system", systemDoc);
        }
        return body.toString();
    }

    /**
     * The file as one line of base64, URL-encoded when asked (for a form field).
     */
    static String getFileContentAsBase64(String path, boolean urlEncode) throws IOException {
        byte[] bytes;
        // The whole file is read into memory before encoding; a missing file throws from here.
        try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
            bytes = source.readByteArray();
        }
        String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        // NO_WRAP keeps the result on one line; URL encoding turns '+', '/' and '=' into %2B, %2F
        // and %3D so they survive a form body.
        return urlEncode ? URLEncoder.encode(base64, "UTF-8") : base64;
    }
}

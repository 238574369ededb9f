// Stand-in for Baidu AIP (stand-in for models that can't run here): the OAuth token, text and image
// censor (conclusionType 1, or 2 when the text holds a blocked word) and ERNIE chat, whose reply is
// computed from the messages sent, whole or streamed one "data: {...}" event per write.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Dispatches on the path after /baidu. The token endpoint is answered before any token check.
 * Every other path needs an access_token that the backend handed out. The censor and chat errors
 * come back as HTTP 200 with error_code and error_msg, while a rejected token request gets 401.
 */
class BaiduAip {
    private static final int MAX_CHARS = 4800;
    private static final int CHUNK_CHARS = 16;
    private final StandIn standIn;

    BaiduAip(StandIn standIn) {
        this.standIn = standIn;
    }

    void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().substring("/baidu".length());
        Map<String, String> query = StandIn.params(exchange.getRequestURI().getRawQuery());
        if (path.equals("/oauth/2.0/token")) {
            JsonObject answer = new JsonObject();
            // Any non-empty client_id and client_secret pair gets a token here, while the real
            // service rejects credentials of an unregistered app.
            if (!"client_credentials".equals(query.get("grant_type"))
                    || query.getOrDefault("client_id", "").isEmpty() || query.getOrDefault("client_secret", "").isEmpty()) {
                answer.addProperty("error", "invalid_client");
                answer.addProperty("error_description", "unknown client id");
                StandIn.sendJson(exchange, 401, answer);
            } else {
                answer.addProperty("access_token", standIn.backend.newBaiduToken());
                answer.addProperty("expires_in", 2592000);
                StandIn.sendJson(exchange, 200, answer);
            }
            return;
        }
        if (!standIn.backend.isBaiduToken(query.get("access_token"))) {
            StandIn.sendJson(exchange, 200, error(110, "Access token invalid or no longer valid"));
            return;
        }
        String body = new String(StandIn.body(exchange), StandardCharsets.UTF_8);
        switch (path) {
            case "/rest/2.0/solution/v1/text_censor/v2/user_defined": {
                String text = StandIn.params(body).get("text");
                StandIn.sendJson(exchange, 200, text == null || text.isEmpty() ? error(216100, "invalid param")
                        : conclusion(standIn.backend.blockedWord(text)));
                break;
            }
            case "/rest/2.0/solution/v1/img_censor/v2/user_defined": {
                String image = StandIn.params(body).get("image");
                // Any image that ImageIO can decode is judged compliant here, with no look at its
                // content, while the real censor inspects the picture.
                boolean readable = image != null && ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image))) != null;
                StandIn.sendJson(exchange, 200, readable ? conclusion(null) : error(216201, "image format error"));
                break;
            }
            case "/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions":
                chat(exchange, JsonParser.parseString(body).getAsJsonObject());
                break;
            default:
                StandIn.sendJson(exchange, 200, error(3, "Unsupported openapi method"));
        }
    }

    private static JsonObject conclusion(String blockedWord) {
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", System.nanoTime());
        answer.addProperty("conclusion", blockedWord == null ? "合规" : "不合规");
        answer.addProperty("conclusionType", blockedWord == null ? 1 : 2);
        if (blockedWord != null) {
            JsonObject hit = new JsonObject();
            hit.addProperty("msg", "存在不合规词汇：" + blockedWord);
            hit.addProperty("conclusionType", 2);
            JsonArray data = new JsonArray();
            data.add(hit);
            answer.add("data", data);
        }
        return answer;
    }

    /**
     * The reply names the user's turn number and repeats the last user message; too long a
     * conversation gives error 336103, a blocked word 336104.
     */
    private void chat(HttpExchange exchange, JsonObject request) throws Exception {
        int chars = 0;
        int turns = 0;
        String last = "";
        String blockedWord = null;
        for (JsonElement element : request.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            String content = message.get("content").getAsString();
            chars += content.length();
            if (blockedWord == null) blockedWord = standIn.backend.blockedWord(content);
            if (message.get("role").getAsString().equals("user")) {
                turns++;
                last = content;
            }
        }
        if (chars > MAX_CHARS) {
            StandIn.sendJson(exchange, 200, error(336103, "the max length of current question is " + MAX_CHARS));
            return;
        }
        if (blockedWord != null) {
            StandIn.sendJson(exchange, 200, error(336104, "the content contains sensitive words"));
            return;
        }
        String reply = "收到你的第" + turns + "个问题：" + last;
        boolean stream = request.has("stream") && request.get("stream").getAsBoolean();
        if (!stream) {
            StandIn.sendJson(exchange, 200, result(0, reply, true));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        for (int i = 0, start = 0; start < reply.length(); i++, start += CHUNK_CHARS) {
            int end = Math.min(reply.length(), start + CHUNK_CHARS);
            out.write(("data: " + StandIn.GSON.toJson(result(i, reply.substring(start, end), end == reply.length())) + "\n\n")
                    .getBytes(StandardCharsets.UTF_8));
            // Two events go out together, as a network may deliver them; the pause keeps the
            // answer streaming for a while.
            if (i % 2 == 1) {
                out.flush();
                Thread.sleep(50);
            }
        }
    }

    private static JsonObject result(int sentenceId, String text, boolean end) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "as-standin");
        answer.addProperty("object", "chat.completion");
        answer.addProperty("created", System.currentTimeMillis() / 1000);
        answer.addProperty("sentence_id", sentenceId);
        answer.addProperty("is_end", end);
        answer.addProperty("result", text);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        return error;
    }
}

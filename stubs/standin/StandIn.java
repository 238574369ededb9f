// Stand-in server (stand-in, not a real service): the app's own backend, DashScope, Baidu AIP and OSS,
// served in-process on a free local port with their state in memory. The test hooks at the bottom are
// plain method calls for a test's own use; nothing reaches them over HTTP.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandIn {
    static final Gson GSON = new Gson();
    final String base;
    final Backend backend = new Backend(this);
    final Oss oss = new Oss(this);
    final DashScope dashScope = new DashScope(this);
    final BaiduAip baiduAip = new BaiduAip(this);
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public StandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", serve(oss::handle));
        server.createContext("/api/", serve(backend::handle));
        server.createContext("/dashscope/", serve(dashScope::handle));
        server.createContext("/baidu/", serve(baiduAip::handle));
        server.setExecutor(executor);
        server.start();
        reset();
    }

    /** Base address of the own backend (its calls are POST base/method). */
    public String backendUrl() {
        return base + "/api";
    }

    /** Base address standing for https://aip.baidubce.com. */
    public String baiduUrl() {
        return base + "/baidu";
    }

    /** Base address standing for https://dashscope.aliyuncs.com. */
    public String dashScopeUrl() {
        return base + "/dashscope";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    interface Part {
        void handle(HttpExchange exchange) throws Exception;
    }

    private static HttpHandler serve(Part part) {
        return exchange -> {
            try {
                part.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        };
    }

    static byte[] body(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** Decoded pairs of a query string or form body. */
    static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    // Test hooks: for a test's own calls only.

    /** Forgets every account, order, object and task, and reloads the settings. */
    public void reset() {
        backend.reset();
        oss.reset();
        dashScope.reset();
    }

    /** The last SMS code sent to the phone (also printed on the console), or null. */
    public String smsCode(String phone) {
        return backend.smsCode(phone);
    }

    /** Marks the order paid, which grants the product's features to its user. */
    public void markPaid(String orderNo) {
        backend.markPaid(orderNo);
    }

    public void setConfig(String key, String value) {
        backend.setConfig(key, value);
    }
}

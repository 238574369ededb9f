// Stand-in for Alibaba OSS (stand-in, not a real service): objects by bucket and key in memory, in the
// path style the OSS SDK uses for an http://<IP> endpoint (/<bucket>/<key>), plus the STS credentials JSON the
// SDK's OSSAuthCredentialsProvider fetches from /sts. PUT and DELETE need a handed-out security token;
// GET is public, as the app sends object URLs to the image service.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stores objects under the path minus its leading slash, that is bucket and key together. Each
 * /sts call adds a new token to the set that PUT and DELETE are checked against.
 */
class Oss {
    private final StandIn standIn;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> securityTokens = ConcurrentHashMap.newKeySet();

    Oss(StandIn standIn) {
        this.standIn = standIn;
    }

    void reset() {
        objects.clear();
        securityTokens.clear();
    }

    void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/sts")) {
            String securityToken = UUID.randomUUID().toString();
            securityTokens.add(securityToken);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject sts = new JsonObject();
            sts.addProperty("StatusCode", 200);
            sts.addProperty("AccessKeyId", "STS.standin");
            sts.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            sts.addProperty("SecurityToken", securityToken);
            sts.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
            StandIn.sendJson(exchange, 200, sts);
            return;
        }
        String object = path.substring(1);
        String method = exchange.getRequestMethod();
        if (method.equals("GET")) {
            byte[] bytes = objects.get(object);
            if (bytes == null) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            } else {
                String type = URLConnection.guessContentTypeFromName(object);
                StandIn.send(exchange, 200, type == null ? "application/octet-stream" : type, bytes);
            }
        } else if (!securityTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")))) {
            error(exchange, 403, "InvalidAccessKeyId", "The security token you provided is invalid.");
        } else if (method.equals("PUT")) {
            byte[] bytes = StandIn.body(exchange);
            objects.put(object, bytes);
            exchange.getResponseHeaders().set("ETag", String.format("\"%032X\"",
                    new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))));
            exchange.sendResponseHeaders(200, -1);
        } else if (method.equals("DELETE")) {
            objects.remove(object);
            exchange.sendResponseHeaders(204, -1);
        } else {
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws Exception {
        StandIn.send(exchange, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>"
                + code + "</Code><Message>" + message + "</Message><RequestId>standin</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** The stored image at a URL of this stand-in, or null when there is none. */
    BufferedImage image(String url) throws Exception {
        byte[] bytes = url.startsWith(standIn.base + "/") ? objects.get(url.substring(standIn.base.length() + 1)) : null;
        return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    }
}

// Stand-in for the app's own backend (stand-in, not a real service): accounts, sessions, SMS codes,
// configs, user features, use counts, feedback, products, orders that stay unpaid, and the hand-out of
// Baidu and OSS tokens. Every call is POST /api/<method> with a JSON body; every answer is
// {"code":200|4xx,"message":..,"data":..}.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * All state lives in memory and is guarded by this object's lock. handle strips the /api/ prefix,
 * runs call inside it and turns a Failure into its code and message, still with HTTP 200. reset
 * must run before the first request, since settings and configs stay null until it does. A refresh
 * token works once and is replaced by a new session. Orders become PAID and grant features only
 * through markPaid, which call does not reach.
 */
class Backend {
    private static final long DAY = 24 * 3600 * 1000L;
    private final StandIn standIn;
    private final Random random = new Random();
    private JsonObject settings;
    private Map<String, String> configs;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();
    private final Map<String, Long> refreshExpiry = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Set<String> baiduTokens = new HashSet<>();

    private static class Account {
        final String userName;
        final String id = UUID.randomUUID().toString();
        String password;
        /** feature -> expire time in ms; a null time never expires */
        final Map<String, Long> features = new LinkedHashMap<>();
        final Map<String, Integer> useCounts = new LinkedHashMap<>();

        Account(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }
    }

    private static class Order {
        final String orderNo;
        final String userName;
        final JsonObject product;
        String payStatus = "PENDING";

        Order(String orderNo, String userName, JsonObject product) {
            this.orderNo = orderNo;
            this.userName = userName;
            this.product = product;
        }
    }

    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Backend(StandIn standIn) {
        this.standIn = standIn;
    }

    synchronized void reset() {
        settings = JsonParser.parseString(Settings.JSON).getAsJsonObject();
        configs = new LinkedHashMap<>();
        settings.getAsJsonObject("configs").entrySet().forEach(e -> configs.put(e.getKey(), e.getValue().getAsString()));
        accounts.clear();
        sessions.clear();
        refreshTokens.clear();
        refreshExpiry.clear();
        smsCodes.clear();
        orders.clear();
        feedback.clear();
        baiduTokens.clear();
    }

    void handle(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject in = JsonParser.parseString(new String(StandIn.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        try {
            JsonElement data;
            synchronized (this) {
                data = call(method, in);
            }
            out.addProperty("code", 200);
            out.addProperty("message", "成功");
            out.add("data", data);
        } catch (Failure failure) {
            out.addProperty("code", failure.code);
            out.addProperty("message", failure.getMessage());
        }
        StandIn.sendJson(exchange, 200, out);
    }

    private JsonElement call(String method, JsonObject in) throws Exception {
        switch (method) {
            case "configs":
                return StandIn.GSON.toJsonTree(configs);
            case "login": {
                Account account = accounts.get(str(in, "userName"));
                if (account == null || account.password == null || !account.password.equals(str(in, "password"))) {
                    throw new Failure(400, "账号或密码错误");
                }
                return session(account);
            }
            case "oneKeyLogin": {
                String token = str(in, "token");
                if (token == null || token.isEmpty()) throw new Failure(400, "一键登录失败，请重试");
                // The carrier stand-in's token stands for a phone number; derive one from it.
                String phone = String.format("13%09d", Math.floorMod(token.hashCode(), 1_000_000_000));
                return session(accounts.computeIfAbsent(phone, p -> new Account(p, null)));
            }
            case "refreshToken": {
                String token = str(in, "token");
                Account account = refreshTokens.remove(token);
                Long expiry = refreshExpiry.remove(token);
                // An account that was deleted, or deleted and registered again, is no longer the
                // same object, so its old refresh token fails with 401 even before it expires.
                if (account == null || expiry < System.currentTimeMillis() || accounts.get(account.userName) != account) {
                    throw new Failure(401, "登录已过期，请重新登录");
                }
                return session(account);
            }
            case "resetLoginDate":
                return session(user(in));
            case "logout":
                sessions.remove(str(in, "authToken"));
                return null;
            case "deleteUser": {
                Account account = user(in);
                String password = str(in, "password");
                if (password != null && !password.equals(account.password)) throw new Failure(400, "密码错误");
                accounts.remove(account.userName);
                sessions.values().removeIf(account.userName::equals);
                return null;
            }
            case "sendSmsCode": {
                String phone = str(in, "phone");
                if (phone == null || !phone.matches("1\\d{10}")) throw new Failure(400, "请输入正确的手机号码");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                // No message is sent; the code goes to standard output and to smsCode. Codes keep
                // leading zeros (42 gives "000042"), and a new request for the same phone replaces
                // the old one.
                System.out.println("[stand-in] SMS code for " + phone + ": " + code);
                return null;
            }
            case "register":
                return register(str(in, "userName"), str(in, "password"));
            case "registerSms": {
                String phone = str(in, "phone");
                // A wrong code leaves the stored one in place; only a match removes it.
                if (str(in, "code") == null || !str(in, "code").equals(smsCodes.get(phone))) throw new Failure(400, "验证码错误");
                smsCodes.remove(phone);
                return register(phone, str(in, "password"));
            }
            case "findUserPasswordByOrder": {
                Order order = orders.get(str(in, "orderNo"));
                if (order == null || !"PAID".equals(order.payStatus) || !accounts.containsKey(order.userName)) {
                    throw new Failure(400, "未找到该单号的已支付订单");
                }
                accounts.get(order.userName).password = str(in, "newPassword");
                JsonObject vo = new JsonObject();
                vo.addProperty("userName", order.userName);
                return vo;
            }
            case "feedback":
                feedback.add(in);
                return null;
            case "productList": {
                JsonArray products = new JsonArray();
                for (JsonElement product : settings.getAsJsonArray("products")) {
                    if (str(product.getAsJsonObject(), "feature").equals(str(in, "feature"))) products.add(product);
                }
                return products;
            }
            case "createOrder":
                return createOrder(user(in), str(in, "productId"), str(in, "payType"));
            case "orderStatus": {
                Order order = orders.get(str(in, "orderNo"));
                if (order == null || !order.userName.equals(user(in).userName)) throw new Failure(400, "订单不存在");
                return orderVO(order);
            }
            case "userFeatures":
                return features(user(in));
            case "getUseCount": {
                JsonArray counts = new JsonArray();
                user(in).useCounts.forEach((function, count) -> {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("functionName", function);
                    vo.addProperty("count", count);
                    counts.add(vo);
                });
                return counts;
            }
            case "addUseCount":
                user(in).useCounts.merge(str(in, "code"), 1, Integer::sum);
                return null;
            case "baiduAccessToken":
                return new JsonPrimitive(newBaiduToken());
            case "getAliToken": {
                JsonObject vo = settings.getAsJsonObject("oss").deepCopy();
                vo.addProperty("endPoint", standIn.base);
                vo.addProperty("getTokenUrl", standIn.base + "/sts");
                return vo;
            }
            default:
                throw new Failure(404, "no such call: " + method);
        }
    }

    private static String str(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : null;
    }

    private Account user(JsonObject in) {
        Account account = accounts.get(sessions.get(str(in, "authToken")));
        if (account == null) throw new Failure(401, "请先登录");
        return account;
    }

    private JsonElement register(String userName, String password) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            throw new Failure(400, "账号和密码不能为空");
        }
        if (accounts.containsKey(userName)) throw new Failure(400, "该账号已注册");
        Account account = new Account(userName, password);
        accounts.put(userName, account);
        return new JsonPrimitive(account.id);
    }

    private JsonObject session(Account account) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        long refreshExpireTime = System.currentTimeMillis() + 30 * DAY;
        sessions.put(token, account.userName);
        refreshTokens.put(refreshToken, account);
        refreshExpiry.put(refreshToken, refreshExpireTime);
        JsonObject vo = new JsonObject();
        vo.addProperty("userName", account.userName);
        vo.addProperty("token", token);
        vo.addProperty("encryptedRefreshToken", refreshToken);
        vo.addProperty("refreshTokenExpireTime", refreshExpireTime);
        vo.add("userFeatures", features(account));
        vo.add("configs", StandIn.GSON.toJsonTree(configs));
        return vo;
    }

    private static JsonArray features(Account account) {
        JsonArray features = new JsonArray();
        account.features.forEach((feature, expireTime) -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("feature", feature);
            vo.addProperty("expireTime", expireTime);
            features.add(vo);
        });
        return features;
    }

    private JsonObject createOrder(Account account, String productId, String payType) throws Exception {
        JsonObject product = null;
        for (JsonElement p : settings.getAsJsonArray("products")) {
            if (str(p.getAsJsonObject(), "id").equals(productId)) product = p.getAsJsonObject();
        }
        if (product == null) throw new Failure(400, "商品不存在");
        if ("ALIPAY_APP".equals(payType) && Boolean.parseBoolean(configs.get("disableAlipay"))) {
            throw new Failure(400, "暂不支持支付宝支付");
        }
        Order order = new Order(String.format("NC%d%04d", System.currentTimeMillis(), orders.size()), account.userName, product);
        orders.put(order.orderNo, order);
        JsonObject vo = orderVO(order);
        if ("WXPAY_APP".equals(payType)) {
            String appId = configs.get("wxappId");
            String partnerId = settings.get("wxPartnerId").getAsString();
            String prepayId = "wx" + order.orderNo;
            String nonceStr = UUID.randomUUID().toString().replace("-", "");
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            String signed = "appid=" + appId + "&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid=" + partnerId
                    + "&prepayid=" + prepayId + "&timestamp=" + timeStamp;
            vo.addProperty("appId", appId);
            vo.addProperty("partnerId", partnerId);
            vo.addProperty("prepayId", prepayId);
            vo.addProperty("packageValue", "Sign=WXPay");
            vo.addProperty("nonceStr", nonceStr);
            vo.addProperty("timeStamp", timeStamp);
            // The signed string lists its keys in alphabetical order. %032X gives uppercase hex
            // padded to 32 digits, because BigInteger drops leading zero bytes of the MD5 digest.
            vo.addProperty("sign", String.format("%032X", new BigInteger(1,
                    MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8)))));
        }
        return vo;
    }

    private static JsonObject orderVO(Order order) {
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", order.orderNo);
        vo.addProperty("payStatus", order.payStatus);
        return vo;
    }

    synchronized boolean isBaiduToken(String token) {
        return baiduTokens.contains(token);
    }

    synchronized String newBaiduToken() {
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        baiduTokens.add(token);
        return token;
    }

    /** The first word of the blocked list (config aitool_black_words, joined with "-") in the text, or null. */
    synchronized String blockedWord(String text) {
        // An empty or missing config splits to one empty word, which the isEmpty check skips.
        for (String word : configs.getOrDefault("aitool_black_words", "").split("-")) {
            if (!word.isEmpty() && text.contains(word)) return word;
        }
        return null;
    }

    synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        order.payStatus = "PAID";
        Account account = accounts.get(order.userName);
        String feature = str(order.product, "feature");
        for (JsonElement element : order.product.getAsJsonArray("productFeatures")) {
            JsonObject grant = element.getAsJsonObject();
            // An unlimited grant stores null, meaning it never expires, and later timed grants for
            // that feature are skipped. A timed grant extends from the later of now and the
            // current expiry, so with 10 days left, one MONTH (30 days) ends 40 days from now.
            if (!grant.get("limitExpireTime").getAsBoolean()) {
                account.features.put(feature, null);
            } else if (!account.features.containsKey(feature) || account.features.get(feature) != null) {
                long from = Math.max(System.currentTimeMillis(), account.features.getOrDefault(feature, 0L));
                long unit = switch (str(grant, "expireUnit")) {
                    case "YEAR" -> 365 * DAY;
                    case "MONTH" -> 30 * DAY;
                    default -> DAY;
                };
                account.features.put(feature, from + grant.get("expireLength").getAsInt() * unit);
            }
        }
    }
}

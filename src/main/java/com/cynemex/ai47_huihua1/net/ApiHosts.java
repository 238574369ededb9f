package com.cynemex.ai47_huihua1.net;

/**
 * The one place for the addresses the app calls: its own backend and the outside hosts. Each is read
 * from a system property with the app's own value as default, so tests and the start command can
 * point them at a local server.
 */
public class ApiHosts {

    /**
     * Read on every call, so a property changed at run time applies to the next request.
     */
    public static String backend() {
        return System.getProperty("ncart.backend", "https://api.backend.example");
    }

    public static String baiduAip() {
        return System.getProperty("ncart.baidu", "https://aip.baidubce.com");
    }

    public static String dashScope() {
        return System.getProperty("ncart.dashscope", "https://dashscope.aliyuncs.com");
    }

    /**
     * DashScope API key sent as the Bearer token; the default is a placeholder, not a real key.
     */
    public static String dashScopeKey() {
        return System.getProperty("ncart.dashscope.key", "sk-placeholder");
    }

    /**
     * Public address of a bucket on the OSS endpoint the backend hands out: virtual-hosted style on a
     * host name, or path style on an endpoint given as http://&lt;IP&gt;[:port], as the OSS SDK
     * addresses each.
     */
    public static String ossBucket(String bucketName, String endPoint) {
        if (endPoint.matches("http://[0-9.]+(:[0-9]+)?")) {
            return endPoint + "/" + bucketName;
        }
        return "https://" + bucketName + "." + endPoint;
    }
}

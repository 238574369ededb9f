package com.cynemex.ai47_huihua1.net.common.vo;

/**
 * Where uploads go: the OSS bucket, its endpoint host (no scheme), the object folder, and the URL
 * the OSS SDK fetches its STS credentials from.
 */
public class AliTokenVO {
    private String bucketName;
    /**
     * Host only; a scheme must be put in front wherever a full URL is needed.
     */
    private String endPoint;
    private String fileDir;
    /**
     * Its getter reads getGetTokenUrl by the bean naming rule.
     */
    private String getTokenUrl;

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getGetTokenUrl() {
        return getTokenUrl;
    }
}

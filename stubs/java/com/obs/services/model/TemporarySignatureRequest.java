// Stand-in for Huawei OBS's TemporarySignatureRequest (com.huaweicloud:esdk-obs-android; a cloud service): which
// object a temporary URL is for, the method it allows and for how many seconds.
package com.obs.services.model;

public class TemporarySignatureRequest {
    private final HttpMethodEnum method;
    private final long expires;
    private String bucketName;
    private String objectKey;

    public TemporarySignatureRequest(HttpMethodEnum method, long expires) {
        this.method = method;
        this.expires = expires;
    }

    public HttpMethodEnum getMethod() {
        return method;
    }

    public long getExpires() {
        return expires;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}

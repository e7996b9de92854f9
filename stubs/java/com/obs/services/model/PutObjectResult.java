// Stand-in for Huawei OBS's PutObjectResult (com.huaweicloud:esdk-obs-android; a cloud service): where an
// uploaded object was stored.
package com.obs.services.model;

public class PutObjectResult {
    private final String bucketName;
    private final String objectKey;
    private final String objectUrl;

    public PutObjectResult(String bucketName, String objectKey, String objectUrl) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.objectUrl = objectUrl;
    }

    public String getObjectKey() {
        return objectKey;
    }

    @Override
    public String toString() {
        return "PutObjectResult [bucketName=" + bucketName + ", objectKey=" + objectKey + ", objectUrl=" + objectUrl + "]";
    }
}

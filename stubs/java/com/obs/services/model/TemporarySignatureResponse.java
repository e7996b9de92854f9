// Stand-in for Huawei OBS's TemporarySignatureResponse (com.huaweicloud:esdk-obs-android; a cloud service).
package com.obs.services.model;

public class TemporarySignatureResponse {
    private final String signedUrl;

    public TemporarySignatureResponse(String signedUrl) {
        this.signedUrl = signedUrl;
    }

    public String getSignedUrl() {
        return signedUrl;
    }
}

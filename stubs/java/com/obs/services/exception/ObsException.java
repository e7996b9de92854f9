// Stand-in for Huawei OBS's ObsException (com.huaweicloud:esdk-obs-android; a cloud service): a failed request.
package com.obs.services.exception;

public class ObsException extends RuntimeException {
    private final int responseCode;
    private final String errorCode;
    private final String errorHostId;

    public ObsException(String message, int responseCode, String errorCode, String errorHostId) {
        super(message);
        this.responseCode = responseCode;
        this.errorCode = errorCode;
        this.errorHostId = errorHostId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorCode() {
        return errorCode;
    }

    /** Requests are not sent anywhere, so none has a request id. */
    public String getErrorRequestId() {
        return null;
    }

    public String getErrorHostId() {
        return errorHostId;
    }
}

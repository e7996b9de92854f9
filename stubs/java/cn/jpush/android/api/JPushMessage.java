// Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush, not served): the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    private final int errorCode;

    public JPushMessage(int errorCode) {
        this.errorCode = errorCode;
    }

    /** 0 when the operation succeeded. */
    public int getErrorCode() {
        return errorCode;
    }
}

// Stand-in for JVerification one-tap login (cn.jiguang.sdk:jverification, not served; a sign-in service, not
// rebuilt). One-tap verification is not available here: checkVerifyEnable answers false, and loginAuth reports
// a failure code to its listener, so login goes through SMS codes.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** The code loginAuth reports: one-tap login is not available. */
    public static final int CODE_NOT_AVAILABLE = 6001;

    private JVerificationInterface() {
    }

    // Nothing to set up or style: the service is not available.
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(CODE_NOT_AVAILABLE, "one-tap login is not available", "");
    }

    /** No auth page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        callback.onResult(0, "no auth page open");
    }
}

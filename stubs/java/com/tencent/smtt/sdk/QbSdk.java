// Stand-in for Tencent's X5 browser SDK (com.tencent.tbs:tbssdk), whose engine is downloaded at run time: the app's
// web pages show in the system android.webkit.WebView. initX5Environment reports that initialisation is done and
// that the X5 core is not in use (onViewInitFinished(false)).
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {
    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}

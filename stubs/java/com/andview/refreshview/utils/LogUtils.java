// Stand-in for XRefreshView's LogUtils (com.andview.refreshview; not served): error lines to the Android log.
package com.andview.refreshview.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e("XRefreshView", msg);
    }
}

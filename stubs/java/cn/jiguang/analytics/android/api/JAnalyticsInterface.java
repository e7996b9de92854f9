// Stand-in for JAnalytics (cn.jiguang.sdk:janalytics, not served; an analytics service). Analytics is not rebuilt:
// the calls the app makes are taken and nothing is reported.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public final class JAnalyticsInterface {
    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }
}

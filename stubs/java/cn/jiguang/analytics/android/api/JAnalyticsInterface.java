// Stand-in for JAnalytics (cn.jiguang.sdk:janalytics, not served; an analytics service). It records what the app
// tells it: the init and debug calls, and each page start and end as "start:<page>" / "end:<page>" in order.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JAnalyticsInterface {
    private static final List<String> pages = Collections.synchronizedList(new ArrayList<String>());
    private static boolean debugMode;
    private static boolean initialized;

    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onPageStart(Context context, String page) {
        pages.add("start:" + page);
    }

    public static void onPageEnd(Context context, String page) {
        pages.add("end:" + page);
    }

    public static boolean recordedInit() {
        return initialized;
    }

    public static boolean recordedDebugMode() {
        return debugMode;
    }

    /** Page starts and ends in the order they were told. */
    public static List<String> recordedPages() {
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }
}

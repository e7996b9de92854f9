// Stand-in for JAnalytics' BrowseEvent (cn.jiguang.sdk:janalytics, not served): a page-browse event with its
// id, name, type, duration and extra key/value pairs.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrowseEvent {
    private final String id;
    private final String name;
    private final String type;
    private final float duration;
    private final Map<String, String> values = new LinkedHashMap<>();

    public BrowseEvent(String id, String name, String type, float duration) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.duration = duration;
    }

    public BrowseEvent addKeyValue(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "BrowseEvent{" + id + ", " + name + ", " + type + ", " + duration + "s, " + values + "}";
    }
}

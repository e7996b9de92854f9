// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served; a push service). Push is not rebuilt: this
// records the alias and tags the app sets, readable through the recorded...() methods, and answers alias and tag requests
// the way the service does, with a broadcast that the app's JPushMessageReceiver handles.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {
    /** Action of the broadcast carrying operation results to the app's JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "operation";

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        answer(context, "alias");
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
        answer(context, "tags");
    }

    private static void answer(Context context, String operation) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_OPERATION, operation));
    }

    public static String recordedAlias() {
        return alias;
    }

    public static Set<String> recordedTags() {
        return tags;
    }
}

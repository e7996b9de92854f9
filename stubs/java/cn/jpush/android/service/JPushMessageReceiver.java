// Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush, not served). Subclasses are declared in the
// manifest for the action JPushInterface.ACTION_RECEIVE_MESSAGE; this hands each alias or tag answer that the
// JPushInterface stand-in broadcasts to the matching callback. Notification callbacks stay empty: no push arrives.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        String operation = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if ("alias".equals(operation)) {
            onAliasOperatorResult(context, new JPushMessage(0));
        } else if ("tags".equals(operation)) {
            onTagOperatorResult(context, new JPushMessage(0));
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}

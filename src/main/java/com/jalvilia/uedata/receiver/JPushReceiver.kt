/*
 * Receives JPush SDK callbacks. Tag and alias operation results are logged as success when the
 * error code is 0, and otherwise with the code. Notification arrival and open events go straight
 * to the base receiver.
 */
package com.jalvilia.uedata.receiver

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import cn.meldaTec.common.util.LogUtils

class JPushReceiver : JPushMessageReceiver() {
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
        // Only an error code of 0 counts as success; any other value is logged unchanged so it can
        // be looked up.
        if (jPushMessage.errorCode == 0) {
            LogUtils.e("==极光== tag 绑定成功")
        } else {
            LogUtils.e("==极光== tag - 错误码：${jPushMessage.errorCode}")
        }
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        if (jPushMessage.errorCode == 0) {
            LogUtils.e("==极光== alias 绑定成功")
        } else {
            LogUtils.e("==极光== alias - 错误码：${jPushMessage.errorCode}")
        }
    }


    /**
     * 接收到推送下来的通知
     */
    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        // Only calls the base class, so nothing app-specific happens when a notification arrives
        // or is opened.
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    /**
     * 用户点击打开了通知
     */
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage)
    }
}

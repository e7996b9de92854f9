/*
 * Registers an IGroupMemberMore service with ARouter; launch opens GroupMemberMoreActivity from
 * the caller's activity and passes nothing else.
 */
package com.example.jalvilia6.router

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvilia.chat.ui.activity.GroupMemberMoreActivity
import com.jalvilia.uedata.router.chat.IGroupMemberMore

@Route(path = "/uechat/GroupMemberMoreActivity")
class IGroupMemberMoreImpl: IGroupMemberMore {
    override fun launch(activity: Activity) {
        GroupMemberMoreActivity.launch(activity)
    }
}

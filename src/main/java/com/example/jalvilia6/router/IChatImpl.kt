/*
 * ARouter exposes this under its route, so IChat callers open ChatActivity through launch without
 * referencing that class.
 */
package com.example.jalvilia6.router

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.uedata.router.chat.IChat

@Route(path = "/uechat/ChatActivity")
class IChatImpl: IChat {
    override fun launch(activity: Activity) {
        ChatActivity.launch(activity)
    }
}

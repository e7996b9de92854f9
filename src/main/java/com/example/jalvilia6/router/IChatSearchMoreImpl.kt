/*
 * Implements IChatSearchMore for ARouter, passing the activity, optional view, title and key
 * unchanged to ChatSearchMoreActivity's launch.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvilia.chat.ui.activity.ChatSearchMoreActivity
import com.jalvilia.uedata.router.chat.IChatSearchMore

@Route(path = "/uechat/ChatSearchMoreActivity")
class IChatSearchMoreImpl: IChatSearchMore {
    override fun launch(activity: Activity, view: View?, title: String, key: String) {
        ChatSearchMoreActivity.launch(activity,view,title,key)
    }
}

package com.example.jalvilia6.router

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvilia.chat.ui.activity.ChatSearchMainActivity
import com.jalvilia.uedata.router.chat.IChatSearchMain

@Route(path = "/uechat/ChatSearchMainActivity")
class IChatSearchMainImpl: IChatSearchMain {
    /**
     * The search field is passed on as the shared view of the screen's transition.
     */
    override fun launch(activity: Activity, view: View) {
        ChatSearchMainActivity.launch(activity,view)
    }
}

/*
 * Registers an IMyAuthentication implementation with ARouter, so callers holding only the
 * interface open MyAuthenticationActivity via nextActivity.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.jalvilia6.ui.my.MyAuthenticationActivity
import com.jalvilia.uedata.router.mine.IMyAuthentication

@Route(path = "/app/my/MyAuthenticationActivity")
class IMyAuthenticationImpl: IMyAuthentication {

    /**
     * Needs no setup, so the context goes unused.
     */
    override fun init(context: Context?) {
    }

    override fun nextActivity(activity: Activity) {
        MyAuthenticationActivity.launch(activity)
    }

}

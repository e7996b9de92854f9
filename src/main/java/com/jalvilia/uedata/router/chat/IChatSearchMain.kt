package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface IChatSearchMain : IProvider {
    override fun init(context: Context) {}

    /**
     * view is the search field the screen's transition starts from.
     */
    fun launch(activity: Activity, view: View)
}

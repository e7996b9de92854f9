/*
 * ARouter provider launched with an activity, an optional view, a title and a key; init does
 * nothing.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface IChatSearchMore : IProvider {
    override fun init(context: Context) {}

    fun launch(activity: Activity, view: View?, title: String, key: String)
}

/*
 * ARouter provider with a no-op init whose launch starts from the given activity.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IChat : IProvider {
    override fun init(context: Context) {}

    fun launch(activity: Activity)
}

/*
 * ARouter provider with a no-op init and a launch that takes only the activity.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IGroupMemberMore : IProvider {
    override fun init(context: Context) {}

    fun launch(activity: Activity)
}

/*
 * ARouter provider that navigates onward from an activity; its default init does nothing.
 */
package com.jalvilia.uedata.router

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IGame : IProvider {
    override fun init(context: Context) {}

    fun nextActivity(activity: Activity)
}

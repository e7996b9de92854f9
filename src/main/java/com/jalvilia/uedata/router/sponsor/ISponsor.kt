/*
 * ARouter provider with a no-op init, launching from an activity with an integer id.
 */
package com.jalvilia.uedata.router.sponsor

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface ISponsor : IProvider {
    override fun init(context: Context) {}

    fun launch(activity: Activity, id: Int)
}

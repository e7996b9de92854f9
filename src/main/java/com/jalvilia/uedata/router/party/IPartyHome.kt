/*
 * ARouter provider taking the calling activity; init is an empty default, so implementers may skip
 * it.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IPartyHome : IProvider {
    override fun init(context: Context) {}

    fun nextActivity(activity: Activity)
}

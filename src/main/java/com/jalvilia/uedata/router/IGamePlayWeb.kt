/*
 * ARouter provider taking an activity and a URL; implementers must also define init.
 */
package com.jalvilia.uedata.router

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface IGamePlayWeb : IProvider {
    fun nextWebActivity(activity: Activity, url: String)
}

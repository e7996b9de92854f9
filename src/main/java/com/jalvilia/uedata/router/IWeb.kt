/*
 * ARouter provider taking an activity, a URL and a page title; implementers must define init.
 */
package com.jalvilia.uedata.router

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface IWeb : IProvider {
    fun nextWebActivity(activity: Activity, url: String, title: String)
}

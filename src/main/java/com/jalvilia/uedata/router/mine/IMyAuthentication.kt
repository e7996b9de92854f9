/*
 * ARouter provider taking the calling activity; implementers must still write init.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface IMyAuthentication : IProvider {
    fun nextActivity(activity: Activity)
}

/*
 * Registers an IChangeInfo implementation with ARouter, so callers holding only the interface open
 * ChangeInfoActivity through nextActivity.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.uefun6.ui.personal.ChangeInfoActivity
import com.jalvilia.uedata.router.mine.IChangeInfo

@Route(path = "/app/change/ChangeInfoActivity")
class IChangeInfoImpl : IChangeInfo{


    /**
     * No setup is needed here, so the context is ignored.
     */
    override fun init(context: Context?) {

    }

    override fun nextActivity(activity: Activity) {
        ChangeInfoActivity.launch(activity)
    }

}

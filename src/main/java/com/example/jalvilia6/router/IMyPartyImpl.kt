/*
 * Implements IMyParty for ARouter lookup; nextActivity opens MyPartyActivity from the given
 * activity through its launch helper.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.jalvilia6.ui.newversion.activity.MyPartyActivity
import com.jalvilia.uedata.router.mine.IMyParty

@Route(path = "/app/party/MyPartyActivity")
class IMyPartyImpl: IMyParty {


    /**
     * Nothing to prepare, so init leaves the context unused.
     */
    override fun init(context: Context?) {
    }

    override fun nextActivity(activity: Activity) {

        MyPartyActivity.launch(activity)
    }

}

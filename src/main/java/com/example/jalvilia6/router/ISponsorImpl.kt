/*
 * Routes ISponsor calls to SponsorActivity, forwarding the caller's activity and the integer id
 * unchanged to its launch helper.
 */
package com.example.jalvilia6.router

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvilia.main.ui.activity.SponsorActivity
import com.jalvilia.uedata.router.sponsor.ISponsor

@Route(path = "/uemain/SponsorActivity")
class ISponsorImpl: ISponsor {
    override fun launch(activity: Activity, id: Int) {
        SponsorActivity.launch(activity,id)
    }
}

package com.jalvilia.chat

import android.app.Activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvilia.uedata.router.sponsor.ISponsor

/**
 * Test double of the /uemain/SponsorActivity route, whose provider (ISponsorImpl) opens a screen
 * that is not in the build yet (issue 7): it records the ids it is asked to open. Listed in the
 * test resources' services file; drop both when ISponsorImpl is listed.
 */
@Route(path = "/uemain/SponsorActivity")
class SponsorRouteProbe : ISponsor {
    override fun launch(activity: Activity, id: Int) {
        launched.add(id)
    }

    companion object {
        val launched = ArrayList<Int>()
    }
}

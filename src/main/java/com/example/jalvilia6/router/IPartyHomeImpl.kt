/*
 * Implements IPartyHome for ARouter; nextActivity starts PartyHomeActivity with a plain Intent
 * built from the calling activity, carrying no extras.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.uefun6.ui.party.PartyHomeActivity
import com.jalvilia.uedata.router.party.IPartyHome

@Route(path = "/app/party/PartyHomeActivity")
class IPartyHomeImpl: IPartyHome {
    override fun nextActivity(activity: Activity) {
        val intent = Intent(activity, PartyHomeActivity::class.java)
        activity.startActivity(intent)
    }
}

/*
 * Registers an IGame with ARouter under /app/game/BrowserActivity; it opens BrowserActivity on top
 * of the given activity with a plain explicit intent.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.uefun6.ui.game.BrowserActivity
import com.jalvilia.uedata.router.IGame

/**
 * The game's web page.
 */
@Route(path = "/app/game/BrowserActivity")
class IGameImpl : IGame {
    override fun nextActivity(activity: Activity) {
        activity.startActivity(Intent(activity, BrowserActivity::class.java))
    }
}

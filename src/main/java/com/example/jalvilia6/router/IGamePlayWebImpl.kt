package com.example.jalvilia6.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.uefun6.ui.game.GamePlayWebActivity
import com.jalvilia.uedata.router.IGamePlayWeb

/**
 * A web page in the app, e.g. the face verification page.
 */
@Route(path = "/app/play/GamePlayWebActivity")
class IGamePlayWebImpl : IGamePlayWeb {
    override fun init(context: Context?) {
    }

    override fun nextWebActivity(activity: Activity, url: String) {
        GamePlayWebActivity.launch(activity, url)
    }
}

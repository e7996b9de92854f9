/*
 * Routes the splash screen. After initEnd() it waits two seconds, then opens the main screen if
 * DataTools reports a login, or the login screen otherwise. The delay runs through a Handler, and
 * the message code MAIN or LOGIN selects the target.
 */
package com.jalvilia.main.ui.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.activity.WelcomeActivity
import com.jalvilia.main.ui.model.WelcomeModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools

class WelcomePresenter : Presenter<IUEService, WelcomeModel, WelcomeActivity>() {

    private val mHandler: Handler

    init {
        val looper: Looper = Looper.getMainLooper()
        // Bound to the main looper, so handleMessage and both activity launches run on the UI
        // thread whichever thread creates the presenter.
        mHandler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MAIN -> MainActivity.launch(onBodeUI, true)
                    LOGIN -> LoginActivity.launch(onBodeUI, true)
                }
            }
        }
    }


    override fun initEnd() {
        if (DataTools.hasLogin()) {
            mHandler.sendEmptyMessageDelayed(MAIN, 2000L)
        } else {
            mHandler.sendEmptyMessageDelayed(LOGIN, 2000L)
        }
    }

    companion object {
        /**
         * Message codes only compared in handleMessage. Any other value is ignored.
         */
        const val MAIN = 101
        const val LOGIN = 102
    }
}

package com.jalvilia.main.ui.activity

import cn.meldaTec.lib.BaseActivity
import com.jalvilia.main.R
import com.jalvilia.main.ui.presenter.WelcomePresenter

/**
 * 启动页: shows the splash while WelcomePresenter waits 2 s, then opens login or main.
 */
class WelcomeActivity : BaseActivity<WelcomePresenter>() {

    override fun getRootViewId(): Int = R.layout.activity_welcome

    override fun trySetupData() {

    }
}

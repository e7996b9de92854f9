/*
 * Settings screen with two entries, pay password and logout, both hidden unless DataTools reports
 * a login. A tap on the first opens the wallet pay password screen. A tap on logout is handed to
 * SettingPresenter, which clears the stored login and closes this screen.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivitySettingBinding
import com.jalvilia.mine.ui.presenter.SettingPresenter
import com.jalvilia.uedata.tools.DataTools

/**
 * 设置：支付密码、退出登录（未登录时两项都不显示）
 */
class SettingActivity : NBBaseActivity<ActivitySettingBinding, SettingPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(SettingActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    override fun getRootViewId() = R.layout.activity_setting

    override fun initView() {
        // Login state is read once, here. The same visibility is applied to both views, and a GONE
        // view takes no clicks.
        val visibility = if (DataTools.hasLogin()) View.VISIBLE else View.GONE
        for (id in intArrayOf(R.id.settingPayPwdLL, R.id.settingLogoutBTN)) {
            findViewById<View>(id).visibility = visibility
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.settingPayPwdLL -> WalletSetPayActivity.launch(curActivity() as Activity)
            R.id.settingLogoutBTN -> onPresenter().logout()
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("设置", R.mipmap.icon_back)
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun onCreate() {
    }
}

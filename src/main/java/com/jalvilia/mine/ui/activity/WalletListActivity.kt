/*
 * Wallet management menu with three entries. Pay password opens WalletSetPayActivity, payout
 * accounts opens BindPayUserListActivity, and bank card shows a PromptCardDialog instead of a
 * screen. The presenter makes no requests, so all the work here is navigation.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWalletManagementBinding
import com.jalvilia.mine.ui.presenter.WalletListPresenter
import com.jalvilia.mine.widget.PromptCardDialog

/**
 * 钱包管理：支付密码、提现账户；银行卡暂不支持，只弹出提示
 */
class WalletListActivity : NBBaseActivity<ActivityWalletManagementBinding, WalletListPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(WalletListActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    override fun getRootViewId() = R.layout.activity_wallet_management

    override fun initView() {
        findViewById<View>(R.id.walletManagementPayPwdLL).setOnClickListener(this)
        findViewById<View>(R.id.walletManagementAccountLL).setOnClickListener(this)
        findViewById<View>(R.id.walletManagementCardLL).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // curActivity() is cast to Activity because the launch helpers take one.
            R.id.walletManagementPayPwdLL -> WalletSetPayActivity.launch(curActivity() as Activity)
            R.id.walletManagementAccountLL -> BindPayUserListActivity.launch(curActivity() as Activity)
            // A new dialog is created on every tap and shown under the tag "PromptCardDialog"
            // through the support fragment manager.
            R.id.walletManagementCardLL -> PromptCardDialog().show(supportFragmentManager, "PromptCardDialog")
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("钱包管理", R.mipmap.icon_back)
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun onCreate() {
    }
}

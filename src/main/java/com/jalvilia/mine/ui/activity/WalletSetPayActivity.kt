/*
 * Shows the pay-password settings screen. On creation it reads the cached user info. If identity
 * verification is not done, it opens a tip dialog whose choice either closes the screen or asks
 * the presenter to start authorization. resultBaiduUrl opens a web page with the returned URL and
 * closes this screen. Tapping the row opens SetPayPwdActivity, which is told whether a password
 * already exists.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWalletSetPayBinding
import com.jalvilia.mine.ui.presenter.WalletSetPayPresenter
import com.jalvilia.mine.widget.AuthenticationTipDialog
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.tools.UserTools

class WalletSetPayActivity : NBBaseActivity<ActivityWalletSetPayBinding, WalletSetPayPresenter>(),
    View.OnClickListener {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(WalletSetPayActivity::class.java)
                .setCurActivity(activity)
                .build()
                .next()
        }
    }

    /**
     * Both flags are filled by onAuthentication from the cached user info, where any nonzero
     * status counts as done; they stay false until then.
     */
    private var isAuthentication = false
    private var isSetPayPassword = false

    override fun getRootViewId(): Int {
        return R.layout.activity_wallet_set_pay
    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.walletSetPayCL)
            .setOnClickListener(this)
    }

    override fun initNavigationBar() {
        setNavigationTitle("设置支付密码", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {
        onAuthentication()
    }

    private fun onAuthentication() {
        val userInfo = UserTools.getInstance(curContext()).uerInfo
        isAuthentication = userInfo.identityAuthStatus != 0
        isSetPayPassword = userInfo.isSetPayPassword != 0
        //实名认证
        if (!isAuthentication) {
            val dialog = AuthenticationTipDialog()
            // Data 0 closes the screen without verifying; data 1 starts authorization through the
            // presenter.
            dialog.callback = CALLBACKImpl { _, data ->
                when (data) {
                    0 -> {
                        finishAct()
                    }
                    1 -> {
                        onPresenter().requestBaiduAuthorize()
                    }
                }
            }
            dialog.show(supportFragmentManager,"AuthenticationTipDialog")
        }
        //设置支付密码 -> CL快捷，文字显示动态
        findViewById<TextView>(R.id.walletSetPayTV).text =
            if (isSetPayPassword) "修改密码" else "去设置"
    }

    /** 百度认证返回 - 跳转到百度网页认证界面
     */
    fun resultBaiduUrl(url: String) {
        // The web screen is looked up by route path and cast to IGamePlayWeb; this screen finishes
        // right after handing over the URL, so going back from the web page does not return here.
        val work = ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb
        work.nextWebActivity(curActivity() as Activity, url)
        finishAct()
    }

    override fun onClick(v: View) {
        when (v) {
            // The view is compared by reference with the row looked up again; the flag lets the
            // next screen choose between changing and setting a password.
            findViewById<ConstraintLayout>(R.id.walletSetPayCL) -> {
                SetPayPwdActivity.launch(curActivity() as Activity,isSetPayPassword)
            }
        }
    }
}

/*
 * Shows the wallet balance from the locally stored user info and routes to recharge, withdrawal,
 * the wallet list and, through the navigation bar's right button, the purse detail list.
 * Withdrawal is gated on identity authentication: without it a tip dialog is shown and, if
 * confirmed, the presenter is asked to start authorisation. resultBaiduUrl then opens a given URL
 * in a web page activity found through ARouter. Two specific EventBus string events re-run
 * initData to refresh the balance.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityMyPurseBinding
import com.jalvilia.mine.ui.presenter.MyPursePresenter
import com.jalvilia.mine.widget.AuthenticationTipDialog
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.tools.UserTools
import kotlinx.android.synthetic.main.activity_my_purse.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPurseActivity : NBBaseActivity<ActivityMyPurseBinding,MyPursePresenter>() {

    override fun getRootViewId() = R.layout.activity_my_purse
    /**
     * Any nonzero identityAuthStatus counts as authenticated; only 0 blocks withdrawal.
     */
    private var isAuthentication = false

    override fun initView() {
        li_chongzhi.setOnClickListener(this)
        li_tixian.setOnClickListener(this)
        li_qianbaoguanli.setOnClickListener(this)
        initData()
    }


    /**
     * Reads the user info stored in UserTools instead of requesting it, so the balance is only as
     * current as that stored object.
     */
    private fun initData() {
        val uerInfo = UserTools.getInstance(curContext()).uerInfo
        my_purse_money.text = uerInfo.money.toString()
        isAuthentication = uerInfo.identityAuthStatus != 0
    }


    companion object {
        fun launch(activity: Activity){
            ActivityUtil.onBuild()
                    .setNextActivity(MyPurseActivity::class.java)
                    .setCurActivity(activity).build().next()
        }

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        var my_purse_money_page = resources!!.getString(R.string.my_purse_money_page)
        setNavigationTitle(my_purse_money_page, R.mipmap.icon_back)
        setNavigationRightButtonColor(resources.getColor(R.color.black_29))
        var my_purse_detail = resources!!.getString(R.string.my_purse_detail)
        setNavigationRightButtonText(my_purse_detail, CALLBACKImpl<Any> { _: Boolean, _: Any ->
            PurseListActivity.launch(curActivity() as Activity)
        })
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun onCreate() {
        setBindingBus(true)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.li_chongzhi -> {
                RechargeActivity.launch(curActivity() as Activity)
            }
            R.id.li_tixian ->{
                if (!isAuthentication){
                    val dialog = AuthenticationTipDialog()
                    dialog.content = "需要实名后才能提现"
                    // Only callback state 1 starts the authorisation request; any other state does
                    // nothing here.
                    dialog.setCallback(CALLBACKImpl { _, state: Int ->
                                if (state == 1){
                                    onPresenter().requestBaiduAuthorize()
                                }
                            })
                    dialog.show(supportFragmentManager,"AuthenticationTipDialog")
                }else{
                    WithdrawActivity.launch(curActivity() as Activity)
                }
            }
            R.id.li_qianbaoguanli -> {
                WalletListActivity.launch(curActivity() as Activity)
            }
        }
    }

    /**
     * Resolves the route path through ARouter, casts the result to IGamePlayWeb and has it open
     * url from this activity.
     */
    fun resultBaiduUrl(url: String) {
        val gamePlayWeb = ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb
        gamePlayWeb.nextWebActivity(curActivity() as Activity,url)
    }


    /**
     * Only the two exact strings listed trigger a refresh; every other String event delivered to
     * this subscriber is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeResult(str: String) {
        // 充值成功等事件后刷新余额信息
        if (str == "RechargeSuccess"
                ||str=="resetPartySignUpDetail") {
            initData()
        }
    }
}

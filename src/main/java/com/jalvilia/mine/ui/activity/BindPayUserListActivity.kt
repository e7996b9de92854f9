/*
 * Shows whether the cached UserInfo holds ALI_PAY and WE_PAY accounts and routes taps to match.
 * When a platform has no account, a bind button opens BindPayUserActivity with that type. When an
 * account is stored, its text is shown and a tappable label opens a confirmation dialog that leads
 * to UnbindingVerificationActivity. String events on the main thread drive the refresh: one shows
 * a loading indicator; the other reloads UserInfo, hides the indicator and reruns initView so both
 * rows show the new state.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityBindPayListBinding
import com.jalvilia.mine.ui.presenter.PurseListPresenter
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.TipsSelectDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *     desc   : 绑定支付账号列表
 */
class BindPayUserListActivity : NBBaseActivity<ActivityBindPayListBinding, PurseListPresenter>() {
    /**
     * Set in init from UserTools and replaced on each bindPayInfo event. initView and the dialog
     * messages read it, so init must run before either.
     */
    private lateinit var mUserInfo: UserInfo

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(BindPayUserListActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }

    }

    override fun getRootViewId(): Int {
        return R.layout.activity_bind_pay_list
    }

    override fun onCreate() {
        // The @Subscribe handlers below receive events only while this activity is registered with
        // the event bus.
        setBindingBus(true)
    }

    override fun init() {
        super.init()
        mUserInfo = UserTools.getInstance(curContext()).uerInfo
    }

    override fun initView() {
        // Each platform row has two states, chosen by whether the account string is empty
        // (TextUtils.isEmpty also counts null as empty). An unbound row shows only the bind
        // button; a bound row shows the label, icon and account text. Only the visible control
        // gets the click listener.
        if (TextUtils.isEmpty(mUserInfo.aliPayAccount)) {
            findViewById<Button>(R.id.bindPayAliBTN).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayAliBTN).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListAliTV).visibility = View.GONE
            findViewById<ImageView>(R.id.bindPayListAliIconIV).visibility = View.GONE
            // Cleared so that a rerun after an unbind leaves no old account text behind.
            findViewById<TextView>(R.id.bindPayListAliInfoTV).text = ""
        } else {
            findViewById<TextView>(R.id.bindPayListAliTV).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayAliBTN).visibility = View.GONE
            findViewById<TextView>(R.id.bindPayListAliTV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bindPayListAliIconIV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListAliInfoTV).text = mUserInfo.aliPayAccount
        }
        if (TextUtils.isEmpty(mUserInfo.weixinPayAccount)) {
            findViewById<Button>(R.id.bindPayWeBTN).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayWeBTN).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListWeTV).visibility = View.GONE
            findViewById<ImageView>(R.id.bindPayListWeIconIV).visibility = View.GONE
            findViewById<TextView>(R.id.bindPayListWeInfoTV).text = ""
        } else {
            findViewById<TextView>(R.id.bindPayListWeTV).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayWeBTN).visibility = View.GONE
            findViewById<TextView>(R.id.bindPayListWeTV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bindPayListWeIconIV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListWeInfoTV).text = mUserInfo.weixinPayAccount
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("绑定支付账号", R.mipmap.icon_back)
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        // Dispatches on view id: each bind button opens the bind form for its type, and each bound
        // label asks for unbind confirmation with the account in the message.
        when (view.id) {
            R.id.bindPayAliBTN -> {
                // curActivity() is cast because launch takes an Activity.
                BindPayUserActivity.launch(curActivity() as Activity, BindPayUserActivity.ALI_PAY)
            }
            R.id.bindPayWeBTN -> {
                BindPayUserActivity.launch(curActivity() as Activity, BindPayUserActivity.WE_PAY)
            }
            R.id.bindPayListAliTV -> {
                showUnbindDialog(
                    "支付宝支付（${mUserInfo.aliPayAccount}）解绑后将无法使用该账号提现",
                    BindPayUserActivity.ALI_PAY
                )
            }
            R.id.bindPayListWeTV -> {
                showUnbindDialog(
                    "微信支付（${mUserInfo.weixinPayAccount}）解绑后将无法使用该账号提现",
                    BindPayUserActivity.WE_PAY
                )
            }
        }
    }

    /**
     * The left button is the unbind action. The callback opens UnbindingVerificationActivity for
     * type only on code 101 and ignores every other code, such as a tap on the right button.
     */
    private fun showUnbindDialog(content: String, type: Int) {
        val mTipsSelectDialog = TipsSelectDialog()
        mTipsSelectDialog.setContentText(content)
        mTipsSelectDialog.setLeftBtnText("解绑")
        mTipsSelectDialog.setRightBtnText("暂不")
        mTipsSelectDialog.setCallback(CALLBACKImpl({ isPositive: Boolean, code: Int ->
            // 101: 点击了解绑
            if (code == 101) {
                UnbindingVerificationActivity.launch(curActivity() as Activity, type)
            }
        }))
        mTipsSelectDialog.show(supportFragmentManager, "UnbindPayDialog")
    }

    /**
     * 绑定请求进行中，显示加载
     * @param type
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindPayUserMoment(type: String) {
        // Every posted String event reaches both handlers, so each one compares against its own
        // value and ignores the rest.
        if (type == "bindPayInfoMoment") {
            showLoading("请稍后~")
        }
    }

    /**
     * 更新数据
     * @param type
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindPayUser(type: String) {
        if (type == "bindPayInfo") {
            // Reads UserInfo again from UserTools instead of using the event payload. initView
            // then resets visibility, text and listeners for both rows.
            mUserInfo = UserTools.getInstance(curContext()).uerInfo
            dismissLoading()
            initView()
        }
    }
}

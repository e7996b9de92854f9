/*
 * Shows a finished withdrawal. launch packs the time, account name and amount strings into extras
 * and passes setFinish(true) to ActivityUtil. initView writes those strings into three labelled
 * TextViews, and the submit button closes the screen.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWithdrawResultBinding
import com.jalvilia.mine.ui.presenter.WithResultPresenter

/**
 * 提现结果：申请时间、到账账户和金额。提现页在打开它时关闭
 */
class WithResultActivity : NBBaseActivity<ActivityWithdrawResultBinding, WithResultPresenter>() {

    companion object {
        private const val TIME = "time"
        private const val BANK_NAME = "bankName"
        private const val AMOUNT = "amount"

        fun launch(activity: Activity, time: String, bankName: String, amount: String) {
            val bundle = Bundle()
            bundle.putString(TIME, time)
            bundle.putString(BANK_NAME, bankName)
            bundle.putString(AMOUNT, amount)
            ActivityUtil.onBuild()
                .setNextActivity(WithResultActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .setFinish(true)
                .build().next()
        }
    }

    override fun getRootViewId() = R.layout.activity_withdraw_result

    override fun initView() {
        // Null extras become an empty Bundle and each missing key reads as "", so a bare launch
        // shows the three labels with nothing after them. With amount "100.00", the first line
        // reads 提现金额：¥100.00.
        val extras = intent.extras ?: Bundle()
        findViewById<TextView>(R.id.withResultMoneyTV).text = "提现金额：¥${extras.getString(AMOUNT, "")}"
        findViewById<TextView>(R.id.withResultAccountTV).text = "到账账户：${extras.getString(BANK_NAME, "")}"
        findViewById<TextView>(R.id.withResultTimeTV).text = "申请时间：${extras.getString(TIME, "")}"
        findViewById<View>(R.id.withResultSubmitBTN).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.withResultSubmitBTN) finishAct()
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("提现结果", R.mipmap.icon_back)
    }

    override fun onCreate() {
    }
}

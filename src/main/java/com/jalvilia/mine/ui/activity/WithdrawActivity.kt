/*
 * Runs the withdrawal screen: the user types an amount, picks one of two payout rows and confirms
 * with a pay password. On each edit, a watcher compares the amount with the balance snapshot in
 * holdMoney and switches between a warning, the pay_yellow button and the plain pay button. The
 * password from PayPwdDialog goes to the presenter for checking. resultSuccess stamps the time in
 * str and asks the presenter to withdraw, resultError offers reset or retry, and resultData opens
 * the result screen with that time, the chosen account and the amount.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWithdrawBinding
import com.jalvilia.mine.ui.presenter.WithdrawPresenter
import com.jalvilia.mine.widget.PayPwdDialog
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.TipsSelectDialog

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class WithdrawActivity : NBBaseActivity<ActivityWithdrawBinding, WithdrawPresenter>(),
    View.OnClickListener {

    /**
     * Balance as text, refreshed from user info on every initView; the watcher parses it again on
     * each edit.
     */
    var holdMoney: String? = null

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(WithdrawActivity::class.java)
                .setCurActivity(activity)
                .build()
                .next()
        }
    }


    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_withdraw
    }

    /**
     * Re-running initView on each resume lets the balance text, holdMoney and the hidden payout
     * rows follow changes to the cached user info.
     */
    override fun onResume() {
        super.onResume()

        initView()
    }

    override fun initView() {
        // A payout row is hidden when its account is null, so a missing account cannot be picked
        // by its row.
        if (UserTools.getInstance(this).uerInfo.aliPayAccount == null) {
            findViewById<ConstraintLayout>(R.id.zhifubao).visibility = View.GONE
        }
        if (UserTools.getInstance(this).uerInfo.weixinPayAccount == null) {
            findViewById<ConstraintLayout>(R.id.weixin).visibility = View.GONE
        }
        val uerInfo = UserTools.getInstance(curContext()).uerInfo
        // Tapping this text puts the balance into the amount field, which in turn fires the
        // watcher.
        findViewById<TextView>(R.id.all_money).setOnClickListener(this)
        findViewById<TextView>(R.id.withDrawMoney).text = "当前余额为${uerInfo.money}"


        holdMoney = uerInfo.money.toString()
        findViewById<EditText>(R.id.money).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val holedMoney = BigDecimal(holdMoney)

                // Empty input shows only the plain pay button; pay_yellow, the only one of the two
                // given a click listener in this class, stays hidden.
                if (s.toString() == "" || s.length == 0) {
                    findViewById<ImageView>(R.id.jinggao).visibility = View.GONE
                    findViewById<TextView>(R.id.withDrawJinggaoTv).visibility = View.GONE
                    findViewById<Button>(R.id.pay_yellow).visibility = View.GONE
                    findViewById<Button>(R.id.pay).visibility = View.VISIBLE
                } else {
                    // Text that is not a number, such as a lone "." or "-", returns early and
                    // keeps the previous button state.
                    val edit_money = s.toString().toBigDecimalOrNull() ?: return

                    // Comparing the difference treats "100" and "100.00" alike. Example: with a
                    // balance of 100, input 30 gives 70 > 0, so pay_yellow shows. Input 100 gives
                    // 0 and falls to the next branch. Input 150 gives -50 and shows the warning.
                    if ((holedMoney.subtract(edit_money)).toDouble() > 0) {//输入金额小于余额

                        findViewById<ImageView>(R.id.jinggao).visibility = View.GONE
                        findViewById<TextView>(R.id.withDrawJinggaoTv).visibility = View.GONE
                        findViewById<Button>(R.id.pay_yellow).visibility = View.VISIBLE
                        findViewById<Button>(R.id.pay).visibility = View.GONE

                    } else if ((holedMoney.subtract(edit_money)).toDouble() == 0.0) {//输入金额等于余额

                        // An amount equal to the balance enables pay_yellow only for a positive
                        // balance; with balance 0 and input 0 the plain pay button stays.
                        if (holedMoney.toDouble() > 0) {

                            findViewById<ImageView>(R.id.jinggao).visibility = View.GONE
                            findViewById<TextView>(R.id.withDrawJinggaoTv).visibility = View.GONE
                            findViewById<Button>(R.id.pay_yellow).visibility = View.VISIBLE
                            findViewById<Button>(R.id.pay).visibility = View.GONE

                        } else {
                            findViewById<ImageView>(R.id.jinggao).visibility = View.GONE
                            findViewById<TextView>(R.id.withDrawJinggaoTv).visibility = View.GONE
                            findViewById<Button>(R.id.pay_yellow).visibility = View.GONE
                            findViewById<Button>(R.id.pay).visibility = View.VISIBLE
                        }

                    } else {//输入金额大于余额

                        // Above the balance the warning appears and pay_yellow is hidden, so the
                        // password dialog cannot be reached from this state.
                        findViewById<ImageView>(R.id.jinggao).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.withDrawJinggaoTv).visibility = View.VISIBLE
                        findViewById<Button>(R.id.pay_yellow).visibility = View.GONE
                        findViewById<Button>(R.id.pay).visibility = View.VISIBLE


                    }
                }


            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Rows and check boxes both force one box on and the other off. A tapped box is set checked
     * again, so tapping it twice cannot clear it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.zhifubao -> {
                findViewById<CheckBox>(R.id.weixin_checkBox).isChecked = false
                findViewById<CheckBox>(R.id.zhifubao_checkBox).isChecked = true
            }
            R.id.weixin -> {
                findViewById<CheckBox>(R.id.weixin_checkBox).isChecked = true
                findViewById<CheckBox>(R.id.zhifubao_checkBox).isChecked = false
            }
            R.id.weixin_checkBox -> {
                findViewById<CheckBox>(R.id.weixin_checkBox).isChecked = true
                findViewById<CheckBox>(R.id.zhifubao_checkBox).isChecked = false
            }
            R.id.zhifubao_checkBox -> {
                findViewById<CheckBox>(R.id.weixin_checkBox).isChecked = false
                findViewById<CheckBox>(R.id.zhifubao_checkBox).isChecked = true
            }
            R.id.pay_yellow -> {
                showPayPwdDialog()
            }
            R.id.all_money -> {
                // The balance is read fresh from user info here, not from holdMoney.
                val uerInfo = UserTools.getInstance(curContext()).uerInfo
                findViewById<EditText>(R.id.money).setText(uerInfo.money.toString())
            }

        }


    }

    private fun showPayPwdDialog() {
        val dialog = PayPwdDialog()
        // The amount is passed as typed; fuwuMoney and yhMoney get fixed values.
        dialog.money = findViewById<EditText>(R.id.money).text.toString()
        dialog.fuwuMoney = "0.00"
        dialog.yhMoney = "0.1"
        dialog.setListener(object : PayPwdDialog.OnListener {
            override fun onClose() {
                dialog.dismiss()

            }

            override fun pwdover(pwd: String) {
                onPresenter().checkPayPwdCorrect(pwd)
            }
        })
        dialog.show(supportFragmentManager, "PayPwdDialog")
    }

    /**
     * Formatted time of the password check; it is filled only by resultSuccess and read by
     * resultData, so resultData must follow a successful check.
     */
    var str: String? = null


    fun resultSuccess(result: Result<CorrectBean>, pay_password: String) {
        // The time shown later is taken when the password is confirmed, using the device's default
        // locale and time zone.
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日   HH:mm")
        str = simpleDateFormat.format(date)


        // The channel code is "2" when the weixin box is checked, otherwise "1", so a state with
        // neither box checked is sent as "1". The amount is the raw field text, and the verified
        // password is passed along.
        onPresenter().commentWithover(
            if (findViewById<CheckBox>(R.id.weixin_checkBox).isChecked) "2" else "1",
            findViewById<EditText>(R.id.money).text.toString(),
            pay_password
        )
    }


    fun resultError() {
        val dialog = TipsSelectDialog()
        dialog.setTitleText("支付密码错误，请重试")
        dialog.setLeftBtnText("忘记密码")
        dialog.setRightBtnText("重试")
        dialog.callback = CALLBACKImpl { _, data ->
            when (data) {
                101 -> {
                    //忘记密码
                    PhoneVerificationActivity.launch(curActivity() as Activity)
                }
                102 -> {
                    //重试
                    showPayPwdDialog()
                }
            }
        }
        dialog.show(supportFragmentManager, "TipsSelectDialog")
    }

    /**
     * Registers the payout rows, their check boxes and pay_yellow; the plain pay button gets no
     * listener in this class, so only pay_yellow leads to the password dialog.
     */
    override fun onCreate() {
        findViewById<ConstraintLayout>(R.id.zhifubao).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.weixin).setOnClickListener(this)
        findViewById<CheckBox>(R.id.weixin_checkBox).setOnClickListener(this)
        findViewById<CheckBox>(R.id.zhifubao_checkBox).setOnClickListener(this)
        findViewById<Button>(R.id.pay_yellow).setOnClickListener(this)
    }

    override fun initNavigationBar() {
        setNavigationTitle("提现", R.mipmap.icon_back)
    }

    fun resultData() {
        // Posts the plain string event "resetUserInfo" on the default bus, then labels the payout
        // target from the cached accounts.
        EventBus.getDefault().post("resetUserInfo")
        val uerInfo = UserTools.getInstance(this).uerInfo
        // The label pairs the channel name with its account in parentheses and follows the same
        // box state that chose the channel code in resultSuccess.
        val bankName = if (findViewById<CheckBox>(R.id.weixin_checkBox).isChecked) "微信(${uerInfo.weixinPayAccount})"
            else "支付宝(${uerInfo.aliPayAccount})"
        val reductionAmt = findViewById<EditText>(R.id.money).text.toString()
        WithResultActivity.launch(curActivity() as Activity, str.toString(), bankName, reductionAmt)
    }
}

/*
 * Lets the user enter an account (and, for ALI_PAY, a name) for one payment type and submits it
 * through the presenter. launch puts the type in the extras, init reads it into mType, and
 * initView uses mType to choose the texts, the icon and which fields show. Two text watchers keep
 * isEditEmpty and isNameEmpty current and call changeSubmitStatus. That method enables the submit
 * button only while every required field has text. init must run before initView, because the
 * labels depend on mType.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityBindPayBinding
import com.jalvilia.mine.ui.presenter.BindPayUserPresenter

/**
 *     desc   : 绑定支付
 */
class BindPayUserActivity : NBBaseActivity<ActivityBindPayBinding, BindPayUserPresenter>() {
    /**
     * Platform type from the extras; stays -1 when the intent has no extras, and initView treats
     * any value other than ALI_PAY like WE_PAY.
     */
    private var mType: Int = -1
    private var isEditEmpty: Boolean = true
    private var isNameEmpty: Boolean = true
    /**
     * These two flags make changeSubmitStatus change the button only on a real transition.
     * isSubmitStatus is true while an enable may still happen, and isSubmitNotStatus while a
     * disable may. Both start true, so the first call in either direction takes effect.
     */
    private var isSubmitStatus: Boolean = true
    private var isSubmitNotStatus: Boolean = true

    companion object {
        private const val TYPE = "type"

        /**
         * 支付宝
         */
        const val ALI_PAY = 1

        /**
         * 微信
         */
        const val WE_PAY = 2

        /**
         * Opens this screen from activity and stores type under TYPE; the callers shown pass
         * ALI_PAY or WE_PAY.
         */
        fun launch(activity: Activity, type: Int) {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            ActivityUtil.onBuild()
                .setNextActivity(BindPayUserActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }

    }

    override fun getRootViewId(): Int {
        return R.layout.activity_bind_pay
    }

    override fun onCreate() {
    }

    override fun init() {
        super.init()
        intent.extras?.apply {
            // Bundle.getInt returns 0 when the key is absent, and initView then handles 0 like
            // WE_PAY.
            mType = getInt(TYPE)
        }
    }

    override fun initView() {
        // Starts disabled because both fields start empty; the watchers enable it later.
        findViewById<Button>(R.id.bindPaySubmitBTN).isEnabled = false
        findViewById<Button>(R.id.bindPaySubmitBTN).setOnClickListener(this)
        findViewById<EditText>(R.id.bindPaySubmitBTNPayEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so clearing the field sends the button back to
                    // disabled.
                    isEditEmpty = TextUtils.isEmpty(s.toString())
                    changeSubmitStatus()
                }
            })
        findViewById<EditText>(R.id.bindPaySubmitBTNPayNameEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isNameEmpty = TextUtils.isEmpty(s.toString())
                    changeSubmitStatus()
                }
            })
        // Every type except ALI_PAY, including the -1 default, gets the WE_PAY name and icon.
        val payPlatformName = if (mType == ALI_PAY) "支付宝" else "微信"
        val payPlatformIcon =
            if (mType == ALI_PAY) R.mipmap.zhifubao else R.mipmap.weixinzhifu
        findViewById<TextView>(R.id.bindPaySubmitBTNPayTitleTV).text = "绑定$payPlatformName"
        findViewById<TextView>(R.id.bindPaySubmitBTNPayPayUserTV).text = "${payPlatformName}账号"
        findViewById<EditText>(R.id.bindPaySubmitBTNPayEditText).hint =
            "请输入您的${payPlatformName}账号"
        findViewById<ImageView>(R.id.bindPaySubmitBTNPayIconIV).setImageResource(payPlatformIcon)
        // Only ALI_PAY shows the name row. For other types the name is marked non-empty, so the
        // account field alone controls the button.
        if (mType == ALI_PAY) {
            findViewById<TextView>(R.id.bindPaySubmitBTNPayPayNameTV).visibility = View.VISIBLE
            findViewById<EditText>(R.id.bindPaySubmitBTNPayNameEditText).visibility = View.VISIBLE
            findViewById<View>(R.id.bindPaySubmitBTNPayNameEditLineV).visibility = View.VISIBLE
        } else {
            isNameEmpty = false
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("绑定支付账号", R.mipmap.icon_back)
    }

    override fun onClick(view: View) {
        // Matches the view by instance against the submit button. For non-ALI_PAY types the name
        // field is not shown, but its text is still sent as it stands.
        if (view == findViewById<Button>(R.id.bindPaySubmitBTN)) {
            onPresenter().bindPayPlatformAccount(
                mType,
                findViewById<EditText>(R.id.bindPaySubmitBTNPayEditText).text.toString(),
                findViewById<EditText>(R.id.bindPaySubmitBTNPayNameEditText).text.toString()
            )
        }
    }

    /**
     * Example: the name is already filled and the user types the first account character, so both
     * flags read non-empty. The first branch enables the button and clears isSubmitStatus, and
     * later typing skips the setter. Deleting all account text takes the else branch, which
     * disables the button once and allows the next enable.
     */
    private fun changeSubmitStatus() {
        if (!isEditEmpty && !isNameEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                findViewById<Button>(R.id.bindPaySubmitBTN).isEnabled = true
            }
        } else if (isSubmitNotStatus) {
            isSubmitNotStatus = false
            isSubmitStatus = true
            findViewById<Button>(R.id.bindPaySubmitBTN).isEnabled = false
        }
    }
}

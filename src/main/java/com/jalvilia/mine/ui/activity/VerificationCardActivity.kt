/*
 * Collects a real name and an ID card number and, on submit, routes them by the type extra. Type
 * -1 opens SetPayPwdActivity with both values, and any other type goes to the presenter's ID card
 * unbind, whose success path closes this screen. The button state is kept by one TextWatcher
 * shared by the two fields.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityVerificationCardBinding
import com.jalvilia.mine.ui.presenter.VerificationCardPresenter

/**
 * 身份证验证：姓名和身份证号。type -1 是重置支付密码（交给设置密码页），
 * 其他是要解绑的提现账号类型（BindPayUserActivity.ALI_PAY / WE_PAY）
 */
class VerificationCardActivity : NBBaseActivity<ActivityVerificationCardBinding, VerificationCardPresenter>() {

    companion object {
        private const val TYPE = "type"

        fun launch(activity: Activity, type: Int, isFinish: Boolean) {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            ActivityUtil.onBuild()
                .setNextActivity(VerificationCardActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .setFinish(isFinish)
                .build().next()
        }
    }

    private var mType = -1

    override fun getRootViewId() = R.layout.activity_verification_card

    override fun init() {
        super.init()
        // A missing extra also yields -1, so such a launch takes the pay password reset path.
        mType = intent.getIntExtra(TYPE, -1)
    }

    override fun initView() {
        val submit = findViewById<Button>(R.id.verificationCardSubmitBTN)
        submit.setOnClickListener(this)
        // Submit is enabled only while both the name and the id card number are filled in.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both values are read trimmed, so a field holding only spaces counts as empty.
                // The state changes only after an edit, so before any typing it is whatever the
                // layout declares.
                submit.isEnabled = name().isNotEmpty() && idCard().isNotEmpty()
            }
        }
        findViewById<EditText>(R.id.verificationCardNameET).addTextChangedListener(watcher)
        findViewById<EditText>(R.id.verificationCardIdCardET).addTextChangedListener(watcher)
    }

    /**
     * name and idCard read the views on every call, so submit always sends the current trimmed
     * text.
     */
    private fun name() = findViewById<EditText>(R.id.verificationCardNameET).text.toString().trim()

    private fun idCard() = findViewById<EditText>(R.id.verificationCardIdCardET).text.toString().trim()

    override fun onClick(view: View) {
        if (view.id != R.id.verificationCardSubmitBTN) return
        if (mType == -1) {
            SetPayPwdActivity.launch(curActivity() as Activity, false, true, idCard(), name())
        } else {
            onPresenter().unbindPayAccount(mType, idCard(), name())
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("身份验证", R.mipmap.icon_back)
    }

    override fun onCreate() {
    }
}

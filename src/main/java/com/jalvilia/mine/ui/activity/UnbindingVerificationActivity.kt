/*
 * Verifies the user by SMS before a payout account is unbound, with a switch to ID card
 * verification. The account type arrives as an extra and is passed on unchanged to the presenter
 * or to the ID card screen. Sending a code goes through the presenter, which calls resultSendCode
 * with the server's SMSBean. Submit needs that bean's msgId plus the typed code.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.CountDown

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityUnbindingVerificationBinding
import com.jalvilia.mine.ui.presenter.UnbindingVerificationPresenter
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.tools.UserTools

/**
 * 解绑验证：发到本人手机的短信验证码；手机号停用时改用身份证验证
 */
class UnbindingVerificationActivity :
    NBBaseActivity<ActivityUnbindingVerificationBinding, UnbindingVerificationPresenter>() {

    companion object {
        private const val TYPE = "type"

        fun launch(activity: Activity, type: Int) {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            ActivityUtil.onBuild()
                .setNextActivity(UnbindingVerificationActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }
    }

    private var mType = -1
    private var mSMSBean: SMSBean? = null

    override fun getRootViewId() = R.layout.activity_unbinding_verification

    override fun init() {
        super.init()
        // This is -1 when the extra is missing, and VerificationCardActivity treats -1 as a pay
        // password reset rather than an unbind.
        mType = intent.getIntExtra(TYPE, -1)
    }

    override fun initView() {
        findViewById<TextView>(R.id.unbindingVerificationPhoneTV).text =
            "手机号：${UserTools.getInstance(curContext()).uerInfo.mobile ?: ""}"
        findViewById<View>(R.id.unbindingVerificationSendTV).setOnClickListener(this)
        findViewById<View>(R.id.unbindingVerificationSubmitBTN).setOnClickListener(this)
        findViewById<View>(R.id.unbindingVerificationCardTV).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.unbindingVerificationSendTV -> {
                // No request is made when the stored mobile is null. The countdown on the send
                // view is built with 60 000 ms and a 1000 ms step.
                UserTools.getInstance(curContext()).uerInfo.mobile?.let { onPresenter().sendSMSCode(it) }
                CountDown(60 * 1000L, 1000L, findViewById(R.id.unbindingVerificationSendTV)).start()
            }
            R.id.unbindingVerificationSubmitBTN -> {
                val code = findViewById<EditText>(R.id.unbindingVerificationCodeET).text.toString().trim()
                val msgId = mSMSBean?.msgId
                when {
                    // The checks run in this order: until an SMS answer with rows has arrived,
                    // msgId is null and the typed code is not looked at.
                    msgId == null -> showToast("请先获取验证码")
                    TextUtils.isEmpty(code) -> showToast("请输入验证码")
                    else -> onPresenter().unbindPayAccount(mType, msgId, code)
                }
            }
            // mType is forwarded, and true goes to the card screen's launch, which hands it to
            // setFinish.
            R.id.unbindingVerificationCardTV -> VerificationCardActivity.launch(curActivity() as Activity, mType, true)
        }
    }

    /**
     * Each answer replaces the stored bean, so submit uses the msgId of the latest code sent.
     */
    fun resultSendCode(bean: SMSBean) {
        mSMSBean = bean
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("解绑验证", R.mipmap.icon_back)
    }

    override fun onCreate() {
    }
}

/*
 * Verifies the user's phone by SMS code before the pay password is set. `init` loads the stored
 * user, whose `mobile` is shown and used for sending. The send link asks the presenter for an SMS
 * and starts a countdown on itself, and `resultSendCode` stores the returned `SMSBean`. Submit is
 * enabled only while `VerifyCodeView` reports complete input. It then opens `SetPayPwdActivity`
 * with the stored `msgId` and the typed code, or shows a toast if no code response has been
 * stored.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.CountDown
import cn.meldaTec.views.VerifyCodeView

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPhoneVerificationBinding
import com.jalvilia.mine.ui.presenter.PhoneVerificationPresenter
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.UserTools

class PhoneVerificationActivity : NBBaseActivity<ActivityPhoneVerificationBinding, PhoneVerificationPresenter>(), View.OnClickListener {

    companion object{

        /**
         * The extras bundle is empty, and true is passed to `setFinish` for the calling activity.
         */
        fun launch(activity: Activity){
            val bundle = Bundle()
            ActivityUtil.onBuild()
                    .setNextActivity(PhoneVerificationActivity::class.java)
                    .setCurActivity(activity)
                    .setExtras(bundle)
                    .setFinish(true)
                    .build()
                    .next()
        }
    }

    private var mSMSBean: SMSBean? = null
    /**
     * This is assigned in `init`. Reading it before then throws
     * `UninitializedPropertyAccessException`, so `initView` and `onClick` depend on `init` having
     * run.
     */
    private lateinit var mUserInfo : UserInfo
    /**
     * This stays true until the code view reports a complete entry, and goes back to true on
     * invalid content.
     */
    private var isEditEmpty = true
    /**
     * These two flags always hold opposite values and record which enable state was last written.
     * This lets `changeSubmitStatus` touch the button only when the state flips.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    override fun getRootViewId(): Int {
        return R.layout.activity_phone_verification
    }

    override fun init() {
        super.init()
        mUserInfo = UserTools.getInstance(curContext()).uerInfo
    }

    override fun initView() {
        findViewById<TextView>(R.id.phoneVerificationStopTV).setOnClickListener(this)
        findViewById<TextView>(R.id.phoneVerificationSenCode).setOnClickListener(this)
        findViewById<Button>(R.id.phoneVerificationSubmitBTN).setOnClickListener(this)
        findViewById<TextView>(R.id.phoneVerificationPhoneNumTV).text = "手机号：${mUserInfo.mobile}"
        // The button starts disabled to match the initial flags, where `isSubmitStatus` true means
        // not yet enabled.
        findViewById<Button>(R.id.phoneVerificationSubmitBTN).isEnabled = false
        findViewById<VerifyCodeView>(R.id.verify_code_view).setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
            override fun inputComplete() {
                isEditEmpty = false
                changeSubmitStatus()
            }

            override fun invalidContent() {
                isEditEmpty = true
                changeSubmitStatus()
            }
        })
    }

    override fun onClick(view: View) {
        if (view == findViewById<TextView>(R.id.phoneVerificationSenCode)) {
            // When `mobile` is null, no SMS is requested, but the countdown below still starts.
            mUserInfo.mobile?.apply {
                onPresenter().sendSMSCode(this)
            }
            onTimerView()
        } else if (view == findViewById<TextView>(R.id.phoneVerificationStopTV)) {
            VerificationCardActivity.launch(curActivity() as Activity, -1, true)
        } else if (view == findViewById<Button>(R.id.phoneVerificationSubmitBTN)) {
            // The code is checked by the server when the new password is sent with it.
            val msgId = mSMSBean?.msgId
            // `msgId` is null until `resultSendCode` has stored a response, for example when send
            // was never tapped.
            if (msgId == null) showToast("请先获取验证码")
            else SetPayPwdActivity.launch(curActivity() as Activity, false, true, msgId = msgId,
                code = findViewById<VerifyCodeView>(R.id.verify_code_view).editContent)
        }
    }

    override fun onCreate() {

    }

    override fun initNavigationBar() {
        setNavigationTitle("手机号验证", R.mipmap.icon_back)
    }

    /**
     * Trace: on complete input with `isSubmitStatus` true, the button is enabled and the flags
     * swap. A second complete does nothing. Invalid content with `isSubmitNotStatus` true disables
     * the button and swaps the flags back.
     */
    private fun changeSubmitStatus() {
        if (!isEditEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                findViewById<Button>(R.id.phoneVerificationSubmitBTN).isEnabled = true
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                findViewById<Button>(R.id.phoneVerificationSubmitBTN).isEnabled = false
            }
        }
    }

    private fun onTimerView() {
        // `60.toLong()` makes the product a Long, so 60,000 ms in total and 1,000 ms per tick are
        // passed to `CountDown` along with the send link.
        val countDown = CountDown(1000 * 60.toLong(), (1000).toLong(), findViewById(R.id.phoneVerificationSenCode))
        countDown.start()
    }

    /**
     * This is public so the SMS response can be delivered from outside the activity. The `msgId`
     * it stores is what submit needs.
     */
    fun resultSendCode(bean: SMSBean){
        mSMSBean = bean
    }
}

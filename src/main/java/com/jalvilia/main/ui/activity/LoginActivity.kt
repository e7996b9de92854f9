/*
 * Phone-and-SMS-code login screen. Text watchers on the phone and code fields and the agreement
 * checkbox update three flags. changeSubmitStatus turns those flags into the submit button's ready
 * or not-ready background. The code-request view is enabled only when the presenter accepts the
 * phone number and it has exactly 11 characters. onClick re-checks every flag in a fixed order
 * before passing phone and code to the presenter; the other views open the main entry or the
 * agreement pages through a router.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.ui.presenter.LoginPresenter
import com.jalvilia.uedata.router.IWeb

import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录注册页
 */
class LoginActivity : BaseActivity<LoginPresenter>() {
    // Set on the first tap of the code-request view and never cleared, so one code request during
    // this activity's life unlocks submitting from then on.
    private var isClickCode = false
    private var mIsChecked = false
    // Both drawables are lateinit and loaded in init, so init must run before initView assigns
    // mSubmitDN to the button.
    private lateinit var mSubmitDH: Drawable//可以提交
    private lateinit var mSubmitDN: Drawable//不可提交
    private var isPhoneEmpty = true
    private var isCodeEmpty = true
    // Edge guards: the flag that is true marks which background swap is still allowed, so repeated
    // calls with the same outcome don't reassign the drawable; both start true so the first
    // evaluation always applies one.
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    override fun getRootViewId(): Int = R.layout.activity_login

    override fun init() {
        mSubmitDN = ContextCompat.getDrawable(curContext(), R.drawable.shape_login_submit_)!!
        mSubmitDH = ContextCompat.getDrawable(curContext(), R.drawable.shape_login_submit)!!
    }

    override fun initView() {
        val layoutParams: ViewGroup.MarginLayoutParams = loginTopIconIV.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the top icon below the status bar, e.g. a 24px status bar plus 38dp at a density
        // of 3 (114px) gives a 138px top margin.
        layoutParams.topMargin = (ScreenUtils.getStatusHeight(this) + UIUtil.dp2px(38F)).toInt()
        // Starting state matches the empty fields: not-ready background and code request disabled.
        loginSubmitBTN.background = mSubmitDN
        loginCodeTV.isEnabled = false
        loginCodeTV.setOnClickListener(this)
        loginSubmitBTN.setOnClickListener(this)
        loginMainTV.setOnClickListener(this)
        loginBottomTV2.setOnClickListener(this)
        loginBottomTV4.setOnClickListener(this)
        loginPhoneET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isPhoneEmpty = TextUtils.isEmpty(s.toString())
                changeSubmitStatus()
                // Both tests must pass, so a 10-character entry keeps the code view disabled
                // whatever checkPhoneNum returns.
                val isPhoneNumber = onPresenter().checkPhoneNum(s.toString()) && s.toString().length == 11
                loginCodeTV.isEnabled = isPhoneNumber
                loginCodeTV.setTextColor(ContextCompat.getColor(curContext(), if (isPhoneNumber) R.color.colorTheme else R.color.colorThemeTr))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        loginCodeET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is tracked for the code; its length is not checked here.
                isCodeEmpty = TextUtils.isEmpty(s.toString())
                changeSubmitStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        loginCheckBox.setOnCheckedChangeListener { _, isChecked ->
            mIsChecked = isChecked
            changeSubmitStatus()
        }
    }

    override fun onClick(view: View) {
        if (view == loginCodeTV) {
            isClickCode = true
            onPresenter().sendSMSCode(loginPhoneET.text.toString())
        } else if (view == loginSubmitBTN) {
            // Checks stop at the first failure, so a user who never requested a code sees only
            // that message even with empty fields.
            if (!isClickCode) {
                showToast("请先点击获取验证码")
                return
            }
            if (isPhoneEmpty) {
                showToast("请输入手机号")
                return
            }
            if (isCodeEmpty) {
                showToast("请输入验证码")
                return
            }
            if (!mIsChecked) {
                showToast("请先同意用户协议及隐私协议")
                return
            }
            // Reads the fields' current text at click time rather than any cached value.
            onPresenter().sendCodeLogin(loginPhoneET.text.toString(), loginCodeET.text.toString())
        } else if (view == loginMainTV) {
            // The main entry needs only the agreement, not a phone number or code.
            if (!mIsChecked) {
                showToast("请先同意用户协议及隐私协议")
                return
            }
            onPresenter().startMain()
        } else if (view == loginBottomTV2) {
            // Both agreement views build the same route and cast the result to IWeb, differing
            // only in the page address and title.
            val iWeb: IWeb = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
            iWeb.nextWebActivity(curActivity(), "https://www.vendor.example/game/h5/xieyi.html", "用户协议")
        } else if (view == loginBottomTV4) {
            val iWeb: IWeb = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
            iWeb.nextWebActivity(curActivity(), "https://www.vendor.example/game/h5/yinsi.html", "隐私政策")
        }
    }

    // 根据输入与勾选状态切换提交按钮背景，只在状态变化时更新
    private fun changeSubmitStatus() {
        // Example: phone filled, code filled, box checked, with isSubmitStatus true gives the
        // ready background and re-arms the not-ready branch; unchecking then swaps back once.
        if (!isPhoneEmpty && !isCodeEmpty && mIsChecked) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                loginSubmitBTN.background = mSubmitDH
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                loginSubmitBTN.background = mSubmitDN
            }
        }
    }

    override fun trySetupData() {

    }

    override fun tryStatusBarContent(): Boolean = true

    companion object {
        /**
         * Lets Java callers write LoginActivity.launch directly, though they must pass both
         * arguments because the default isn't exposed to Java.
         */
        @JvmStatic
        fun launch(activity: Activity, isFinish: Boolean = false) {
            ActivityUtil
                    .onBuild()
                    .setNextActivity(LoginActivity::class.java)
                    .setCurActivity(activity)
                    .setFinish(isFinish)
                    .build()
                    .next()
        }
    }
}

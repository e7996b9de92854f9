/*
 * Lets the user set a new pay password, or change one after the old one is checked. In change
 * mode, a finished entry is sent to the presenter for checking, and resultCheckPwd then switches
 * the screen to set mode. In set mode, the first finished entry is stored and the second enables
 * submit. Submit compares the two entries. It then calls one of three presenter methods, depending
 * on which identity or SMS extras launch passed in.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.views.CEditText
import com.google.android.material.snackbar.Snackbar
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivitySetPaypwdBinding
import com.jalvilia.mine.ui.presenter.SetPayPwdPresenter
import com.jalvilia.uedata.widget.GrayPromptDialog
import kotlinx.android.synthetic.main.activity_set_paypwd.*

class SetPayPwdActivity :
    NBBaseActivity<ActivitySetPaypwdBinding, SetPayPwdPresenter>(){

    companion object {

        private const val IS_CHANGE_PWD: String = "isChangePwd"
        private const val ID_CARD: String = "idCard"
        private const val NAME: String = "name"
        private const val MSG_ID: String = "msgId"
        private const val CODE: String = "code"

        @JvmOverloads
        fun launch(
            activity: Activity,
            isChangePwd: Boolean,
            isFinish: Boolean = false,
            idCard: String = "",
            name: String = "",
            msgId: String = "",
            code: String = ""
        ) {
            // Empty strings are stored when no identity or SMS code is given, and setOrChangePWD
            // treats that as the plain set/change path.
            val bundle = Bundle()
            bundle.putBoolean(IS_CHANGE_PWD, isChangePwd)
            bundle.putString(ID_CARD, idCard)
            bundle.putString(NAME, name)
            bundle.putString(MSG_ID, msgId)
            bundle.putString(CODE, code)
            ActivityUtil.onBuild().setNextActivity(SetPayPwdActivity::class.java)
                .setCurActivity(activity).setExtras(bundle).setFinish(isFinish).build().next()
        }
    }


    // Filled from the launch extras in init. initView and initNavigationBar read isChangePwd to
    // pick the mode's titles.
    private var isChangePwd: Boolean = false
    private var mFirstPwd: String = ""
    private var mSecondPwd: String = ""
    private var mIdCard: String = ""
    private var mName: String = ""
    private var mMsgId: String = ""
    private var mCode: String = ""

    // Becomes false only after the second entry is finished, which is what lets submit be enabled.
    private var isEditEmpty: Boolean = true

    ///判断当前提交按钮是否是禁用状态 true to not enabled
    private var isSubmitStatus = true
    ///判断当前提交按钮是否是启用状态 true to enabled
    private var isSubmitNotStatus = true

    override fun getRootViewId(): Int {
        return R.layout.activity_set_paypwd
    }

    override fun init() {
        super.init()

        val extras = intent.extras
        if (null != extras) {
            isChangePwd = extras.getBoolean(IS_CHANGE_PWD)
            // Defaults keep the fields non-null when the extra is absent.
            mIdCard = extras.getString(ID_CARD, "")
            mName = extras.getString(NAME, "")
            mMsgId = extras.getString(MSG_ID, "")
            mCode = extras.getString(CODE, "")
        }
    }

    override fun initView() {
        setPayPwdForgetTV.setOnClickListener(this)
        setPayPwdSubmitBTN.setOnClickListener(this)
        setPayPwdSubmitBTN.isEnabled = false

        setPayPwdCEdit.setOnFinishListener(object : CEditText.OnFinishListener {
            // Only the second entry is dropped when the input becomes incomplete. mFirstPwd is
            // kept, so the next finished entry counts as the confirmation again.
            override fun undone() {
                mSecondPwd = ""
                isEditEmpty = true
                changeSubmitStatus()
            }

            // The mode is read when the entry finishes. After resultCheckPwd clears isChangePwd,
            // later entries go to newPwd.
            override fun onFinish(msg: String) {
                if (isChangePwd) {
                    checkPWD(msg)
                } else {
                    newPwd(msg)
                }
            }

        })

        val tempTitle = if (isChangePwd) "请输入原支付密码，以确认身份" else "请设置新的支付密码"
        setPayPwdTitleTV.text = tempTitle
        // The forget link is shown only in change mode and leads to phone verification.
        setPayPwdForgetTV.visibility = if (isChangePwd) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        when (view) {
            setPayPwdSubmitBTN -> {
                setOrChangePWD()
            }
            setPayPwdForgetTV -> {
                PhoneVerificationActivity.launch(curActivity())
            }
        }
    }

    override fun onCreate() {

    }

    ///改变当前提交按钮状态
    private fun changeSubmitStatus() {
        // Both flags start true and then flip as a pair, so the button's enabled state is set only
        // when it changes.
        if (!isEditEmpty) {
            if (this.isSubmitStatus) {
                this.isSubmitStatus = false
                this.isSubmitNotStatus = true
                setPayPwdSubmitBTN.isEnabled = true
            }
        } else {
            if (this.isSubmitNotStatus) {
                this.isSubmitNotStatus = false
                this.isSubmitStatus = true
                setPayPwdSubmitBTN.isEnabled = false
            }
        }
    }

    override fun initNavigationBar() {
        val tempTitle = if (isChangePwd) "修改支付密码" else "设置支付密码"
        setNavigationTitle(tempTitle, R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    private fun checkPWD(msg: String) {
        // The result of the check is not handled here. resultCheckPwd is public so it can be
        // called once the old password passes.
        onPresenter().checkPayPwdCorrect(msg)
    }

    /**
     * 验证原来密码成功，设置新密码
     */
    fun resultCheckPwd() {
        // Switching to set mode means the next entries go through newPwd as first entry and
        // confirmation.
        isChangePwd = false
        setPayPwdTitleTV.text = "请设置新的支付密码"
        resetPwd()
        // Called again so the navigation title changes from the change title to the set title.
        initNavigationBar()
        // The Snackbar duration is given directly in milliseconds.
        Snackbar.make(setPayPwdCooL, "请设置新的支付密码", 2000).show()
    }

    // Clears both stored entries and the input, and disables submit, so the next entry is taken as
    // a first entry.
    fun resetPwd() {
        mFirstPwd = ""
        mSecondPwd = ""
        isEditEmpty = true
        setPayPwdCEdit.setText("")
        changeSubmitStatus()
    }

    private fun newPwd(msg: String) {
        // An empty mFirstPwd marks the first step. For example, entering 123456 stores it and
        // clears the box; the next finished entry is stored in mSecondPwd.
        if (TextUtils.isEmpty(mFirstPwd)) {
            mFirstPwd = msg
            setPayPwdCEdit.setText("")
            setPayPwdTitleTV.text = "请再次填写以确认"
            setPayPwdSubmitBTN.visibility = View.VISIBLE
            Snackbar.make(setPayPwdCooL, "请再次填写以确认", 2000).show()
        } else {
            mSecondPwd = msg
            isEditEmpty = false
            changeSubmitStatus()
        }
    }

    private fun setOrChangePWD() {
        // On a mismatch both entries are cleared so the user starts over, and the dialog informs the user.
        if (mFirstPwd != mSecondPwd) {
            resetPwd()
            setPayPwdTitleTV.text = "请设置新的支付密码"
            val grayPromptDialog = GrayPromptDialog()
            grayPromptDialog.setText("两次密码不一致，请重新设置")
            grayPromptDialog.show(supportFragmentManager, "TipDialog")
            return
        }
        // The reset call is used only when both the ID card and the name, or the SMS code's
        // msgId, were passed in, and it takes them instead of the change flag.
        if (!TextUtils.isEmpty(mIdCard) && !TextUtils.isEmpty(mName)) {
            onPresenter().resetPayPwd(mFirstPwd, mIdCard, mName)
        } else if (!TextUtils.isEmpty(mMsgId)) {
            onPresenter().resetPayPwdSMS(mFirstPwd, mMsgId, mCode)
        } else {
            onPresenter().setPayPassword(isChangePwd, mFirstPwd, "")
        }
    }


}

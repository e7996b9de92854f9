/*
 * Runs the pay password requests against the server: checking the current password, setting or
 * changing it, and resetting it by ID card or by SMS code. Every failure goes to one handler that
 * toasts the message and calls resetPwd on SetPayPwdActivity. A successful check only calls
 * resultCheckPwd. Every successful save ends in onSaved, which toasts, posts "resetUserInfo" and
 * closes the screen.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.SetPayPwdActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

class SetPayPwdPresenter : Presenter<IUEService, PurseListModel, SetPayPwdActivity>() {
    /**
     * @Description 验证原支付密码，错误时清空重输
     */
    fun checkPayPwdCorrect(payPassword: String) {
        onBodeModel().checkPayPwdCorrect(payPassword).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<CorrectBean>> { _, _ -> onBodeUI().resultCheckPwd() },
            onError()))
    }

    /**
     * @Description 设置（修改）支付密码
     */
    fun setPayPassword(isChangePwd: Boolean, payPassword: String, oldPayPassword: String) {
        // isChangePwd only picks the success message. The request is the same either way, and
        // oldPayPassword is sent as given.
        onBodeModel().setPayPassword(payPassword, oldPayPassword).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> onSaved(if (isChangePwd) "支付密码修改成功" else "支付密码设置成功") },
            onError()))
    }

    /**
     * @Description 通过身份证和姓名重置支付密码
     */
    fun resetPayPwd(payPassword: String, idCard: String, name: String) {
        onBodeModel().resetPayPwd(payPassword, idCard, name).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> onSaved("支付密码重置成功") },
            onError()))
    }

    /**
     * @Description 通过短信验证码重置支付密码
     */
    fun resetPayPwdSMS(payPassword: String, msgId: String, code: String) {
        onBodeModel().resetPayPwdSMS(payPassword, msgId, code).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> onSaved("支付密码重置成功") },
            onError()))
    }

    /**
     * A new callback is built for each request, and resetPwd runs after the toast on every
     * failure.
     */
    private fun onError() = CALLBACKImpl<String> { _, message ->
        onBodeUI().showToast(message)
        onBodeUI().resetPwd()
    }

    /**
     * The stored user info (is_set_pay_password) is refreshed through "resetUserInfo".
     */
    private fun onSaved(text: String) {
        onBodeUI().showToast(text)
        // Posted before finishAct, so listeners get the event while this screen is closing.
        EventBus.getDefault().post("resetUserInfo")
        onBodeUI().finishAct()
    }
}

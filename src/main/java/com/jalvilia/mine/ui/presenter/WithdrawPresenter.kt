/*
 * Drives a withdrawal in two requests: checkPayPwdCorrect validates the password, then
 * commentWithover submits the account type, amount and password. WithdrawActivity gets
 * resultSuccess or resultError from the first request and resultData from the second. Failures of
 * the second request are toasted.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.WithdrawActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.net.IUEService

class WithdrawPresenter : Presenter<IUEService, PurseListModel, WithdrawActivity>() {
    /**
     * @Description 提现前验证支付密码
     */
    fun checkPayPwdCorrect(payPassword: String) {
        // The password is passed back along with the result. The error path drops the server
        // message, so the activity decides what to show.
        onBodeModel().checkPayPwdCorrect(payPassword).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<CorrectBean>> { _, result -> onBodeUI().resultSuccess(result, payPassword) },
            CALLBACKImpl<String> { _, _ -> onBodeUI().resultError() }))
    }

    /**
     * @Description 提现申请
     */
    fun commentWithover(accountType: String, amount: String, payPassword: String) {
        onBodeModel().getWithover(accountType, amount, payPassword).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<PurseListBean>> { _, _ -> onBodeUI().resultData() },
            CALLBACKImpl<String> { _, message -> onBodeUI().showToast(message) }))
    }
}

/*
 * Unbinds a payout account of the given type after ID card and name verification. Success runs
 * onPayAccountChanged, which toasts, posts the refresh events and closes the screen; failure only
 * toasts the message.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.VerificationCardActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.net.IUEService

class VerificationCardPresenter : Presenter<IUEService, PurseListModel, VerificationCardActivity>() {
    /**
     * @Description 身份证和姓名验证后解绑提现账号
     */
    fun unbindPayAccount(type: Int, idCard: String, name: String) {
        onBodeModel().unbindPayAccountIDCard(type, idCard, name).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().onPayAccountChanged("解绑成功") },
            CALLBACKImpl<String> { _, message -> onBodeUI().showToast(message) }))
    }
}

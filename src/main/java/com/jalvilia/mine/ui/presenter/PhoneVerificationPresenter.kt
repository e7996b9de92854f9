/*
 * Requests an SMS code for the given phone and hands the returned SMSBean to
 * PhoneVerificationActivity.resultSendCode; errors are toasted.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.PhoneVerificationActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.net.IUEService

class PhoneVerificationPresenter : Presenter<IUEService, PurseListModel, PhoneVerificationActivity>() {
    /**
     * @Description 发送短信验证码到本人手机
     */
    fun sendSMSCode(phone: String) {
        // If the answer has no rows, no bean reaches the activity.
        onBodeModel().sendSMSCode(phone).subscribe(onBaseObserver(false, false, null,
            CALLBACKImpl<Result<SMSBean>> { _, result -> result.rows?.let { onBodeUI().resultSendCode(it) } },
            CALLBACKImpl<String> { _, message -> onBodeUI().showToast(message) }))
    }
}

/*
 * Sends a new payout account binding to the server. On success, onPayAccountChanged toasts, posts
 * the refresh events and closes the screen; on failure, only the server message is shown.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.BindPayUserActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.net.IUEService

class BindPayUserPresenter : Presenter<IUEService, PurseListModel, BindPayUserActivity>() {
    /**
     * @Description 绑定提现账号
     */
    fun bindPayPlatformAccount(type: Int, account: String, name: String) {
        onBodeModel().bindPayPlatformAccount(type, account, name).subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().onPayAccountChanged("绑定成功") },
            CALLBACKImpl<String> { _, message -> onBodeUI().showToast(message) }))
    }
}

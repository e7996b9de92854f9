/*
 * Sends a vest's avatar and nickname to the server and reports back to VestEditActivity. A new
 * vest goes through addVest and an existing one through updateVest.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.VestEditActivity
import com.example.jalvilia6.ui.newversion.model.VestEditModel
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService

/**
 * Saves a vest: a new one is created on the server (until it is, the screen keeps what was
 * chosen and it stays new), an existing one is changed.
 */
class VestEditPresenter : Presenter<IUEService, VestEditModel, VestEditActivity>() {

    fun addVest(avatar: String, nickname: String) {
        onBodeModel().addVest(avatar, nickname)
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<VestBean>> { _, uResult ->
                    val bean = uResult.rows
                    // A success without a bean is treated like a failure: resultDataError gets
                    // back the avatar and nickname that were sent.
                    if (bean != null) onBodeUI().resultData(bean) else onBodeUI().resultDataError(avatar, nickname)
                },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                    onBodeUI().resultDataError(avatar, nickname)
                }))
    }

    fun updateVest(avatar: String, nickname: String, vestId: String) {
        // The screen is given the values that were sent, since the server returns only a string; a
        // failure only toasts.
        onBodeModel().updateVest(avatar, nickname, vestId)
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().resultChangeEdit(avatar, nickname) },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }
}

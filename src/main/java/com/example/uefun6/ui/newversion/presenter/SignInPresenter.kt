package com.example.uefun6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.model.SignInModel
import com.example.jalvilia6.widget.SignInSuccessDialog
import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

/**
 * This week's sign-in, and signing in today: the day at position turns signed and a dialog tells
 * the seeds earned and tomorrow's, and the user info is asked for again ("resetUserInfo") for the
 * new seed count.
 */
class SignInPresenter : Presenter<IUEService, SignInModel, SignInActivity>() {

    fun requestWeekStatistics() {
        onBodeModel().getWeekStatistics()
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<SignBean>> { _, uResult -> uResult.rows?.let { onBodeUI().resultData(it) } },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun requestSign(position: Int) {
        onBodeModel().onSign()
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<SignSuccessBean>> { _, uResult ->
                    val bean = uResult.rows ?: return@CALLBACKImpl
                    onBodeUI().resultSign(position, bean)
                    EventBus.getDefault().post("resetUserInfo")
                    val dialog = SignInSuccessDialog()
                    dialog.mWanzi = bean.seed
                    dialog.mTwoWanzi = bean.tomorrowSeed
                    dialog.show(onBodeUI().supportFragmentManager, "SignInSuccessDialog")
                },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }
}

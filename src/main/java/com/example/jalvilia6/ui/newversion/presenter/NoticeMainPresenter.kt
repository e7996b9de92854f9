/*
 * Loads the notice types once, with no paging, and hands them to NoticeMainActivity; null rows
 * become an empty list.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.model.NoticeMainModel
import com.example.uefun6.ui.newversion.activity.NoticeMainActivity
import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.net.IUEService

class NoticeMainPresenter : Presenter<IUEService, NoticeMainModel, NoticeMainActivity>() {

    /**
     * Each call reloads the whole type list.
     */
    fun requestNoticeTypeList() {
        onBodeModel().getNoticeTypeList()
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<NoticeMainBean>>> { _, uResult -> onBodeUI().resultData(uResult.rows ?: ArrayList()) },
                CALLBACKImpl<String> { _, msg ->
                    ToastUtil.showToast(msg)
                    // The toast goes through ToastUtil instead of the screen, then onError is
                    // called.
                    onBodeUI().onError()
                }))
    }
}

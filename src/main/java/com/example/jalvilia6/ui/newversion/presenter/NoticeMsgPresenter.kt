/*
 * Loads one notice-message list and hands it to NoticeMsgActivity. The request argument is fixed
 * at 3. refresh and loadMore change only the page counter and the isRefresh flag that goes to the
 * view with the result.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.NoticeMsgActivity
import com.example.jalvilia6.ui.newversion.model.NoticeMsgModel
import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.net.IUEService

class NoticeMsgPresenter : Presenter<IUEService, NoticeMsgModel, NoticeMsgActivity>() {

    private var pageSize = 500
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum += 1
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestNoticeMsgIndex() {
        onBodeModel().getNoticeMsgIndex(3)
            .subscribe(
                onBaseObserver(
                    false, false, null,
                    CALLBACKImpl<Result<ArrayList<NoticeMsgBean>>> { _, uResult ->
                        if (uResult.rows != null)
                            // Non-null rows are passed through, or as an empty list when ListUtil
                            // reports none. Null rows call resultNull instead, which keeps null
                            // separate from empty.
                            onBodeUI().resultData(if (ListUtil.isNotEmpty(uResult.rows)!!) uResult.rows!! else ArrayList(), isRefresh)
                        else
                            onBodeUI().resultNull()
                    },
                    CALLBACKImpl<String> { _, msg ->
                        ToastUtil.showToast(msg)
                        // On failure a toast is shown through ToastUtil rather than the view, then
                        // onError is called.
                        onBodeUI().onError()
                    }
                )
            )
    }

}

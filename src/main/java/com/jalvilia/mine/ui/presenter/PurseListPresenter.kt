/*
 * Pages through wallet detail records. refresh and loadMore set pageNum and isRefresh, then
 * commentPurseList fetches that page with the date and type filters and passes the list and flag
 * to resultData. Callers must call refresh or loadMore before commentPurseList, or the same page
 * is fetched again. commentPurseListRefresh resets to page 1 itself and always reports its result
 * as a refresh.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.PurseListActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.net.IUEService

class PurseListPresenter : Presenter<IUEService, PurseListModel, PurseListActivity>() {

    /**
     * pageSize is only read through pageSize(); getPurseList receives just pageNum.
     */
    private var pageSize = 10
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        // For example, refresh followed by two loadMore calls gives pageNum 3 with isRefresh
        // false.
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    /**
     * @Description 钱包明细列表
     */
    fun commentPurseList(start_time: String, end_time: String, trade_type: String) {
        onBodeModel().getPurseList(start_time, end_time, trade_type, pageNum).subscribe(
            onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<PurseListBean>>> { success, result ->
                    val list = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                    onBodeUI().resultData(list, isRefresh)
                },
                CALLBACKImpl<String> { success, result ->
                    onBodeUI().onError()
                })
        )
    }

    fun commentPurseListRefresh(start_time: String, end_time: String, trade_type: String) {
        refresh()
        onBodeModel().getPurseList(start_time, end_time, trade_type, pageNum).subscribe(
            onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<PurseListBean>>> { success, result ->
                    val list = if (ListUtil.isNotEmpty(result!!.rows)) result.rows!! else ArrayList()
                    // Passes true directly, matching the flag that refresh() has just set.
                    onBodeUI().resultData(list, true)
                },
                CALLBACKImpl<String> { success, result ->
                    onBodeUI().onError()
                }
            )
        )
    }

}

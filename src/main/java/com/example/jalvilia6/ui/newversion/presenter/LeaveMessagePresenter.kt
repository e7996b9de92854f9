/*
 * Holds the paging state of the comment list and turns model results into calls on
 * LeaveMessageActivity. The screen calls refresh or loadMore to set pageNum and isRefresh, then
 * calls requestCommentIndex, which sends pageNum and hands the rows back together with isRefresh.
 * Praise and unpraise share onPraise. Posting and praising only toast on failure, while a failed
 * list load also calls onError.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity
import com.example.jalvilia6.ui.newversion.model.LeaveMessageModel
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.net.IUEService
import io.reactivex.Observable

/**
 * An activity's comments, a page of 10 at a time: list, post (the server refuses an empty one and
 * its message is shown), praise and withdraw a praise.
 */
class LeaveMessagePresenter : Presenter<IUEService, LeaveMessageModel, LeaveMessageActivity>() {

    /**
     * Not sent with the request; it is only read back through pageSize().
     */
    private var pageSize = 10
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        // Advanced before the request, so loadMore must be called before requestCommentIndex.
        pageNum += 1
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestCommentIndex(activityId: String) {
        // A null or empty rows field becomes an empty list, so resultData always gets a non-null
        // list; isRefresh is read when the result arrives, not when the request is sent.
        onBodeModel().getCommentIndex(activityId, pageNum)
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<LeaveMsgBean>>> { _, uResult ->
                    onBodeUI().resultData(if (ListUtil.isNotEmpty(uResult.rows)) uResult.rows!! else ArrayList(), isRefresh)
                },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                    onBodeUI().onError()
                }))
    }

    fun actComment(activityId: String, content: String) {
        onBodeModel().actComment(activityId, content, "0")
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().onCommentSuccess() },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun commentPraise(commentId: String, position: Int) {
        // Praise and withdrawal both report the same onLick(position), so the screen turns the row
        // over either way.
        onPraise(onBodeModel().commentPraise(commentId), position)
    }

    fun commentCancelPraise(commentId: String, position: Int) {
        onPraise(onBodeModel().commentCancelPraise(commentId), position)
    }

    /**
     * The row's praise is turned over on screen once the server took it.
     */
    private fun onPraise(request: Observable<Result<String>>, position: Int) {
        request.subscribe(onBaseObserver(
            false, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().onLick(position) },
            CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }
}

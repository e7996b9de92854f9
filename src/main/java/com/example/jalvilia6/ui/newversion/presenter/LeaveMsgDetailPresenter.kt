/*
 * Drives the comment detail screen: requestCommentInfo loads the header comment, and
 * requestCommentIndex loads its replies page by page. Before a reply load, refresh or loadMore
 * sets pageNum and isRefresh. Ids arrive as Int and are sent as strings. A reply is posted through
 * actComment with the comment's id as replyId. Praise, unpraise, follow and unfollow share
 * onRequest, which runs the given screen update only on success.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.LeaveMsgDetailActivity
import com.example.jalvilia6.ui.newversion.model.LeaveMessageModel
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.net.IUEService
import io.reactivex.Observable

/**
 * One comment and its replies, a page of 10 at a time: reply, praise the comment (isHeader) or a
 * reply, follow or unfollow the comment's writer.
 */
class LeaveMsgDetailPresenter : Presenter<IUEService, LeaveMessageModel, LeaveMsgDetailActivity>() {

    /**
     * Only read back through pageSize(); the reply request sends just pageNum.
     */
    private var pageSize = 10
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

    /**
     * A success with null rows leaves the header as it is; a failure only toasts, with no onError.
     */
    fun requestCommentInfo(commentId: Int) {
        onBodeModel().getCommentInfo(commentId.toString())
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<LeaveMsgBean>> { _, uResult -> uResult.rows?.let { onBodeUI().resultHeaderInfo(it) } },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    /**
     * pageNum, as set by refresh or loadMore, is sent as it stands, and a null or empty rows field
     * reaches resultData as an empty list.
     */
    fun requestCommentIndex(commentId: Int) {
        onBodeModel().getCommentReplyIndex(commentId.toString(), pageNum)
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

    fun actComment(activityId: String, content: String, commentId: Int) {
        // The comment's id goes in as replyId, so the post lands under this comment rather than on
        // the activity, which uses "0".
        onBodeModel().actComment(activityId, content, commentId.toString())
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().onCommentSuccess() },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun commentPraise(commentId: String, position: Int, isHeader: Boolean) {
        // isHeader travels to onLick so the screen can tell the header comment from a reply row at
        // that position.
        onRequest(onBodeModel().commentPraise(commentId)) { onBodeUI().onLick(position, isHeader) }
    }

    fun commentCancelPraise(commentId: String, position: Int, isHeader: Boolean) {
        onRequest(onBodeModel().commentCancelPraise(commentId)) { onBodeUI().onLick(position, isHeader) }
    }

    fun follow(toUserId: String) {
        // Follow and unfollow both end in the same onFollow with no argument, so the screen has to
        // know which one it sent.
        onRequest(onBodeModel().follow(toUserId)) { onBodeUI().onFollow() }
    }

    fun cancelFollow(toUserId: String) {
        onRequest(onBodeModel().cancelFollow(toUserId)) { onBodeUI().onFollow() }
    }

    /**
     * The screen changes (done) once the server took the request; a refusal shows its message.
     */
    private fun onRequest(request: Observable<Result<String>>, done: () -> Unit) {
        request.subscribe(onBaseObserver(
            false, false, null,
            CALLBACKImpl<Result<String>> { _, _ -> done() },
            CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }
}

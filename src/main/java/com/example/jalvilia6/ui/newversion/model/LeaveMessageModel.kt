/*
 * Wraps the comment endpoints of IUEService for the comment list and comment detail presenters.
 * Each call builds the service through service() and applies RxSchedulers.ioMain, then returns the
 * Observable for the presenter to subscribe.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

/**
 * An activity's comments and the replies to one of them, for the comment list and the comment
 * detail: list, post, praise, and follow the writer.
 */
class LeaveMessageModel : Model<IUEService>() {

    /**
     * The token is read again on every call, so a token changed by a later login is used by the
     * next request.
     */
    private fun service() = onBodeServer().buildHeaderService(TokenUtils.getToken())

    /**
     * Only the page number is sent; the page size is not.
     */
    fun getCommentIndex(activityId: String, page: Int): Observable<Result<ArrayList<LeaveMsgBean>>> {
        return service().getCommentIndex(activityId, page).compose(RxSchedulers.ioMain())
    }

    fun getCommentInfo(commentId: String): Observable<Result<LeaveMsgBean>> {
        return service().getCommentInfo(commentId).compose(RxSchedulers.ioMain())
    }

    /**
     * The detail screen passes the parent comment's id here.
     */
    fun getCommentReplyIndex(replyId: String, page: Int): Observable<Result<ArrayList<LeaveMsgBean>>> {
        return service().getCommentReplyIndex(replyId, page).compose(RxSchedulers.ioMain())
    }

    /**
     * replyId "0" comments on the activity itself.
     */
    fun actComment(activityId: String, content: String, replyId: String): Observable<Result<String>> {
        return service().actComment(activityId, content, replyId).compose(RxSchedulers.ioMain())
    }

    /**
     * Praise and its withdrawal are separate endpoints, as are follow and unfollow below.
     */
    fun commentPraise(commentId: String): Observable<Result<String>> {
        return service().commentPraise(commentId).compose(RxSchedulers.ioMain())
    }

    fun commentCancelPraise(commentId: String): Observable<Result<String>> {
        return service().commentCancelPraise(commentId).compose(RxSchedulers.ioMain())
    }

    fun follow(toUserId: String): Observable<Result<String>> {
        return service().follow(toUserId).compose(RxSchedulers.ioMain())
    }

    fun cancelFollow(toUserId: String): Observable<Result<String>> {
        return service().cancelFollow(toUserId).compose(RxSchedulers.ioMain())
    }
}

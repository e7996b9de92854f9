/*
 * Drives the organiser profile screen: requestUserInfo loads the header profile, and
 * requestActivityList loads their activities page by page. refresh and loadMore set pageNum and
 * isRefresh before each page load. Follow and unfollow share onFollow, which on success toasts a
 * fixed confirmation and calls the screen's onFollow.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.SponsorDetailActivity
import com.example.jalvilia6.ui.newversion.model.SponsorDetailModel
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import io.reactivex.Observable

/**
 * An organiser's profile and the activities they hold, a page of 10 at a time; follow and
 * unfollow them.
 */
class SponsorDetailPresenter : Presenter<IUEService, SponsorDetailModel, SponsorDetailActivity>() {

    /**
     * Only read back through pageSize(); the request sends pageNum alone.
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

    fun requestUserInfo(userId: String) {
        // userId must be numeric text: toInt() throws NumberFormatException on, say, "abc" before
        // any request is made.
        onBodeModel().getUserInfo(userId.toInt())
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<UserInfo>> { _, uResult -> uResult.rows?.let { onBodeUI().resultHeaderInfo(it) } },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                    onBodeUI().onError()
                }))
    }

    fun requestActivityList(userId: String) {
        // Same conversion as above; a null or empty rows field reaches resultData as an empty
        // list, with isRefresh read when the result arrives.
        onBodeModel().getUserActivityList(userId.toInt(), pageNum)
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<ActivityInfoBean>>> { _, uResult ->
                    onBodeUI().resultData(if (ListUtil.isNotEmpty(uResult.rows)) uResult.rows!! else ArrayList(), isRefresh)
                },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                    onBodeUI().onError()
                }))
    }

    fun follow(toUserId: String) {
        // The confirmation reads "followed" here and "unfollowed" for cancelFollow; the server's
        // own message is shown only on failure.
        onFollow(onBodeModel().follow(toUserId), "关注成功")
    }

    fun cancelFollow(toUserId: String) {
        onFollow(onBodeModel().cancelFollow(toUserId), "已取消关注")
    }

    /**
     * Once the server took it, the screen reloads the profile with its new follow state.
     */
    private fun onFollow(request: Observable<Result<String>>, text: String) {
        // A failure shows the server's message and leaves the follow state on screen untouched.
        request.subscribe(onBaseObserver(
            true, false, null,
            CALLBACKImpl<Result<String>> { _, _ ->
                onBodeUI().showToast(text)
                onBodeUI().onFollow()
            },
            CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }
}

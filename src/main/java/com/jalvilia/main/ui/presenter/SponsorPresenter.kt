/*
 * Drives a user profile screen: it loads the user's header info and a paged activity list, and
 * follows or unfollows that user. Each request goes through onBodeModel, is subscribed with
 * onBaseObserver, and hands its result to onBodeUI. Every failure shows a toast and then calls
 * onError(). Paging state is shared: callers set it with refresh() or loadMore() before calling
 * requestActivityList(), which sends pageNum and tells the UI whether to replace or append.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.main.ui.activity.SponsorActivity
import com.jalvilia.main.ui.model.SponsorModel
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.PromptDialog

class SponsorPresenter : Presenter<IUEService, SponsorModel, SponsorActivity>() {
    /**
     * Fixed at 10 and only read through pageSize(). requestActivityList sends pageNum alone.
     */
    private var pageSize = 10
    /**
     * A 1-based page index. refresh() resets it and loadMore() advances it, so two loadMore calls
     * after a refresh request page 3.
     */
    private var pageNum = 1

    /**
     * Passed to resultData so the UI knows whether the page replaces the list (true) or is
     * appended to it (false).
     */
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize() = pageSize


    fun requestUserInfo(userId: String) {
        // toInt() throws NumberFormatException before any request if userId is not a decimal
        // integer. A result with null rows leaves the header untouched.
        onBodeModel.getUserInfo(userId.toInt())
            .subscribe(
                onBaseObserver(
                    resultCALLBACK = CALLBACKImpl { _: Boolean, result: Result<UserInfo> ->
                        result.rows?.let { onBodeUI.resultHeaderInfo(it) }
                    }, errorCALLBACK = CALLBACKImpl { _: Boolean, result: String ->
                        ToastUtil.showToast(result)
                        onBodeUI.onError()
                    }
                )
            )
    }

    fun requestActivityList(userId: String) {
        // pageNum is read when the request starts, but isRefresh is read later inside the
        // callback. Calling refresh() or loadMore() while a request is in flight therefore changes
        // how its result is applied.
        onBodeModel.getUserActivityList(userId.toInt(), pageNum)
            .subscribe(
                onBaseObserver(
                    resultCALLBACK = CALLBACKImpl { _: Boolean, result: Result<ArrayList<ActivityInfoBean>> ->
                        val rows = if (ListUtil.isNotEmpty(result.rows)) {
                            result.rows!!
                        } else {
                            // Whenever ListUtil.isNotEmpty rejects the rows, a fresh empty list is
                            // used, so resultData is still called with isRefresh even for a page
                            // with no rows.
                            arrayListOf()
                        }
                        onBodeUI.resultData(rows, isRefresh)
                    }, errorCALLBACK = CALLBACKImpl { _: Boolean, result: String ->
                        ToastUtil.showToast(result)
                        onBodeUI.onError()
                    }
                )
            )
    }

    fun follow(toUserId: String) {
        onBodeModel.follow(toUserId)
            .subscribe(
                onBaseObserver(
                    resultCALLBACK = CALLBACKImpl { _: Boolean, _: Result<String> ->
                        onFollowDialog("关注成功")
                        // Both follow and cancelFollow report success through the same onFollow(),
                        // so this call alone does not tell the screen which one succeeded.
                        onBodeUI.onFollow()
                    }, errorCALLBACK = CALLBACKImpl { _: Boolean, result: String ->
                        ToastUtil.showToast(result)
                        onBodeUI.onError()
                    }
                )
            )
    }

    fun cancelFollow(toUserId: String) {
        onBodeModel.cancelFollow(toUserId)
            .subscribe(
                onBaseObserver(
                    resultCALLBACK = CALLBACKImpl { _: Boolean, _: Result<String> ->
                        onFollowDialog("已取消关注")
                        onBodeUI.onFollow()
                    }, errorCALLBACK = CALLBACKImpl { _: Boolean, result: String ->
                        ToastUtil.showToast(result)
                        onBodeUI.onError()
                    }
                )
            )
    }

    /**
     * Shows a short confirmation that dismisses itself after 1500 ms. It is attached to the
     * activity's supportFragmentManager under the tag promptDialog.
     */
    private fun onFollowDialog(text: String){
        val dialog = PromptDialog()
        dialog.setText(text)
        dialog.setDismissTime(1500)
        dialog.show(onBodeUI.supportFragmentManager, "promptDialog")
    }
}

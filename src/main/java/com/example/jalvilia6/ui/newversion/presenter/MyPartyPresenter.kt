/*
 * Presenter for the paged party list and its actions. refresh and loadMore set the page number and
 * the replace-or-append flag that getActivityManagementList reads when it fetches rows for the
 * activity. The cancel flow runs in a fixed order: onMoreMenu opens a choice dialog,
 * getActivitySurplus loads the quota, showCancelAct asks for confirmation, and one of the two
 * cancel requests runs and then triggers autoRefresh. startNext, startEdit and startTicket open
 * other screens and pass the party id under the same "Party_id" key.
 */
package com.example.jalvilia6.ui.newversion.presenter

import android.content.Intent
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.MyPartyActivity
import com.example.jalvilia6.ui.newversion.model.MyPartyModel
import com.example.jalvilia6.widget.CancelActivityDialog
import com.example.uefun6.ui.my.MyPartyTicketActivity
import com.example.uefun6.ui.party.PartyConsoleActivity
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.example.uefun6.ui.party.PartyEditActivity
import com.jalvilia.uedata.bean.ActivitySurplusBean
import com.jalvilia.uedata.bean.MyPartyBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.CancelActSelectDialog

class MyPartyPresenter : Presenter<IUEService, MyPartyModel, MyPartyActivity>() {

    private var pageSize = 10
    private var pageNum = 1
    private var isRefresh = true

    /**
     * Only resets state and does not fetch. Call getActivityManagementList afterwards so it
     * requests page 1 and the view replaces its list.
     */
    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**
     * Only moves the page forward. For example, after refresh and two calls to this method, the
     * next fetch asks for page 3 and the view appends the result.
     */
    fun loadMore() {
        pageNum += 1
        isRefresh = false
    }

    /**
     * The request in getActivityManagementList sends only pageNum, so this value reaches callers
     * only through this getter.
     */
    fun pageSize(): Int {
        return pageSize
    }

    fun getActivityManagementList() {
        // isRefresh is read when the response arrives, not when the request is sent. A refresh or
        // loadMore call made in between changes how the view merges that page. When the rows are
        // empty, an empty list is passed instead.
        onBodeModel().getActivityManagementList(pageNum)
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<MyPartyBean>>> { _, uResult ->
                    onBodeUI().resultData(if (ListUtil.isNotEmpty(uResult.rows)) uResult.rows!! else ArrayList(), isRefresh)
                },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                    // On failure the view gets a toast and onError.
                    onBodeUI().onError()
                }))

    }

    /**
     * 获取活动的剩余报名名额
     */
    fun getActivitySurplus(activityId: Int, isUser: Boolean) {
        // The confirmation dialog opens only when rows is non-null. A response with null rows
        // shows a retry toast instead.
        onBodeModel().getActivitySurplus(activityId.toString())
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<ActivitySurplusBean>> { _, uResult ->
                    val bean = uResult.rows
                    if (bean != null) {
                        showCancelAct(activityId, bean, isUser)
                    } else {
                        onBodeUI().showToast("数据获取失败，请重试")
                    }
                },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                }))
    }

    /**
     * 取消活动
     */
    fun cancelActivityManagement(activityId: Int) {
        onBodeModel().cancelActivityManagement(activityId.toString())
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<String>> { _, _ ->
                    onBodeUI().showToast("已取消")
                    // The list is reloaded so that the cancelled party's new state appears.
                    onBodeUI().autoRefresh()
                },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    /**
     * 取消报名
     */
    fun cancelActivityApply(activityId: Int) {
        onBodeModel().cancelActivityApply(activityId.toString())
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<String>> { _, _ ->
                    onBodeUI().showToast("已取消")
                    // Same follow-up as cancelling a managed party.
                    onBodeUI().autoRefresh()
                },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun startNext(data: MyPartyBean, userId: Int?) {
        val first = data.userId
        // A null userId or a different owner opens the details screen. For example, data.userId 7
        // with userId 7 opens the console.
        val intent = if (userId == null || first != userId) {
            Intent(onBodeUI(), PartyDetailsActivity::class.java)
        } else {
            Intent(onBodeUI(), PartyConsoleActivity::class.java)
        }
        intent.putExtra("Party_id", data.id.toString())
        onBodeUI().startActivity(intent)
    }

    fun startEdit(data: MyPartyBean) {
        val intent = Intent(onBodeUI(), PartyEditActivity::class.java)
        intent.putExtra("Party_id", data.id.toString())
        onBodeUI().startActivity(intent)
    }

    fun startTicket(data: MyPartyBean) {
        val intent = Intent(onBodeUI(), MyPartyTicketActivity::class.java)
        intent.putExtra("Party_id", data.id.toString())
        onBodeUI().startActivity(intent)
    }

    fun onMoreMenu(data: MyPartyBean, userId: Int?) {
        val first = data.userId
        // This is the same ownership test as in startNext. isUser picks the dialog label here and
        // later picks which cancel request runs.
        val isUser = userId != null && first == userId
        val actDialog = CancelActSelectDialog()
        actDialog.text = if (isUser) "取消活动" else "取消报名"
        actDialog.onListener = object : CancelActSelectDialog.OnListener {
            override fun onClick() {
                // The click does not cancel anything directly. It first loads the remaining quota.
                getActivitySurplus(data.id, isUser)
            }

        }
        actDialog.show(onBodeUI().supportFragmentManager, "CancelActivityDialog")
    }

    /**
     * 显示取消活动的弹框
     */
    private fun showCancelAct(actId: Int, bean: ActivitySurplusBean, isUser: Boolean) {
        // For example, applyMaxNumber 50 with surplusApplyQuantity 12 shows 38.
        val number = (bean.applyMaxNumber - bean.surplusApplyQuantity)
        val actDialog = CancelActivityDialog()
        actDialog.setIsVisibilityDeduction(isUser)
        actDialog.setNumber("$number")
        actDialog.show(onBodeUI().supportFragmentManager, "cancelActivity")
        actDialog.setListener(object : CancelActivityDialog.OnListener {
            override fun onCancel() {
                // The owner cancels the whole party. Anyone else withdraws only their own
                // registration.
                if (isUser) {
                    cancelActivityManagement(actId)
                } else {
                    cancelActivityApply(actId)
                }
            }
        })
    }
}

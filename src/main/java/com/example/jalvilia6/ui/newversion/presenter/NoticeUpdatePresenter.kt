/*
 * Keeps paging state for a notice list, loads the notice/update entries through the model and
 * hands them to the activity. When an item is clicked, it compares the installed version with the
 * entry's Android version and opens an APK update dialog only if the server version is newer.
 * refresh and loadMore change pageNum and isRefresh. The isRefresh flag is read when the response
 * callback runs and is passed to resultData with the list.
 */
package com.example.jalvilia6.ui.newversion.presenter

import android.text.TextUtils
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.CoreUtil
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.NoticeUpdateActivity
import com.example.jalvilia6.ui.newversion.model.NoticeUpdateModel
import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.UpdateAPKDialog

class NoticeUpdatePresenter : Presenter<IUEService, NoticeUpdateModel, NoticeUpdateActivity>() {
    private var pageSize = 500
    private var pageNum = 1
    private var isRefresh = true

    /**
     * Go back to the first page and mark the next delivered result as a refresh.
     */
    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**
     * Advance one page and mark the next result as not a refresh; call this before requesting so
     * the callback sees the new flag.
     */
    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestNoticeUpdateIndex() {
        // Non-null rows go to resultData, with an empty list passed as a fresh ArrayList. Null
        // rows call resultNull instead. On failure, the error text is toasted and onError is
        // called.
        onBodeModel().getNoticeUpdateIndex(2)
                .subscribe(onBaseObserver(false, false, null,
                        CALLBACKImpl<Result<ArrayList<NoticeUpdateBean>>> { isOk, result ->
                            if (result.rows != null) {
                                onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows!!)) result.rows!! else ArrayList(), isRefresh)
                            } else {
                                onBodeUI().resultNull()
                            }
                        },
                        CALLBACKImpl<String> { _, result -> ToastUtil.showToast(result); onBodeUI().onError() })
                )
    }

    fun onItemClick(bean: NoticeUpdateBean) {
        val item = bean.info ?: return
        val updateData = item.updateData ?: return
        // Element at index 2 of the value from CoreUtil.getVersion is taken as the installed
        // version string compared below.
        val version = CoreUtil.getVersion(onBodeUI())
        val localVersion = version?.get(2)
        val netVersion = updateData.androidVersion
        // The dialog opens only when the server version is strictly greater; equal or older
        // versions show the up-to-date toast.
        if (isNewVersion(localVersion!!, netVersion!!)) {
            val updateApkDialog = UpdateAPKDialog()
            val downloadUrl = updateData.androidDownloadUrl
            // With no download URL, the user gets a toast and no dialog is shown.
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtil.showToast("未获取到下载地址")
                return
            }
            updateApkDialog.apkUrl = downloadUrl!!
            updateApkDialog.compulsoryUpdate = updateData.iosForceUpdate == 1
            updateApkDialog.show(onBodeUI().supportFragmentManager, "updateApk")
        } else {
            ToastUtil.showToast("当前为最新版本")
        }
    }

    // Compares dot-separated versions segment by segment, numerically where possible
    private fun isNewVersion(localVersion: String, netVersion: String): Boolean {
        val localParts = localVersion.split(".")
        val netParts = netVersion.split(".")
        // Missing segments count as "0", so "1.2" vs "1.2.0" is equal and returns false. "1.2" vs
        // "1.10" compares 2 with 10 numerically and returns true. A non-numeric segment such as
        // "2a" falls back to string comparison.
        for (i in 0 until maxOf(localParts.size, netParts.size)) {
            val local = localParts.getOrElse(i) { "0" }
            val net = netParts.getOrElse(i) { "0" }
            val localNum = local.toIntOrNull()
            val netNum = net.toIntOrNull()
            val diff = if (localNum != null && netNum != null) localNum.compareTo(netNum) else local.compareTo(net)
            if (diff != 0) return diff < 0
        }
        return false
    }

}

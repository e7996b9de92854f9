/*
 * Requests the URL from getBaiduAuthorize and passes it to MyPurseActivity.resultBaiduUrl; on
 * failure, the server message is toasted.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.MyPurseActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService

class MyPursePresenter : Presenter<IUEService, PurseListModel, MyPurseActivity>() {
    /**
     * @Description 获取百度人脸认证地址，实名后才能提现
     */
    fun requestBaiduAuthorize() {
        // A success whose rows are null ends with no UI call at all.
        onBodeModel().getBaiduAuthorize().subscribe(onBaseObserver(true, false, null,
            CALLBACKImpl<Result<ActivityRealnameData.ActivityDetails>> { _, result ->
                result.rows?.let { onBodeUI().resultBaiduUrl(it.url) }
            },
            CALLBACKImpl<String> { _, message -> onBodeUI().showToast(message) }))
    }
}

/*
 * Gets the "Me" page's Baidu authorization URL through HomeMeModel and hands it to HomeMeFragment.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.example.uefun6.ui.newversion.fragment.HomeMeFragment
import com.jalvilia.main.ui.model.HomeMeModel
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService

/**
 * 我的页逻辑层
 *
 */
class HomeMePresenter : FgPresenter<IUEService, HomeMeModel, MainActivity, HomeMeFragment>() {

    /**
     * 百度认证
     */
    fun requestBaiduAuthorize() {
        // baiduAuthorize is read as a property on each call. When rows is null the fragment gets
        // no URL, and no errorBack is given here.
        onBodeModel().baiduAuthorize.subscribe(onBaseObserver<ActivityRealnameData.ActivityDetails>(true, CALLBACKImpl { success, result ->
            if (result.rows != null) onBodeFg().resultBaiduUrl(result.rows!!.url)
        }))
    }
}

/*
 * Runs the home fragment's data loads through HomeMainModel and passes the results back to
 * HomeMainFragment. The banner and nearby loads replace null or empty rows with an empty list. The
 * community loads skip the fragment update when rows is null. Switching community also posts an
 * EventBus event, so other screens can react. startLogin shows a dialog that can open
 * LoginActivity.
 */
package com.jalvilia.main.ui.presenter

import android.app.Activity
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.HomeMainFragment
import com.jalvilia.main.ui.model.HomeMainModel
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.TipsSelectDialog
import org.greenrobot.eventbus.EventBus

/**
 * 首页逻辑层
 *
 */
class HomeMainPresenter : FgPresenter<IUEService, HomeMainModel, MainActivity, HomeMainFragment>() {

    /**
     * 获取顶部广告轮播
     */
    fun requestBannerList() {
        // A null or empty rows becomes a new ArrayList, so resultBannerList always gets a non-null
        // list and the !! cannot throw.
        onBodeModel().getBannerList(1).subscribe(onBaseObserver<ArrayList<BannerBean>>(callBack = CALLBACKImpl { success, result ->
            onBodeFg().resultBannerList(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList())
        }))
    }

    /**
     * 获取 我在周边 数据
     */
    fun requestNearMeIndex() {
        // Always asks for page 1 with an empty cityId, so this screen shows only the first page.
        onBodeModel().getNearMeIndex(1, "").subscribe(onBaseObserver<ArrayList<ResidentialBean>>(callBack = CALLBACKImpl { success, result ->
            onBodeFg().resultNearMeList(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList())
        }))
    }

    /**
     * 获取我的小区列表
     */
    fun requestResidentialInfoList() {
        // A null rows leaves the fragment unchanged, and errorBack is empty, so a failed load
        // shows the user nothing.
        onBodeModel().getResidentialInfoList().subscribe(onBaseObserver<MyCommunityBean>(true, callBack = CALLBACKImpl { success, result ->
            //设置首页--我的小区
            if (result.rows != null) onBodeFg().requestMyCommunity(result.rows!!)
        }, errorBack = CALLBACKImpl { success, result ->

        }))
    }

    /**
     * 切换我的小区
     */
    fun switchResidential(residentialId: Int) {
        onBodeModel().switchResidential(residentialId).subscribe(onBaseObserver<MyCommunityBean>(true, callBack = CALLBACKImpl { success, result ->
            if (result.rows != null) {
                // The fragment is updated first, so the home screen already shows the new
                // community when the event below goes out.
                onBodeFg().requestMyCommunity(result.rows!!)

                // Posts the plain string "ChangeCommunity" on the default bus, so subscribers must
                // match on that exact string.
                EventBus.getDefault().post("ChangeCommunity")
            }
        }, errorBack = CALLBACKImpl { success, result ->
            onBodeUI().showToast(result)
        }))
    }

    /**
     * 未登录
     */
    fun startLogin() {
        var dialog = TipsSelectDialog()
        dialog.setTitleText("您还未登录")
        dialog.setContentText("请先登录再进行操作")

        dialog.setLeftBtnText("暂不登录")
        dialog.setRightBtnText("现在登录")

        // The dialog is shown with an empty tag through the host activity's
        // supportFragmentManager.
        dialog.show(onBodeUI().supportFragmentManager, "")
        dialog.setCallback(CALLBACKImpl { b, i ->
            when (i) {
                // Only result 102 opens the login page; every other value just lets the dialog
                // close. The host is cast to Activity, and false is passed to launch.
                102 -> LoginActivity.launch(onBodeUI() as Activity, false)//跳转登录页
            }
        })
    }
}

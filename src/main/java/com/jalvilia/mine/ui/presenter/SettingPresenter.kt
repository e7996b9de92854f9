/*
 * Logs the user out by clearing the DataTools login and class data and the UserTools user data,
 * then posts "requestUserInfo" and closes SettingActivity.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.SettingActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools
import org.greenrobot.eventbus.EventBus

class SettingPresenter : Presenter<IUEService, PurseListModel, SettingActivity>() {
    /**
     * @Description 退出登录：清除登录信息和用户信息，"我的" 页重新读取登录状态
     */
    fun logout() {
        DataTools.getInstance().clearLoginInfo()
        DataTools.getInstance().clearClassALL()
        UserTools.getInstance(onBodeUI()).clear()
        // Posted only after the stores are cleared, so a listener that rereads them sees the
        // logged-out state.
        EventBus.getDefault().post("requestUserInfo")
        onBodeUI().finishAct()
    }
}

/*
 * Handles the two outcomes of a recharge. Both close the result screen, and only success first
 * posts "resetUserInfo" so the stored balance is read again.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.PayResultActivity
import com.jalvilia.mine.ui.model.RechargeModel
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

class PayResultPresenter : Presenter<IUEService, RechargeModel, PayResultActivity>() {
    /**
     * @Description 充值成功：刷新用户信息（余额），关闭结果页
     */
    fun onPaySuccess() {
        EventBus.getDefault().post("resetUserInfo")
        onBodeUI().finishAct()
    }

    /**
     * @Description 充值失败：回到支付方式页重新支付（失败时它没有关闭）
     */
    fun onPayError() {
        onBodeUI().finishAct()
    }
}

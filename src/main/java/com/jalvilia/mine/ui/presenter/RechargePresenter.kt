/*
 * Supplies the fixed recharge amounts offered to the user; getPriceList builds a new list on each
 * call, so a caller can change it without affecting later calls.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.RechargeActivity
import com.jalvilia.mine.ui.bean.RechargePriceBean
import com.jalvilia.mine.ui.model.RechargeModel
import com.jalvilia.uedata.net.IUEService

class RechargePresenter : Presenter<IUEService, RechargeModel, RechargeActivity>() {
    /**
     * @Description 获取充值选项
     */
    fun getPriceList(): ArrayList<RechargePriceBean> {
        // Six amounts in ascending order, held as Floats, the same type payRechargeOrder takes for
        // amount.
        val list = ArrayList<RechargePriceBean>()
        list.add(RechargePriceBean(10f))
        list.add(RechargePriceBean(100f))
        list.add(RechargePriceBean(200f))
        list.add(RechargePriceBean(400f))
        list.add(RechargePriceBean(1000f))
        list.add(RechargePriceBean(2000f))
        return list
    }

}

/*
 * Issues the recharge-order request for a pay type and amount, returning a scheduled Observable of
 * PayBean.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class PayWayModel : Model<IUEService>() {
    fun payRechargeOrder(payType: Int, amount: Float): Observable<Result<PayBean>> {
        // The second argument is fixed at 1 for every call.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).payRechargeOrder(payType,1,amount)
            .compose(RxSchedulers.ioMain())
    }
}

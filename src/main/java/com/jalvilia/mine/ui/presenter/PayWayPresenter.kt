/*
 * Places a recharge order, then hands its payment payload to the Alipay helper when payType is 1
 * and to the WeChat helper for any other value. A loading view starts once the order arrives, and
 * onPaySuccess and onPayError hide it again, opening PayResultActivity when there is a message to
 * show.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.PayResultActivity
import com.jalvilia.mine.ui.activity.PayWayActivity
import com.jalvilia.mine.ui.model.PayWayModel
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.utils.pay.PayUtils

class PayWayPresenter : Presenter<IUEService, PayWayModel, PayWayActivity>() {
    /**
     * @Description 充值下单
     */
    fun payRechargeOrder(payType: Int, amount: Float) {
        onBodeModel().payRechargeOrder(payType, amount).subscribe(onBaseObserver<PayBean>(
            false, false, null,
            CALLBACKImpl<Result<PayBean>> { success, result ->
                if (result.rows == null) {
                    ToastUtil.showToast("订单信息获取失败")
                    // Missing order data ends the callback before the loading view is shown.
                    return@CALLBACKImpl
                }
                // From here the loading view stays visible until onPaySuccess or onPayError is
                // called.
                onBodeUI().showLoading("正在获取支付信息")
                val payBean = result.rows!!
                if (payType == 1) {
                    payBean.aliPayString?.let {
                        PayUtils.onAliPay(
                            it,
                            onBodeUI()
                        )
                    }
                } else {
                    payBean.wxParams?.let {
                        PayUtils.onWeChatPay(
                            it,
                            onBodeUI()
                        )
                    }
                }
                // Re-checks the payload chosen above; for example, payType 2 with null wxParams
                // shows a toast and calls onPayError(null).
                if ((payType == 1 && payBean.aliPayString == null) || (payType != 1 && payBean.wxParams == null)) {
                    ToastUtil.showToast("订单信息获取失败")
                    onPayError(null)
                }
            },
            CALLBACKImpl<String> { success, result ->

            })
        )
    }

    fun onPaySuccess() {
        onBodeUI().dismissLoading()
        PayResultActivity.launch(onBodeUI(), true, "支付成功")
    }

    fun onPayError(text: String?) {
        onBodeUI().dismissLoading()
        // A null text only hides the loading view and opens no result page.
        text?.let { PayResultActivity.launch(onBodeUI(), false, it) }
    }
}

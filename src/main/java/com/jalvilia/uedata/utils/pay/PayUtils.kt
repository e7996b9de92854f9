package com.jalvilia.uedata.utils.pay

import android.app.Activity

import cn.meldaTec.lib.bean.EventMessage

import com.alipay.sdk.app.PayTask
import com.jalvilia.uedata.bean.PayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

/**
 * Hands an order to Alipay or WeChat Pay. The outcome is posted on EventBus as
 * EventMessage("paySuccess") or EventMessage("payError", reason).
 */
object PayUtils {
    private const val ALI_PAY_SUCCESS = "9000"

    /**
     * Alipay blocks while it pays, so it runs off the main thread.
     */
    @JvmStatic
    fun onAliPay(orderString: String, activity: Activity) {
        Thread {
            val result = PayTask(activity).payV2(orderString, true)
            if (result["resultStatus"] == ALI_PAY_SUCCESS) {
                post("paySuccess", "支付成功")
            } else {
                post("payError", result["memo"].takeUnless { it.isNullOrEmpty() } ?: "支付失败")
            }
        }.start()
    }

    /**
     * WeChat answers a request it accepted later, through its pay result screen; only a request it
     * refuses is reported here.
     */
    @JvmStatic
    fun onWeChatPay(wxParams: PayBean.WxParams, activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, wxParams.appid)
        if (!api.isWXAppInstalled) {
            post("payError", "未安装微信")
            return
        }
        api.registerApp(wxParams.appid)
        val req = PayReq()
        req.appId = wxParams.appid
        req.partnerId = wxParams.partnerid
        req.prepayId = wxParams.prepayid
        req.packageValue = wxParams.packageValue
        req.nonceStr = wxParams.noncestr
        req.timeStamp = wxParams.timestamp
        req.sign = wxParams.sign
        if (!api.sendReq(req)) post("payError", "微信支付请求失败")
    }

    private fun post(code: String, message: String) {
        EventBus.getDefault().post(EventMessage(code, message))
    }
}

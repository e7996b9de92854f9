package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * A payment order: the Alipay order string, or WeChat's pay request, whichever pay type was asked
 * for.
 */
class PayBean {
    @SerializedName("ali_pay_string")
    var aliPayString: String? = null
    @SerializedName("wx_params")
    var wxParams: WxParams? = null

    /**
     * WeChat's pay request fields, under WeChat's own key names.
     */
    class WxParams {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        @SerializedName("package")
        var packageValue: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
    }
}

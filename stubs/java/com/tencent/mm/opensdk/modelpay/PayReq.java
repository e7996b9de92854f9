// Billing stand-in for the WeChat SDK's PayReq (com.tencent.mm.opensdk; a payment service, not rebuilt): the order
// fields of a WeChat payment request. The stand-in's IWXAPI never sends it, so nothing is ever paid.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

// Billing stand-in for the WeChat SDK's BaseReq (com.tencent.mm.opensdk; a payment service, not rebuilt; it answers
// unpaid): a request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}

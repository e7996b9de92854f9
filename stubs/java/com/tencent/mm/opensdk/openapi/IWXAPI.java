// Billing stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.opensdk; a payment service, not rebuilt): the stand-in
// made by WXAPIFactory answers unpaid — WeChat is not installed and no request is sent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}

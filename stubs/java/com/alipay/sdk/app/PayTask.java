// Billing stand-in for the Alipay SDK's PayTask (com.alipay.sdk; a payment service, not rebuilt). It always answers
// unpaid: payV2 returns resultStatus "4000" (payment failed) with a memo saying payment is not available here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available: the order was not paid");
        result.put("result", "");
        return result;
    }
}

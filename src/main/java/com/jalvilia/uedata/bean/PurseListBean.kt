package com.jalvilia.uedata.bean

/**
 * One wallet record. type: 1 activity sign-up, 2 recharge, 3 withdrawal, 4 activity share,
 * 5 withdrawal returned; created_at is unix seconds. Property names are the JSON keys.
 */
class PurseListBean {
    var type: Int = 0
    var amount: Float = 0f
    var serial_number: String? = null
    var created_at: Long = 0
    var withdrawal_info: WithdrawalInfo? = null

    /**
     * status: 0 under review, 1 passed, 2 refused with refuse_reason.
     */
    class WithdrawalInfo {
        var status: Int = 0
        var refuse_reason: String? = null
    }
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Sign-up places of an activity: the maximum and the places still free.
 */
class ActivitySurplusBean {
    @SerializedName("apply_max_number")
    var applyMaxNumber: Int = 0
    @SerializedName("surplus_apply_quantity")
    var surplusApplyQuantity: Int = 0
}

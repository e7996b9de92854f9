package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * One activity of a user's list (user/activity/index). Absent keys stay null.
 */
class ActivityInfoBean {
    var id: Int? = null
    var name: String? = null
    var thumb: String? = null
    var address: String? = null
    @SerializedName("start_time")
    var startTime: Long? = null
    @SerializedName("apply_price")
    var applyPrice: Float? = null
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * One activity of "my activities", created or joined. status: 1 not started, 2 running, 3 ended,
 * 4 cancelled; times are unix seconds.
 */
class MyPartyBean {
    var id: Int = 0
    @SerializedName("user_id")
    var userId: Int = 0
    var name: String? = null
    var thumb: String? = null
    var address: String? = null
    @SerializedName("start_time")
    var startTime: Long = 0
    var status: Int = 0
    @SerializedName("apply_users_total")
    var applyUsersTotal: Int = 0
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * One notice type (1 activity, 2 update, 3 interaction) with its latest notice.
 */
class NoticeMainBean {
    var type: Int? = null
    @SerializedName("last_notice")
    var lastNotice: LastNotice? = null

    class LastNotice {
        var title: String? = null
        @SerializedName("updated_at")
        var updatedAt: Long? = null
    }
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Detail of an activity notice; actData.type 1 is a start reminder, any other an end reminder.
 */
class NoticeActInfo {
    @SerializedName("act_data")
    var actData: ActData? = null

    class ActData {
        var type: Int? = null
    }
}

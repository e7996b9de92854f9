package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * An update notice; info.updateData is the version it announces.
 */
class NoticeUpdateBean {
    var info: Info? = null

    class Info {
        @SerializedName("update_data")
        var updateData: UpdateData? = null
    }
}

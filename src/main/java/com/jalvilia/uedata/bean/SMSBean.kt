package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of an SMS code request; msgId is sent back with the code.
 */
class SMSBean {
    @SerializedName("msg_id")
    var msgId: String? = null
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * An interaction notice; info.msgData holds the comment it is about.
 */
class NoticeMsgBean {
    var title: String? = null
    @SerializedName("updated_at")
    var updatedAt: Long? = null
    @SerializedName("from_user_info")
    var fromUserInfo: FromUserInfoX? = null
    var info: Info? = null

    class Info {
        @SerializedName("msg_data")
        var msgData: MsgData? = null
    }
}

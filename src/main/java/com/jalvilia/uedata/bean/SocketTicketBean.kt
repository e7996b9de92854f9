package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * A ticket notice pushed through the chat socket; noticeId 1 means the ticket was checked in.
 */
class SocketTicketBean {
    @SerializedName("notice_id")
    var noticeId: Int = 0
}

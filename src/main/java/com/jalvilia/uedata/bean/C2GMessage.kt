/*
 * Holds one message record; every property is a nullable var, so any missing value stays null.
 */
package com.jalvilia.uedata.bean

data class C2GMessage(
    var group_id: String?,
    var message_class: Int?,
    var message_data: MessageData?,
    var message_id: Int?,
    var message_type: Int?,
    var message_uuid: String?,
    var send_at: Int?,
    var user: User?,
    var user_id: Int?
)

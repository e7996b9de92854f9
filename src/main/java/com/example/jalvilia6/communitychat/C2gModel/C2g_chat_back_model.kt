/*
 * Holds one group chat message: its MessageData payload, ids, type codes, send time and the
 * sending User.
 */
package com.example.jalvilia6.communitychat.C2gModel

import com.example.jalvilia6.chat.entity.MessageData

data class C2g_chat_back_model(
    val group_id: String,
    val message_class: Int,
    val message_data: MessageData,
    val message_id: Int,
    val message_type: Int,
    val message_uuid: String,
    val send_at: Int,
    val user: User,
    val user_id: Int,
    val to_group_id: String
)

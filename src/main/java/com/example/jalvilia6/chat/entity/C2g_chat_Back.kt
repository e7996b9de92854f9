/*
 * Describes one group chat message with its group id, payload, ids, sender and send time; unlike
 * C2C_chat, it has no target user id.
 */
package com.example.jalvilia6.chat.entity

data class C2g_chat_Back(
    val group_id: String,
    val message_class: Int,
    val message_data: MessageData,
    val message_id: Int,
    val message_type: Int,
    val message_uuid: String,
    val send_at: Int,
    val user: User,
    val user_id: Int
)

/*
 * Carries one user-to-user chat message: its payload, ids, the sender, the target user id and the
 * send time.
 */
package com.example.jalvilia6.chat.entity

data class C2C_chat(
    val message_class: Int,
    val message_data: MessageData,
    val message_id: Int,
    val message_type: Int,
    val message_uuid: String,
    val send_at: Int,
    val user: User,
    val user_id: Int,
    val to_user_id: Int,
)

/*
 * Holds one pulled message with both user and group target fields; unlike C2C_chat, message_type
 * is a String and send_at is a Long.
 */
package com.example.jalvilia6.chat.entity

data class DataPull_date(
    val group_id: String,
    val message_class: Int,
    val message_data: MessageData,
    val message_id: Int,
    val message_type: String,
    val message_uuid: String,
    val send_at: Long,
    val to_user_id: Int,
    val user: User,
    val user_id: Int,
    val to_group_id: String,
)

package com.example.jalvilia6.chat.entity

/**
 * The payload of a chat message: its text.
 */
data class MessageData(
    val text: String
)

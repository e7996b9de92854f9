/*
 * Pairs a user_info record with an ossaddr string.
 */
package com.example.jalvilia6.chat.entity

data class Data(
    val ossaddr: String,
    val user_info: UserInfo
)

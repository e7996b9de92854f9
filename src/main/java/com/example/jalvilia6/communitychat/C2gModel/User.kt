/*
 * Carries a user's id, nickname and avatar, as embedded in C2g_chat_back_model.
 */
package com.example.jalvilia6.communitychat.C2gModel

data class User(
    val avatar: String,
    val id: Int,
    val nickname: String
)

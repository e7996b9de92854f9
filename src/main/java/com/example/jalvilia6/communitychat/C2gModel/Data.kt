/*
 * Bundles an ossaddr string with a UserInfo record, nested inside C2g_chat_model.
 */
package com.example.jalvilia6.communitychat.C2gModel

data class Data(
    val ossaddr: String,
    val user_info: UserInfo
)

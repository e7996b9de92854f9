/*
 * Pairs a numeric code and message text with a Data payload.
 */
package com.example.jalvilia6.communitychat.C2gModel

data class C2g_chat_model(
    val code: Int,
    val `data`: Data,
    val message: String
)

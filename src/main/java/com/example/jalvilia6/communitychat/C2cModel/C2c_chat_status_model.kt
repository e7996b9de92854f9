/*
 * Pairs a status code and a message string with a Data payload.
 */
package com.example.jalvilia6.communitychat.C2cModel

data class C2c_chat_status_model(
        val code: Int,
        val data: Data,
        val message: String
)

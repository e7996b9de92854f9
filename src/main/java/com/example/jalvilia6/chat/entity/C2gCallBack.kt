/*
 * Wraps a response with a status code, message text and a Data payload.
 */
package com.example.jalvilia6.chat.entity

data class C2gCallBack(
    val code: Int,
    val data: Data,
    val message: String
)

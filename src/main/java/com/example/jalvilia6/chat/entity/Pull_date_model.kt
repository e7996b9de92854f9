/*
 * Wraps a list of pulled messages with a status code and message text.
 */
package com.example.jalvilia6.chat.entity

data class Pull_date_model(
    val code: Int,
    val data: List<DataPull_date>,
    val message: String
)

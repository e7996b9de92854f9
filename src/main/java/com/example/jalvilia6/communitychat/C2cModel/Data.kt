/*
 * Holds one message's numeric id, its uuid string and an integer timestamp.
 */
package com.example.jalvilia6.communitychat.C2cModel

data class Data(
        val message_id: Int,
        val message_uuid: String,
        val timestamp: Int
)

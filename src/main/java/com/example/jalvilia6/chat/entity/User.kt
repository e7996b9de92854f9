/*
 * Immutable chat user value made of an avatar string, a numeric id and a nickname.
 */
package com.example.jalvilia6.chat.entity

data class User(val avatar: String,
                val id: Int,
                val nickname: String) {
}

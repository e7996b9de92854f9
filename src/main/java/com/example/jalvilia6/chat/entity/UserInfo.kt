/*
 * Immutable user profile record: avatar, nickname, id, level, sex, community and residential ids,
 * a groupids string, and tribeIds kept untyped as Any.
 */
package com.example.jalvilia6.chat.entity

data class UserInfo(val avatar: String,
                    val community: Int,
                    val groupids: String,
                    val id: Int,
                    val level: Int,
                    val nickname: String,
                    val residential: Int,
                    val sex: Int,
                    val tribeIds: Any) {
}

/*
 * Profile record held in Data; tribeIds is typed Any, so cast it before use.
 */
package com.example.jalvilia6.communitychat.C2gModel

data class UserInfo(
    val avatar: String,
    val community: Int,
    val groupids: String,
    val id: Int,
    val level: Int,
    val nickname: String,
    val residential: Int,
    val sex: Int,
    val tribeIds: Any
)

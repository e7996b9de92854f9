/*
 * Holds one notice record read from JSON with Gson; snake_case keys map to camelCase properties
 * through SerializedName, and every property is nullable.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class NoticeActBean(
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("from_user_id")
    var fromUserId: Int?,
    @SerializedName("from_user_info")
    var fromUserInfo: Any?,
    var id: Int?,
    var info: NoticeActInfo?,
    var title: String?,
    @SerializedName("to_user_id")
    var toUserId: Int?,
    var type: Int?,
    @SerializedName("updated_at")
    var updatedAt: Long?
)

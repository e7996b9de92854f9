/*
 * Holds a message payload. SerializedName maps the snake_case JSON keys onto camelCase properties,
 * and every field is nullable.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class MsgData(
    @SerializedName("activity_info")
    var activityInfo: ActivityInfo?,
    @SerializedName("comment_type")
    var commentType: String?,
    var content: String?,
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("from_user_info")
    var fromUserInfo: FromUserInfoX?
)

/*
 * Holds nullable, mutable profile fields for a user. The two weixin fields take snake_case keys
 * through SerializedName.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class User(
    var avatar: String?,
    var id: Int?,
    var nickname: String?,
    @SerializedName("weixin_avatar")
    var weixinAvatar: String?,
    @SerializedName("weixin_nickname")
    var weixinNickname: String?
)

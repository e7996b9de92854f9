package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of the login requests and of self/info: the user, the access token and the chat
 * server's address.
 */
class UserInfoDetail {
    @SerializedName("user_info")
    var userInfo: UserInfo? = null
    @SerializedName("access_token")
    var accessToken: String? = null
    @SerializedName("im_server_address")
    var imServerAddress: String? = null
}

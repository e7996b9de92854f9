package com.jalvilia.uedata.bean

/**
 * The user a notice or comment comes from.
 */
class FromUserInfoX {
    var avatar: String? = null
    var nickname: String? = null
}

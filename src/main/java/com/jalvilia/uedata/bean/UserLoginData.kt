package com.jalvilia.uedata.bean

/**
 * The stored login: what DataTools keeps in preferences.
 */
class UserLoginData {
    var id: Int = -1
    var token: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var imServerAddress: String? = null
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Real-name data of a verified user.
 */
class IdentityAuthentication : Serializable {
    var name: String? = null
    @SerializedName("idcard_number")
    var idCardNumber: String? = null
}

package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * A community near the user with its residential compounds.
 */
class ResidentialBean {
    var id: Int? = null
    var name: String? = null
    @SerializedName("residential_list")
    var residentialList: ArrayList<Residential>? = null
}

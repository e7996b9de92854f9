package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's community, residential compound and the community's tribes.
 */
class MyCommunityBean {
    @SerializedName("community_info")
    var communityInfo: CommunityInfo? = null
    @SerializedName("residential_info")
    var residentialInfo: ResidentialInfo? = null
    @SerializedName("tribe_list")
    var tribeList: ArrayList<Tribe> = ArrayList()
}

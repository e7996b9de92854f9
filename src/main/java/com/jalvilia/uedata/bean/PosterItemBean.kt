package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * A poster template; its picture becomes the activity's cover.
 */
class PosterItemBean {
    @SerializedName("image_url")
    var imageUrl: String? = null
}

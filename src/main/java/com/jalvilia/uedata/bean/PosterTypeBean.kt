package com.jalvilia.uedata.bean

/**
 * A poster template category.
 */
class PosterTypeBean {
    var id: Int? = null
    var name: String? = null
}

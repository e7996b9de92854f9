package com.jalvilia.uedata.bean

/**
 * One banner of the carousel; image is the picture's address.
 */
class BannerBean {
    var image: String? = null
}

package com.jalvilia.uedata.bean

/**
 * A residential compound that can be chosen as the user's own.
 */
class Residential {
    var id: Int? = null
    var name: String? = null
}

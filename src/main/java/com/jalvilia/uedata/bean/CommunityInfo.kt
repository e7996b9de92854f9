/*
 * Holds a community's id and name; both stay null until set or parsed.
 */
package com.jalvilia.uedata.bean

import java.io.Serializable

/**
 * A community.
 */
class CommunityInfo : Serializable {
    var id: Int? = null
    var name: String? = null
}

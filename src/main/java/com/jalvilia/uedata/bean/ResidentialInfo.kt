/*
 * Holds a compound's id and name; both stay null until set or parsed.
 */
package com.jalvilia.uedata.bean

import java.io.Serializable

/**
 * A residential compound.
 */
class ResidentialInfo : Serializable {
    var id: Int? = null
    var name: String? = null
}

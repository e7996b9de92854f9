/*
 * Holds one tribe record as a Serializable bean whose setters are private, so code outside the
 * class can only read it. Gson fills the fields through the SerializedName keys.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Numeric fields default to 0 and string fields default to null. The two timestamps are Long and
 * the other numbers are Int.
 */
class Tribe : Serializable {
    @SerializedName(value = "background_image")
    var backgroundImage: String? = null
        private set
    @SerializedName(value = "community_id")
    var communityId: Int = 0
        private set
    @SerializedName(value = "created_at")
    var createdAt: Long = 0
        private set
    var description: String? = null
        private set
    @SerializedName(value = "group_name")
    var groupName: String? = null
        private set
    var id: Int = 0
        private set
    var name: String? = null
        private set
    var thumb: String? = null
        private set
    @SerializedName(value = "updated_at")
    var updatedAt: Long = 0
        private set
    @SerializedName(value = "user_total")
    var userTotal: Int = 0
        private set

}

/*
 * Holds one leave-message entry read from JSON and passes it between Android components as a
 * Parcelable. Gson maps the snake_case keys onto the properties through SerializedName. The parcel
 * constructor and writeToParcel must keep the same field order and types, because a parcel stores
 * values without names.
 */
package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LeaveMsgBean() : Parcelable {
    /**
     * user is neither written to nor read from the parcel, so a copy rebuilt by CREATOR has a null
     * user.
     */
    var user: User?=null
    var content: String=""
    @SerializedName("activity_id")
    var activityId = 0
    @SerializedName("created_at")
    var createdAt: Long = 0
    var id = 0
    @SerializedName("is_me_praised")
    var isMePraised = 0
    @SerializedName("praise_total")
    var praiseTotal = 0
    @SerializedName("reply_id")
    var replyId = 0
    @SerializedName("reply_total")
    var replyTotal = 0
    @SerializedName("reply_user_id")
    var replyUserId = 0
    @SerializedName("updated_at")
    var updatedAt: Long = 0
    @SerializedName("user_id")
    var userId = 0
    @SerializedName("follow_status")
    var followStatus = 0
    var isLookAllContent = false

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        activityId = parcel.readInt()
        content = "${parcel.readString()}"
        createdAt = parcel.readLong()
        id = parcel.readInt()
        isMePraised = parcel.readInt()
        praiseTotal = parcel.readInt()
        replyId = parcel.readInt()
        replyTotal = parcel.readInt()
        replyUserId = parcel.readInt()
        updatedAt = parcel.readLong()
        userId = parcel.readInt()
        followStatus = parcel.readInt()
        // The Boolean travels as a byte: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isLookAllContent = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityId)
        parcel.writeString(content)
        parcel.writeLong(createdAt)
        parcel.writeInt(id)
        parcel.writeInt(isMePraised)
        parcel.writeInt(praiseTotal)
        parcel.writeInt(replyId)
        parcel.writeInt(replyTotal)
        parcel.writeInt(replyUserId)
        parcel.writeLong(updatedAt)
        parcel.writeInt(userId)
        parcel.writeInt(followStatus)
        parcel.writeByte(if (isLookAllContent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances; newArray returns
     * an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<LeaveMsgBean> {
        override fun createFromParcel(parcel: Parcel): LeaveMsgBean {
            return LeaveMsgBean(parcel)
        }

        override fun newArray(size: Int): Array<LeaveMsgBean?> {
            return arrayOfNulls(size)
        }
    }


}

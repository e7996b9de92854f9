package com.jalvilia.uedata.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A vest: another name and avatar to sign up with. isAdd marks the local "add" entry and a vest
 * just made on the edit screen; the server does not send it.
 */
class VestBean(var isAdd: Boolean = false) : Parcelable {
    var id: Int = 0
    var avatar: String? = null
    var nickname: String? = null

    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte()) {
        id = parcel.readInt()
        avatar = parcel.readString()
        nickname = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isAdd) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VestBean> {
        override fun createFromParcel(parcel: Parcel): VestBean {
            return VestBean(parcel)
        }

        override fun newArray(size: Int): Array<VestBean?> {
            return arrayOfNulls(size)
        }
    }
}

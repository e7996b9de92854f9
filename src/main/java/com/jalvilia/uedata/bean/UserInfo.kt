/*
 * Holds one user's profile as a Gson-mapped, Java-serializable record. Each annotated property
 * reads and writes the JSON key named in its annotation, and the rest use the property name. Every
 * field is mutable and most are nullable, so a key missing from the JSON leaves that field null.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class UserInfo : Serializable {
    var id: Int = 0
    var state: Int? = null
    var nickname: String? = null
    var avatar: String? = null
    var account: String? = null
    var mobile: String? = null
    var level: Int? = null
    var seed: Int? = null
    var sex: Int? = null
    var information: String? = null
    var address: String? = null
    @SerializedName(value = "lasttime")
    var lastTime: Long? = null
    @SerializedName(value = "last_login_time")
    var lastLoginTime: Long? = null
    @SerializedName(value = "isonline")
    var isOnline: Int? = null
    @SerializedName(value = "msgid")
    var msgId: Int? = null

    @SerializedName(value = "weixin_openid")
    var weixinOpenid: String? = null
    /**
     * When reading, either the primary key or the _bak key fills this field, but writing uses only
     * the primary key.
     */
    @SerializedName(value = "weixin_nickname", alternate = ["weixin_nickname_bak"])
    var weixinNickname: String? = null
    @SerializedName(value = "weixin_avatar", alternate = ["weixin_avatar_bak"])
    var weixinAvatar: String? = null
    @SerializedName(value = "weixinpay_account")
    var weixinPayAccount: String? = null

    @SerializedName(value = "createtime")
    var createTime: Long? = null
    var platform: String? = null
    @SerializedName(value = "device_id")
    var deviceId: String? = null

    var introduce: String? = null
    var mark: Int? = null
    /**
     * Non-null numeric fields like this one and id keep their zero default when the JSON leaves
     * out the key or sends null.
     */
    var money: Float = 0.toFloat()
    var coin: Int? = null
    /**
     * Typed as Any? so it accepts any JSON shape: Gson yields a Double for a number, a String, a
     * list or a map.
     */
    var point: Any? = null
    @SerializedName(value = "alipay_account")
    var aliPayAccount: String? = null

    @SerializedName("idol_total")
    var idolTotal: Int? = null
    @SerializedName("fans_total")
    var fansTotal: Int? = null
    @SerializedName("identity_auth_status")
    var identityAuthStatus: Int = 0
    @SerializedName("is_set_pay_password")
    var isSetPayPassword: Int = 0

    @SerializedName("follow_status")
    var followStatus: Int? = null
    @SerializedName("groupids")
    var groupIds: String? = null

    @SerializedName("community_id")
    var communityId: Int? = null
    @SerializedName("community_info")
    var communityInfo: CommunityInfo? = null

    /**
     * Stays null when the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("tribe_list")
    var tribeList: ArrayList<Tribe>? = null;

    @SerializedName("identity_authentication")
    var identityAuthentication: IdentityAuthentication? = null;

    @SerializedName("residential_id")
    var residentialId: Int? = null
    @SerializedName("residential_info")
    var residentialInfo: ResidentialInfo? = null

    @SerializedName("offlinetime")
    var offlineTime:Long? = null

}

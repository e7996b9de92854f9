package com.jalvilia.uedata.tools

import android.content.Context

import cn.meldaTec.common.helper.PreferenceHelper

import com.google.gson.Gson
import com.jalvilia.uedata.bean.UserInfo

/**
 * The logged-in user's full info (self/info), kept in memory and in preferences as JSON.
 */
class UserTools private constructor() {
    private var mUserInfo: UserInfo? = null

    /**
     * Property form of getUerInfo for Kotlin callers.
     */
    val uerInfo: UserInfo
        @JvmName("uerInfo") get() = getUerInfo()

    /**
     * Never null: an empty UserInfo (id 0) stands for no stored user.
     */
    fun getUerInfo(): UserInfo {
        if (mUserInfo == null) {
            val json = PreferenceHelper.getString(USER_INFO, "")
            mUserInfo = if (json.isNullOrEmpty()) UserInfo() else Gson().fromJson(json, UserInfo::class.java)
        }
        return mUserInfo!!
    }

    fun setUserInfo(info: UserInfo) {
        mUserInfo = info
        PreferenceHelper.commitString(USER_INFO, Gson().toJson(info))
    }

    fun clear() {
        mUserInfo = null
        PreferenceHelper.removeKey(USER_INFO)
    }

    companion object {
        private const val USER_INFO = "UserInfoJson"
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserTools() }

        /**
         * The context is not needed: preferences are reached through PreferenceHelper.
         */
        @JvmStatic
        fun getInstance(context: Context?): UserTools = instance
    }
}

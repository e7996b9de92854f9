/*
 * Keeps the logged-in user's profile in preferences and mirrors it into one cached UserLoginData
 * on a lazily created singleton. setUserInfo stores the object as the cache and writes each
 * non-null field to preferences. getUserInfo re-reads every field from preferences into the cache
 * on each call, so preferences decide what is returned. clearLoginInfo removes the stored keys but
 * keeps the cache, and clearClassALL drops only the cache, so both are needed to forget a user
 * fully. Login state depends only on a non-empty stored token.
 */
package com.jalvilia.uedata.tools

import android.text.TextUtils

import cn.meldaTec.common.helper.PreferenceHelper

import com.jalvilia.uedata.bean.UserLoginData

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class DataTools private constructor() {
    private var mUserLoginData: UserLoginData? = null
    fun getUserInfo(): UserLoginData? {
        val userName = getUserName()
        val id = getId()
        val token = getToken()
        val avatar = getAvatar()
        val imAddress= getImAddress()
        // With no cached object and an empty stored name there is nothing to return. A cached
        // object is reused even when the name is empty, so after clearLoginInfo alone it comes
        // back with empty strings and id -1.
        if (mUserLoginData == null && TextUtils.isEmpty(userName)) {
            return null
        } else if (mUserLoginData == null && !TextUtils.isEmpty(userName)) {
            mUserLoginData = UserLoginData()
        }
        mUserLoginData!!.nickname = userName
        mUserLoginData!!.id = id
        mUserLoginData!!.token = token
        mUserLoginData!!.avatar = avatar
        mUserLoginData!!.imServerAddress = imAddress
        return mUserLoginData
    }

    fun setUserInfo(loginInfo: UserLoginData?) {
        if (loginInfo == null) {
            return
        }
        mUserLoginData = loginInfo
        val nickname = loginInfo.nickname
        if (nickname != null) {
            PreferenceHelper.commitString(USER_USERNAME, nickname)
        }
        val id = loginInfo.id
        // Null string fields are skipped and keep any earlier stored value, but the id is written
        // without a check.
        PreferenceHelper.commitInt(USER_ID, id)
        val token = loginInfo.token
        if (token != null) {
            PreferenceHelper.commitString(USER_TOKEN, token)
        }
        val avatar = loginInfo.avatar
        if (avatar != null) {
            PreferenceHelper.commitString(USER_AVATAR, avatar)
        }
        val imServerAddress = loginInfo.imServerAddress
        if (imServerAddress != null) {
            PreferenceHelper.commitString(USER_IM_ADDRESS, imServerAddress)
        }
    }

    fun clearLoginInfo() {
        PreferenceHelper.removeKey(USER_USERNAME)
        PreferenceHelper.removeKey(USER_ID)
        PreferenceHelper.removeKey(USER_TOKEN)
        PreferenceHelper.removeKey(USER_AVATAR)
        PreferenceHelper.removeKey(USER_IM_ADDRESS)
    }

    fun clearClassALL() {
        mUserLoginData = null
    }

    companion object {
        private const val USER_USERNAME = "UserUsername"
        private const val USER_ID = "UserUserId"
        private const val USER_TOKEN = "UserToken"
        private const val USER_AVATAR = "UserAvatar"
        private const val USER_IM_ADDRESS = "UserImAddress"
        private const val APP_IS_FIRST = "APPIsFirst"
        /**
         * Built on first access under a lock; getInstance returns this same object.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataTools() }
        @JvmStatic
        fun getInstance() = instance
        /**
         * 获取用户名
         */
        @JvmStatic
        fun getUserName()= PreferenceHelper.getString(USER_USERNAME, "")!!

        @JvmStatic
        fun getId()= PreferenceHelper.getInt(USER_ID, -1)

        /**
         * 获取用户登陆token
         */
        @JvmStatic
        fun getToken() = PreferenceHelper.getString(USER_TOKEN, "")!!

        /**
         * 获取用户头像地址
         */
        @JvmStatic
        fun getAvatar() = PreferenceHelper.getString(USER_AVATAR, "")!!

        @JvmStatic
        fun getImAddress() = PreferenceHelper.getString(USER_IM_ADDRESS, "")!!

        /**
         * 是否登录
         */
        @JvmStatic
        fun hasLogin(): Boolean {
            return !TextUtils.isEmpty(getToken())
        }
    }
}

package com.jalvilia.uedata.tools

import android.content.Context

import cn.meldaTec.common.helper.PreferenceHelper

import com.google.gson.Gson
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.ResidentialInfo

/**
 * The user's current community and residential compound, kept in preferences as JSON.
 */
class CommunityTools private constructor() {

    /**
     * Never null: an empty CommunityInfo stands for none stored.
     */
    fun getCommunity(): CommunityInfo = read(COMMUNITY, CommunityInfo::class.java) ?: CommunityInfo()

    fun setCommunity(info: CommunityInfo) = PreferenceHelper.commitString(COMMUNITY, Gson().toJson(info))

    fun getResidential(): ResidentialInfo = read(RESIDENTIAL, ResidentialInfo::class.java) ?: ResidentialInfo()

    fun setResidential(info: ResidentialInfo) = PreferenceHelper.commitString(RESIDENTIAL, Gson().toJson(info))

    fun clear() {
        PreferenceHelper.removeKey(COMMUNITY)
        PreferenceHelper.removeKey(RESIDENTIAL)
    }

    private fun <T> read(key: String, type: Class<T>): T? {
        val json = PreferenceHelper.getString(key, "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, type)
    }

    companion object {
        private const val COMMUNITY = "CommunityInfoJson"
        private const val RESIDENTIAL = "ResidentialInfoJson"
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityTools() }

        /**
         * The context is not needed: preferences are reached through PreferenceHelper.
         */
        @JvmStatic
        fun getInstance(context: Context?): CommunityTools = instance
    }
}

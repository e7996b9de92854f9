/*
 * Stores the last latitude and longitude as strings in preferences, read and written as Double
 * properties on the companion. A cached LocationBean lives on a lazy singleton. setLocation writes
 * both values, and getLocation refreshes the bean from preferences on every call.
 */
package com.jalvilia.uedata.tools

import cn.meldaTec.common.helper.PreferenceHelper

import com.jalvilia.uedata.bean.LocationBean

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class LocationTools {
    private var mLocation: LocationBean? = null
    fun getLocation(): LocationBean? {
        if (mLocation == null) {
            mLocation = LocationBean()
        }
        mLocation!!.lat = lat
        mLocation!!.lng = lng
        return mLocation
    }

    fun setLocation(loginInfo: LocationBean?) {
        if (loginInfo == null) {
            return
        }
        mLocation = loginInfo
        lat = loginInfo.lat
        lng = loginInfo.lng
    }

    /**
     * Removes only the stored keys and leaves the cached bean until clearClassALL; after this, the
     * next getLocation reads 0.0 for both values.
     */
    fun clearLocation() {
        PreferenceHelper.removeKey(LOCATION_LNG)
        PreferenceHelper.removeKey(LOCATION_LAT)
    }

    fun clearClassALL() {
        mLocation = null
    }

    companion object {
        private const val LOCATION_LNG = "locationLng"
        private const val LOCATION_LAT = "locationLat"
        @JvmStatic
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocationTools() }
        @JvmStatic
        fun getInstance() = instance
        /**
         * 定位经纬度
         */
        @JvmStatic
        var lat: Double
            get() = PreferenceHelper.getString(LOCATION_LAT, "0.0")!!.toDouble()
            set(value) {
                PreferenceHelper.commitString(LOCATION_LAT, value.toString())
            }

        @JvmStatic
        var lng: Double
            get() = PreferenceHelper.getString(LOCATION_LNG, "0.0")!!.toDouble()
            set(value) {
                PreferenceHelper.commitString(LOCATION_LNG, value.toString())
            }

        @JvmStatic
        val addressPoint: String
            get() = "$lat $lng"
    }
}

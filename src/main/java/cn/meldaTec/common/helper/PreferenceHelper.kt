/*
 * Wraps one private SharedPreferences file shared by the whole app: init() opens it, and every
 * getter, commit and remove call goes through that same instance. Until init() runs, the lateinit
 * field throws on any read or write.
 */
package cn.meldaTec.common.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences; init() runs in BodeLib.onCreate before anything reads them.
 */
object PreferenceHelper {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // The file name is the package name plus "_preferences", so a package com.example.app
        // stores its values in com.example.app_preferences.
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    fun commitString(key: String, value: String?) {
        // commit() writes synchronously on the calling thread and returns whether the write
        // succeeded; that result is dropped in each commit method here.
        preferences.edit().putString(key, value).commit()
    }

    fun commitInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).commit()
    }

    fun commitLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).commit()
    }

    fun removeKey(key: String) {
        preferences.edit().remove(key).commit()
    }
}

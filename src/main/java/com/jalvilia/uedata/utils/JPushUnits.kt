package com.jalvilia.uedata.utils

import android.content.Context

import cn.jpush.android.api.JPushInterface

/**
 * Binds the user to JPush: the alias is the user id, the tags are the user's chat groups. The
 * results arrive at JPushReceiver.
 */
class JPushUnits private constructor(private val context: Context) {

    fun setJPushAlias(alias: String) {
        JPushInterface.setAlias(context, SEQUENCE_ALIAS, alias)
    }

    fun setJPushTag(tags: Set<String>) {
        JPushInterface.setTags(context, SEQUENCE_TAGS, tags)
    }

    companion object {
        private const val SEQUENCE_ALIAS = 1
        private const val SEQUENCE_TAGS = 2

        @JvmStatic
        fun newInstance(context: Context): JPushUnits {
            return JPushUnits(context.applicationContext ?: context)
        }
    }
}

/*
 * Singleton that, when C2gAllMonitor runs, builds a GroupChatSQLiteHelper for the database named
 * by Common_fields.sqldb at version 1, stores it in a shared field, opens it for reading and then
 * calls pullblack.
 */
package com.example.jalvilia6.communitychat

import android.content.Context
import com.example.jalvilia6.base.Common_fields
import com.example.jalvilia6.database.GroupChatSQLiteHelper
import com.google.gson.Gson

object C2gMonitor {

    /**
     * Null until C2gAllMonitor runs, and each call replaces it with a new helper.
     */
    var groupChatSQLiteHelper: GroupChatSQLiteHelper? = null

    fun C2gAllMonitor(context: Context) {
        //打开群聊数据库
        C2gMonitor.groupChatSQLiteHelper = GroupChatSQLiteHelper(context, Common_fields.sqldb,null,1)
        val gson = Gson()
        val Server_Db = C2gMonitor.groupChatSQLiteHelper!!.readableDatabase
        pullblack()


    }

    fun pullblack() {

    }


}

/*
 * Writes chat rows into SQLite through a caller-supplied SQLiteOpenHelper. Each static method
 * fills a ContentValues and inserts it. Group and one-to-one list entries go to the fixed tables
 * "chat" and "chat_single", and message rows go to a table the caller names. List rows keep that
 * table's name in table_name, which links an entry to its messages. An instance method builds a
 * query that keeps each name's newest rows in a named table.
 */
package com.example.jalvilia6.communitychat

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.andview.refreshview.utils.LogUtils
import java.text.SimpleDateFormat
import java.util.Date

class DbManager {

    companion object {

        /**
         * 插入群聊
         */
        @JvmStatic
        fun db_insert_group(
            openHelper: SQLiteOpenHelper,
            tablename: String,
            group_id : String,
            group_name : String,
            group_type : String,
            typeChat : String
        ) {
            // The timestamp is local time in fixed-width year-month-day hour:minute:second form,
            // so rows order by time even when compared as plain strings.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val postdate = format.format(Date())
            val db = openHelper.readableDatabase
            val values = ContentValues()
            values.put( "table_name", tablename)
            values.put( "group_id", group_id)
            values.put( "group_name", group_name)
            values.put( "group_type", group_type)
            values.put( "typeChat", typeChat)
            values.put( "postdateChat", postdate)
            // Every insert in this class stores isreadChat as 1.
            values.put( "isreadChat", 1)
            // The row id that insert returns is not passed back, so the caller gets no result
            // either way.
            db.insert("chat",null,values)
        }

        /**
         * 插入群聊table
         */
        @JvmStatic
        fun db_insert_group_table(
            openHelper: SQLiteOpenHelper,
            group_id : String,
            user_id : String,
            user_head : String,
            user_name : String,
            contentChat: String,
            date : String,
            typeChat : String,
            ismineChat : Int,
            tablename: String,
            message_id: String
        ) {
            val db = openHelper.readableDatabase
            val values = ContentValues()
            values.put("group_id", group_id)
            values.put("user_id", user_id)
            values.put( "user_head", user_head)
            values.put( "user_name", user_name)
            values.put( "contentChat", contentChat)
            values.put( "typeChat", typeChat)
            // Unlike the other inserts, postdateChat comes from the caller's date string rather
            // than from the current time.
            values.put( "postdateChat", date)
            values.put( "isreadChat", 1)
            values.put( "ismineChat", ismineChat)
            // message_id is the column that SqlCheckId.chat_group_message_id_check looks up, so a
            // caller can test whether an id is already stored before inserting.
            values.put( "message_id", message_id)
            // tablename names the per-conversation table, the same kind of name that
            // db_insert_group stores in table_name.
            db.insert(tablename,null,values)
        }


        /**
         * 插入c2c_list
         */
        @JvmStatic
        fun db_insert_single(
            openHelper: SQLiteOpenHelper,
            tablename: String,
            myuser_id: Int,
            contentChat: String,
            friend_id : String,
            user_head : String,
            user_name : String,
            typeChat : String,
            ismineChat : Int
        ) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val postdate = format.format(Date())
            val db = openHelper.readableDatabase
            val values = ContentValues()
            values.put( "table_name", tablename)
            values.put( "user_id", myuser_id)
            values.put( "contentChat", contentChat)
            values.put( "friend_id", friend_id)
            values.put( "user_head", user_head)
            values.put( "user_name", user_name)
            values.put( "typeChat", typeChat)
            values.put( "postdateChat", postdate)
            values.put( "isreadChat", 1)
            values.put( "ismineChat", ismineChat)
            // The list row goes to chat_single, while its table_name records which table holds
            // that conversation's messages.
            db.insert("chat_single",null,values)
        }

        /**
         * 插入c2c_table
         */
        @JvmStatic
        fun db_insert_single_user(
            openHelper: SQLiteOpenHelper,
            myuser_id: Int,
            friend_id : String,
            contString: String,
            user_head : String,
            user_name : String,
            typeChat : String,
            ismineChat : Int,
            tablename: String
        ) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val postdate = format.format(Date())
            val db = openHelper.readableDatabase
            val values = ContentValues()
            values.put( "user_id", myuser_id)
            values.put( "friend_id", friend_id)
            values.put( "contentChat", contString)
            values.put( "user_head", user_head)
            values.put( "user_name", user_name)
            values.put( "typeChat", typeChat)
            values.put( "postdateChat", postdate)
            values.put( "isreadChat", 1)
            values.put( "ismineChat", ismineChat)
            // Logs every inserted value, plus the target table, at error level through LogUtils.
            LogUtils.e("db_insert_single_user---" + myuser_id + "---" + friend_id + "---" + contString + "---" + user_head + "---"
                + user_name + "---" + typeChat + "---" + postdate + "---" + ismineChat + "---" + tablename )

            db.insert(tablename,null,values)
        }


    }



    /**
     * 查询信息过滤掉重复信息
     */
    fun db_search(
        openHelper: SQLiteOpenHelper,
        tablename: String,
        number: Int
    ) {
        val db = openHelper.readableDatabase
        // A row a is kept only when no row b with the same name has a later datetime, so each name
        // yields only its newest rows, and rows tied on that datetime all remain. For example,
        // with rows x@1 and x@2, only x@2 passes. $number is only the subquery's select list and
        // does not change the exists test.
        val sql = "select a.*" +
                "\nfrom $tablename a" +
                "\nwhere not exists(select $number" +
                "\nfrom $tablename b" +
                "\nwhere b.name=a.name and b.datetime>a.datetime);"
        db.execSQL(sql)//执行sql查询函数
    }

}

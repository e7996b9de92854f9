/*
 * Reports whether a named table already holds at least one row with a given message_id.
 */
package com.example.jalvilia6.communitychat

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SqlCheckId {
    companion object {
        @JvmStatic
        fun chat_group_message_id_check(db: SQLiteDatabase, tablename: String, id: String):Boolean{
            val sql = "select * from $tablename where message_id=?"
            var cursor: Cursor? = null
            try {
                // The id is bound as a query argument, while the table name is spliced into the
                // SQL text.
                cursor = db.rawQuery(sql, arrayOf(id))
                return if (cursor.count != 0) {
                    true
                }else{
                    false
                }
            } catch (e: Exception) {
                // Any query error, such as a missing table, is printed and falls through to false,
                // and finally closes the cursor on every path.
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return false
        }
    }
}

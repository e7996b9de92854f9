/*
 * Static SQLite helpers for chat tables. Both build their SQL by concatenating the table name, so
 * callers must pass a plain identifier. isTableData keeps its answer in a shared companion field
 * that it resets on every call.
 */
package com.example.jalvilia6.communitychat

import android.database.sqlite.SQLiteDatabase

class ChatServiceUtils {

    companion object{
        //判断指定表是否存在
        fun  isTableExists(db: SQLiteDatabase, tablename:String):Boolean{
            var exists: Boolean
            try{

                // Probes the table by running a count query and closing its cursor unread. Only
                // whether this call throws decides the return value.
                db.rawQuery("select count(1) from "+tablename,null).close()
                exists = false

            }catch (e:Exception){
                e.printStackTrace()
                exists = true
            }

            return exists
        }

        fun isTableData(db: SQLiteDatabase,FatherTable:String,SunTable:String):Boolean{
            // Cleared first, so a result from an earlier call never carries over.
            result = false

            // Only the child name is bound as a parameter. For example, three rows with table_name
            // = SunTable give c = 3 and a result of true, and zero rows give false.
            val cursor = db.rawQuery("select count(*) as c from "+ FatherTable +" where table_name = ?;", arrayOf(SunTable))
            while (cursor.moveToNext()) {
                val count = cursor.getInt(0);
                if (count > 0) {
                    result =  true
                }
            }
            cursor.close()
            return result
        }

        /**
         * Last isTableData answer, shared by every caller.
         */
        var result:Boolean =false

    }


}

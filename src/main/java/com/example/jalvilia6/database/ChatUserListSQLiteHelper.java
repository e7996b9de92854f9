/*
 * Opens a SQLite file and, when the file is first created, builds a table named chat whose rows
 * hold a table name, group id, name and type, a chat type, a date-time and a read flag; onUpgrade
 * leaves the schema as it is.
 */
package com.example.jalvilia6.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class ChatUserListSQLiteHelper extends SQLiteOpenHelper {
    public ChatUserListSQLiteHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // id is an INTEGER PRIMARY KEY, so SQLite fills it in when an insert leaves it out.
        sqLiteDatabase.execSQL("CREATE TABLE chat (id INTEGER PRIMARY KEY," +
                "table_name varchar(255)," +
                " group_id varchar(255), " +
                "group_name varchar(255), " +
                "group_type varchar(255), " +
                "typeChat varchar(8)," +
                " postdateChat DATETIME," +
                " isreadChat integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}

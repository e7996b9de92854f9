/*
 * Creates the chat_single table, whose rows hold ids, content, a type, a date-time and two integer
 * flags. onCreate runs it when a new database file is first opened, and the two static methods run
 * a CREATE TABLE on any database passed in, either for chat_single itself or for a table with a
 * name the caller chooses.
 */
package com.example.jalvilia6.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class ChatSingleSQLiteHelper extends SQLiteOpenHelper {
    public ChatSingleSQLiteHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
                 // Any insert that leaves out ismineChat stores 0 there, while the other columns
                 // it leaves out stay NULL.
                 sqLiteDatabase.execSQL("CREATE TABLE chat_single (id INTEGER PRIMARY KEY," +
                 "table_name varchar(255)," +
                    " user_id varchar(255), " +
                         "contentChat varchar(255), " +
                         "friend_id varchar(255), " +
                    "user_head varchar(255)," +
                    " user_name varchar(255)," +
                    " typeChat varchar(8)," +
                    " postdateChat DATETIME," +
                    " isreadChat integer," +
                    "ismineChat integer NOT NULL DEFAULT (0));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }



    /**
     * Same columns as onCreate in a different order; execSQL throws if chat_single already exists.
     */
    public static void Chat_Single(SQLiteDatabase db) {
        //新建某个表
        db.execSQL("CREATE TABLE chat_single (id INTEGER PRIMARY KEY," +
                "table_name varchar(255)," +
                " user_id varchar(255), " +
                "contentChat varchar(255), " +
                "friend_id varchar(255), " +
                "typeChat varchar(8)," +
                " user_head varchar(255)," +
                " user_name varchar(255)," +
                " postdateChat DATETIME," +
                " isreadChat integer," +
                "ismineChat integer NOT NULL DEFAULT (0));");
    }

    /**
     * Unlike chat_single this table has no table_name column. The name goes into the statement
     * unquoted, so it must be a valid SQLite identifier: chat_42 gives CREATE TABLE chat_42 (id
     * INTEGER PRIMARY KEY, ...).
     */
    public static void CreateTable(SQLiteDatabase db, String table) {
        //新建某个表
        db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY," +
                "user_id varchar(255), " +
                "friend_id varchar(255), " +
                "contentChat varchar(255), " +
                "typeChat varchar(8)," +
                " user_head varchar(255)," +
                " user_name varchar(255)," +
                " postdateChat DATETIME," +
                " isreadChat integer," +
                "ismineChat integer NOT NULL DEFAULT (0));");
    }

}

/*
 * Manages SQLite tables for group chat. onCreate builds a list table named chat, and the static
 * methods create, drop and widen other tables by name. Methods that take a db argument work on
 * that database, while create and insert work on the shared static mdb.
 */
package com.example.jalvilia6.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class GroupChatSQLiteHelper extends SQLiteOpenHelper {

    /**
     * Used by create and insert, which take no database argument, so it has to be assigned before
     * either of them is called.
     */
    static SQLiteDatabase mdb;

    public GroupChatSQLiteHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE chat (id INTEGER PRIMARY KEY," +
                "table_name varchar(255)," +
                " group_id varchar(255), " +
                "group_name varchar(255), " +
                "group_type varchar(255), " +
                "typeChat varchar(255)," +
                " postdateChat DATETIME," +
                " isreadChat integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public static void delete(SQLiteDatabase db, String table) {
        // Plain DROP TABLE with no IF EXISTS, so execSQL throws when the table is missing.
        db.execSQL("drop table " + table + ";");
    }

    /**
     * The parts are joined with no space added, so message must begin with a space or a
     * parenthesis: title t1 and message (id INTEGER) give CREATE TABLE t1(id INTEGER).
     */
    public static void create(String title, String message) {
        //创建一个表
        mdb.execSQL("CREATE TABLE " + title + message);
    }

    public static void Chat_Group(SQLiteDatabase db) {
        //新建某个表
        db.execSQL("CREATE TABLE chat (id INTEGER PRIMARY KEY," +
                "table_name varchar(255)," +
                " group_id varchar(255), " +
                "group_name varchar(255), " +
                "group_type varchar(255), " +
                "typeChat varchar(255)," +
                " postdateChat DATETIME," +
                " isreadChat integer);");
    }

    /**
     * Adds a varchar(255) column named anotherName to table name; rows that already exist read
     * NULL in it.
     */
    public static void insert(String name, String anotherName) {
        //给表添加一列
        mdb.execSQL("ALTER TABLE " + name + " ADD " + anotherName + " varchar (255)");

    }

    /**
     * The named table gets group, user and message id columns next to the content; ismineChat
     * defaults to 0, and execSQL throws if the name is already taken.
     */
    public static void Createtable(String table, SQLiteDatabase db) {
        //新建某个表
        db.execSQL("CREATE TABLE " + table + " ( id INTEGER PRIMARY KEY," +
                "group_id varchar(255),"+
                " user_id varchar(255)," +
                " message_id varchar(255)," +
                " user_head varchar(255)," +
                " user_name varchar(255)," +
                " contentChat varchar(255), " +
                "typeChat varchar(8)," +
                " postdateChat DATETIME," +
                " isreadChat integer," +
                "ismineChat integer NOT NULL DEFAULT (0));");
    }
}

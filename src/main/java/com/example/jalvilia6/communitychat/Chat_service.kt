/*
 * Runs a background Android service that opens the app's socket.io chat connection and turns
 * incoming server events into local SQLite rows and EventBus refresh posts. onCreate builds the
 * server URL from the stored user info, creates the shared socket on UEApplication, calls socket()
 * to register listeners and then connects. socket() adds the login and status handlers, then the
 * one-to-one handlers in C2cMonitor and the group handlers in C2gMonitor. Each incoming one-to-one
 * message is parsed into the companion's c2c_chat, which CheckSingleTable and the two insert
 * helpers then read, so they must run after it is set. onDestroy sends logout and disconnects.
 */
package com.example.jalvilia6.communitychat

import android.app.Service
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import android.util.Log

import cn.meldaTec.lib.bean.EventMessage

import com.example.jalvilia6.UEApplication
import com.example.jalvilia6.base.Common_fields
import com.example.jalvilia6.base.RefreshMeFragmentEvent
import com.example.jalvilia6.chat.GroupchatActivity
import com.example.jalvilia6.chat.entity.C2C_chat
import com.example.jalvilia6.communitychat.C2cModel.C2c_chat_status_model
import com.example.jalvilia6.database.ChatSingleSQLiteHelper
import com.example.jalvilia6.database.GroupChatSQLiteHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.uedata.tools.DataTools

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus

class Chat_service : Service() {
    private var chatService: Chat_service? = null
    val TAG = "Chat_service"
    private var registeredSocket: Socket? = null
    /**
     * Companion fields are shared across instances and all listener lambdas; c2c_chat holds the
     * most recently parsed message and is overwritten by each c2c_chat event.
     */
    companion object {
        var groupChatSQLiteHelper: GroupChatSQLiteHelper? = null
        var openHelper: ChatSingleSQLiteHelper? = null
        var c2c_chatGson: String? = null
        var c2c_chat_statusGson: String? = null
        var c2c_chat: C2C_chat? = null
        var c2c_chat_status_model:C2c_chat_status_model? = null
    }
    override fun onCreate() {
        super.onCreate()
        // 构造Socket对象
        var userinfo = DataTools.getInstance().getUserInfo()
        var CHAT_SERVER_URL = userinfo?.imServerAddress+"?token="+userinfo?.token
        UEApplication.CHAT_SERVER_URL = CHAT_SERVER_URL
        UEApplication.mSocket= IO.socket(UEApplication.CHAT_SERVER_URL)
        if (UEApplication.CHAT_SERVER_URL.length > 0){
            // Listeners are registered before connect() so events arriving right after connecting
            // are handled.
            socket()//注册监听
            UEApplication.mSocket!!.connect()
            Log.e("login_status---","login_status3")
            //连接断开
            UEApplication.mSocket!!.on("bye", Emitter.Listener { args -> //数据处理方式
                var data = args[0] as String
                var sd = URLDecoder.decode(data,"UTF-8")
                if ("" != sd || null != sd){
                    Log.d("bye",sd.toString())
                    // After "bye", socket() registers the listeners again only if the socket has been replaced.
                    socket()
                }
            })
        }
    }

    /**
     * Only logs; the superclass default start mode is returned.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        return super.onStartCommand(intent, flags, startId)

    }

    override fun onDestroy() {
        super.onDestroy()
        // logout is emitted before disconnect so it still goes out on the open connection; both
        // lines throw if the socket was never created.
        UEApplication.mSocket!!.emit("logout")
        UEApplication.mSocket!!.disconnect()
        Log.d(TAG, "onDestroy")
    }

    fun socket(){
        // The identity check against the last registered socket keeps a repeated call from adding
        // duplicate listeners to the same socket.
        if (registeredSocket === UEApplication.mSocket) return
        registeredSocket = UEApplication.mSocket
        UEApplication.mSocket!!.on("login",Emitter.Listener {
            var data = it[0] as String
            UEApplication.json = URLDecoder.decode(data,"UTF-8")
            if ("" != UEApplication.json || null != UEApplication.json){
                Log.d("login",UEApplication.json.toString())
            }
        })
        UEApplication.mSocket!!.on("login_status",Emitter.Listener {
            var data = it[0] as String
            UEApplication.json = URLDecoder.decode(data,"UTF-8")
            if ("" != UEApplication.json || null != UEApplication.json){
                Log.d("login_status",UEApplication.json.toString())
                // changeAPP must be non-null here because !! throws otherwise; the refresh events
                // are posted only when it is true.
                if (UEApplication.changeAPP!!){
                    EventBus.getDefault().post("refreshChatSingle")
                    EventBus.getDefault().post(RefreshMeFragmentEvent(4))
                }

            }
        })
        C2cMonitor()//单聊监听
        C2gMonitor.C2gAllMonitor(this)//群聊监听
    }
    fun C2cMonitor(){
        // The helper and the readable database are created once per registration and reused by
        // every c2c_chat event captured below.
        openHelper = ChatSingleSQLiteHelper(this, Common_fields.sqldb, null, 1)
        val gson = Gson()
        var db_single = openHelper!!.getReadableDatabase()
        UEApplication.mSocket!!.on("c2c_chat",Emitter.Listener {
            c2c_chatGson = URLDecoder.decode(it[0] as String,"UTF-8")
            if ("" != c2c_chatGson || null !=c2c_chatGson){
                Log.d("c2c_chat",c2c_chatGson.toString())
                // The message goes into the shared companion field because CheckSingleTable and
                // the insert helpers read c2c_chat rather than taking it as an argument.
                c2c_chat = gson.fromJson(c2c_chatGson, object : TypeToken<C2C_chat>() {}.getType())
                // Events without message_data write nothing and post no refresh.
                if (c2c_chat?.message_data == null){
                    return@Listener
                }else{
                    // The table name is per sender, e.g. user_id 42 gives table_42.
                    CheckSingleTable(db_single,"table_${c2c_chat!!.user_id}")
                    EventBus.getDefault().post("refreshChatSingleUp")
                    EventBus.getDefault().post("RefreshFragment")
                }
            }
        })
        UEApplication.mSocket!!.on("c2c_chat_status",Emitter.Listener {
            c2c_chat_statusGson = URLDecoder.decode(it[0] as String,"UTF-8")
            if ("" != c2c_chat_statusGson || null !=c2c_chat_statusGson){
                var data  = c2c_chat_statusGson
                // The payload is decoded a second time through GroupchatActivity.urlDecoded and
                // has every backslash removed before parsing, so escaped quotes become plain ones.
                data = GroupchatActivity.urlDecoded(data)
                data = data.replace("\\","")
                //刷新进入物品单聊页面数据
                EventBus.getDefault().post("refreshChatSingle")//刷新
                c2c_chat_status_model = Gson().fromJson(data, object : TypeToken<C2c_chat_status_model>() {}.getType())
                // If the model or message_uuid is null, toString() stores the text null; the row
                // uses the user's own avatar and name, flag 1 and the literal table name
                // tablename.
                DbManager.db_insert_single_user(openHelper!!,DataTools.getId(),
                        c2c_chat_status_model?.data?.message_uuid.toString(),
                        "",
                        DataTools.getAvatar(),
                        DataTools.getUserName(),
                        "text",1,"tablename")

            }
        })
        //系统通知
        UEApplication.mSocket!!.on("s2c_notice",Emitter.Listener{
            // The notice's text (the event's one argument) is forwarded unparsed under "socketCheckTicket".
            EventBus.getDefault().post(EventMessage("socketCheckTicket",it[0]))
        })
    }

    /**
     * A failing count query on chat_single is taken to mean the summary table is missing; the
     * summary table is then created and filled first, and the per-user step follows. When the
     * query succeeds, a summary row is added only if isTableData returns false, and SunTable runs
     * in both cases.
     */
    fun CheckSingleTable(db: SQLiteDatabase, tablename:String){
        var istable = false
        try {
            db.rawQuery("select count(1) from chat_single ",null).close()
        } catch (e: Exception) {
            e.printStackTrace()
            //表不存在
            istable = true;
        }
        if (istable){
            ChatSingleSQLiteHelper.Chat_Single(db)//创建总表并存储数据
            C2cInsertSingle(tablename)
            // CreateTable and the per-user insert run here only when isTableExists returns true.
            if (ChatServiceUtils.isTableExists(db, tablename)){
                ChatSingleSQLiteHelper.CreateTable(db, tablename)//创建单独表
                C2cInsertSingleSun(tablename)
            }
        }else{
            if ( ChatServiceUtils.isTableData(db, "chat_single", tablename)){
                SunTable(db,tablename)
            }else{
                C2cInsertSingle(tablename)
                SunTable(db,tablename)
            }
        }
    }
    /**
     * The per-user row is inserted in both branches; CreateTable is called first only when
     * isTableExists returns true.
     */
    fun SunTable(db: SQLiteDatabase, tablename: String){
        if (ChatServiceUtils.isTableExists(db, tablename)){
            ChatSingleSQLiteHelper.CreateTable(db, tablename)//创建单独表
            C2cInsertSingleSun(tablename)
        }else{
            C2cInsertSingleSun(tablename)
        }
    }
    fun C2cInsertSingle(tablename: String){
        // Summary row: own id, message text, sender id as a string, sender avatar and nickname,
        // type text, flag 1; throws if c2c_chat is null.
        DbManager.db_insert_single(openHelper!!,
                tablename,
                DataTools.getId(),
                c2c_chat!!.message_data.text,
                "${c2c_chat!!.user_id}",
                c2c_chat!!.user.avatar,
                c2c_chat!!.user.nickname,
                "text",1)
    }
    fun C2cInsertSingleSun(tablename: String){
        // Per-user row with flag 0; the target table name is rebuilt from c2c_chat.user_id.
        DbManager.db_insert_single_user(openHelper!!,
                DataTools.getId(),
                "${c2c_chat!!.user_id}",
                c2c_chat!!.message_data.text,
                c2c_chat!!.user.avatar,
                c2c_chat!!.user.nickname,
                "text",0,"table_${c2c_chat!!.user_id}")
    }
    /**
     * Returning null means clients cannot bind; the service runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

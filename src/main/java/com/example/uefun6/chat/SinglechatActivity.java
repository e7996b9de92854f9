/*
 * Runs a one-to-one chat screen: it loads stored history for one friend from a per-friend SQLite
 * table, shows it in a RecyclerView, and talks to the chat server over the application's Socket.IO
 * connection. Socket events registered through Chat_C2c are routed into the handler by numeric
 * codes, and each branch parses the shared static Chat_C2c.json. Live messages arrive as EventBus
 * strings and are appended to msgList, which backs the adapter. Older history is paged in 100 rows
 * at a time by pull-down refresh and inserted at the top. onCreate runs initView and then readChat
 * before onResume calls chatContent, so tablename, openHelper, myuser_id and sqlover are already
 * set when the socket pull starts.
 */
package com.example.uefun6.chat;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.tool.ACache;
import cn.meldaTec.common.util.LogUtils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.andview.refreshview.XRefreshViewHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.jalvilia6.UEApplication;
import com.example.jalvilia6.base.Common_fields;
import com.example.jalvilia6.base.RefreshMeFragmentEvent;
import com.example.jalvilia6.chat.ChatUserInfoActivity;
import com.example.jalvilia6.chat.adpter.MsgAdapter;
import com.example.jalvilia6.chat.entity.C2CPullRequest;
import com.example.jalvilia6.chat.entity.C2C_chat;
import com.example.jalvilia6.chat.entity.C2SPullDeliverEvent;
import com.example.jalvilia6.chat.entity.C2c_chat_received_Model;
import com.example.jalvilia6.chat.entity.C2c_read_Send_Model;
import com.example.jalvilia6.chat.entity.C2c_read_status;
import com.example.jalvilia6.chat.entity.Msg;
import com.example.jalvilia6.chat.entity.Msg_data;
import com.example.jalvilia6.chat.entity.Pull_date_model;
import com.example.jalvilia6.chat.entity.Send_c2c_MessageEntity;
import com.example.jalvilia6.communitychat.C2cModel.C2c_chat_status_model;
import com.example.jalvilia6.communitychat.Chat_C2c;
import com.example.jalvilia6.communitychat.Chat_C2g;
import com.example.jalvilia6.communitychat.Chat_service;
import com.example.jalvilia6.communitychat.DbManager;
import com.example.jalvilia6.database.ChatSingleSQLiteHelper;
import com.example.uefun6.entity.Chat_Send_BackData;
import com.example.jalvilia6.utils.WiseEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.UserTools;

import io.socket.emitter.Emitter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class SinglechatActivity extends MActivity {
    /**
     * Holds the activity itself; it is the Context for the layout manager and the refresh header
     * and footer.
     */
    protected Activity mContext;
    @BindView(R.id.msg_list_view)
    RecyclerView msg_list_view;
    @BindView(R.id.edit)
    WiseEditText edit;
    @BindView(R.id.ivbtn_return)
    LinearLayout ivbtn_return;
    @BindView(R.id.tv_chat_username)
    TextView tv_chat_username;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * The one list behind the adapter: setNewData is given this same list each time, so adding to
     * it and then notifying is how the screen changes.
     */
    private List<Msg> msgList = new ArrayList<>();
    private MsgAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Parsed from DataTools.getId() in readChat; Integer.parseInt throws NumberFormatException if
     * the id text is not numeric.
     */
    private int myuser_id;//当前用户id
    private String friend_id;//好友id
    private String friend_name;//好友用户/名称/name
    private String friend_head_image_url;//好友头像

    private String my_head_image_url;
    ChatSingleSQLiteHelper openHelper;
    /**
     * Built as "table_" plus the C2c_uid extra and concatenated into raw SQL queries; if the extra
     * is absent, Java concatenation gives "table_null".
     */
    String tablename;
    private String msgjson;
    private ACache aCache;
    private C2c_chat_status_model c2c_chat_status_model;//发送消息回调
    private Chat_Send_BackData chat_send_backData;

    private Pull_date_model pull_date_model;
    private C2c_read_status c2c_read_status;
    private C2C_chat c2C_chat;
    /**
     * Kept so the listener can be removed with off() before a new one is registered and again in
     * onDestroy, which stops repeated onResume calls from stacking listeners.
     */
    private Emitter.Listener receivedStatusListener;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so every branch runs on the UI thread. Each branch reads Chat_C2c.json, a shared
     * static string, so it parses whatever the most recent socket event stored.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Gson gson = new Gson();
            if (msg.what == 113) {
                // The pull_data payload is URL-decoded and then has every backslash removed before
                // Gson parses it.
                String msjjson = urlDecoded(Chat_C2c.json).replace("\\", "");
                LogUtils.INSTANCE.d("113------" + msjjson);

                pull_date_model = gson.fromJson(msjjson, new TypeToken<Pull_date_model>() {
                }.getType());
                // Needs code 200 and a non-empty data list; it passes the first and last message
                // ids, e.g. data ids 5, 6, 9 give (5, 9).
                if (pull_date_model.getCode() == 200 && pull_date_model.getData() != null && !pull_date_model.getData().isEmpty()) {
                    pull_deliver_request(pull_date_model.getData().get(0).getMessage_id(), pull_date_model.getData().get(pull_date_model.getData().size() - 1).getMessage_id());
                }
            } else if (msg.what == 114) {//实时接收消息
                String msgOffjson = urlDecoded(Chat_C2c.json).replace("\\", "");
                LogUtils.INSTANCE.e("114------" + msgOffjson);
            } else if (msg.what == 115) {
                //发送方收到消息的状态
                c2c_chat_status_model = gson.fromJson(Chat_C2c.json, new TypeToken<C2c_chat_status_model>() {
                }.getType());
                // On a send-status event, stores editString, the text captured in send(), in the
                // per-friend table as the user's own message with the user's avatar and name.
                DbManager.db_insert_single_user(openHelper, myuser_id, friend_id, editString, DataTools.getAvatar(), DataTools.getUserName(), "text", 1, tablename);
            } else if (msg.what == 116) {
                c2c_read_status = gson.fromJson(Chat_C2c.json, new TypeToken<C2c_read_status>() {
                }.getType());
                c2c_read_status.getCode().equals("200");
            } else if (msg.what == 117 && c2C_chat != null) {//发送c2c消息已读
                c2cmsgread(String.valueOf(c2C_chat.getMessage_id()));
            }
        }
    };

    /**
     * Returns "" for null or empty input. It also returns "" when decoding throws, for example on
     * a malformed % escape, because destr starts as "" and the catch does not change it.
     * URLDecoder turns "+" into a space.
     */
    public static String urlDecoded(String url) {
        String destr = "";
        try {
            if (url == null || url.equals("")) {
                return "";
            }
            destr = URLDecoder.decode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return destr;
    }

    /**
     * EventBus delivers this on the main thread. Both accepted strings require a non-empty token;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetUserInfo(String type) {
        if (type.equals("refreshChatSingle")) {
            if (!DataTools.getInstance().getUserInfo().getToken().isEmpty()) {
                LogUtils.INSTANCE.d("single");
                chatContent();
            }
        } else if (type.equals("refreshChatSingleUp")) {
            if (!DataTools.getInstance().getUserInfo().getToken().isEmpty()) {
                LogUtils.INSTANCE.d("single-------");
                chatContent();
                // c2C_chat must be set before updataMsg(114), because updataMsg reads it without a
                // null check.
                c2C_chat = Chat_service.Companion.getC2c_chat();
                updataMsg(114);
            }
        }
    }

    /**
     * Text captured at send time; the 115 branch of the handler later writes it to the database.
     */
    String editString = "";


    boolean result = false;
    /**
     * One-based page of 100 rows; the SQL offset is (pageIndex - 1) * 100, so page 3 starts at row
     * 200 counted from the newest.
     */
    private int pageIndex = 1;
    /**
     * Set to true only after readChat has queried an existing friend table; chatContent then
     * registers pull_data at once instead of after a 500 ms delay.
     */
    boolean sqlover = false;
    /**
     * Lets the first short page (fewer than 100 rows) be shown once; after that a short page only
     * stops the refresh animation.
     */
    boolean first_100 = true;
    /**
     * Makes list_adapter scroll to the newest message only on the first fill, so paging in older
     * rows does not jump to the bottom.
     */
    private boolean listfirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Views must be bound before initView and readChat touch them.
        ButterKnife.bind(this);
        mContext = this;
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        linearLayoutManager = new LinearLayoutManager(mContext);
        msg_list_view.setLayoutManager(linearLayoutManager);
        adapter = new MsgAdapter(null);
        msg_list_view.setAdapter(adapter);
        // The cache is read in updataMsg for the "BlackList" array.
        aCache = ACache.Companion.get(curActivity());
        // initView must run first: readChat and list_adapter use tablename and the friend fields
        // that it sets.
        initView();
        readChat();
        //发送方收到消息的状态: 保存自己发送的消息
        Chat_C2c.onEventJson(UEApplication.Companion.getMSocket(), "c2c_chat_status", handler, 115);
    }


    //初始化控件
    public void initView() {
        // Reads the friend's id, name and avatar from the launching intent; friend_id is later
        // parsed as a number in send().
        friend_id = getIntent().getStringExtra("C2c_uid");
        friend_name = getIntent().getStringExtra("C2c_uname");
        friend_head_image_url = getIntent().getStringExtra("C2c_head");
        tablename = "table_" + getIntent().getStringExtra("C2c_uid");
        my_head_image_url = DataTools.getAvatar();

        tv_chat_username.setText(friend_name);

        // This adapter replaces the one set in onCreate; it is the adapter that list_adapter,
        // updataMsg and send feed.
        linearLayoutManager = new LinearLayoutManager(mContext);
        msg_list_view.setLayoutManager(linearLayoutManager);
        adapter = new MsgAdapter(null);

        msg_list_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击头像打开个人信息
                if (!String.valueOf(msgList.get(position).getUser_id()).equals(DataTools.getId())){
                    Intent intent = new Intent(SinglechatActivity.this, ChatUserInfoActivity.class);
                    intent.putExtra("uid", msgList.get(position).getUid());
                    if (msgList.get(position).getUsername().equals("我")) {
                        intent.putExtra("name", "我");
                    } else {
                        intent.putExtra("name", msgList.get(position).getUsername());
                    }
                    startActivity(intent);
                }

            }
        });
        //回车发送消息
        edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Sends only on the key-up of Enter and only when there is text, so one press
                // sends once. Returning false leaves the event unconsumed, so the edit text's own
                // Enter handling still runs.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!edit.getText().toString().isEmpty()) {
                        send();//发送消息的方法
                    }
                }
                return false;
            }
        });
    }

    /**
     * Asks the server for single-chat pull data (group "0", limit 10000, offset 0) and registers
     * the pull, read-status and received-status handlers. It runs on every onResume and on each
     * refresh EventBus string.
     */
    public void chatContent() {

        //发送拉取最后一条与已读消息位置的请求
        C2CPullRequest pull_request = new C2CPullRequest();
        pull_request.setGroup_id("0");//group_id为零表示为单聊
        pull_request.setLimit(10000);
        pull_request.setOffset(0);
        LogUtils.INSTANCE.e("pull_request" + pull_request);
        Chat_C2c.onEmit_pull_request(UEApplication.Companion.getMSocket(), "pull_request", pull_request);
        //接受拉取的最后一条消息扥id

        if (sqlover) {
            Chat_C2c.onEventJson(UEApplication.Companion.getMSocket(), "pull_data", handler, 113);
        } else {//sql 是否取完
            // When the local history was not loaded, registration of pull_data waits 500 ms on a
            // handler for the current thread. On the main thread a looper already exists, so the
            // prepare checks do nothing there.
            new Handler().postDelayed(new Runnable() {

                public void run() {

                    //execute the task
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    Chat_C2c.onEventJson(UEApplication.Companion.getMSocket(), "pull_data", handler, 113);
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                }

            }, 500);
        }


        Chat_C2c.onEventJson(UEApplication.Companion.getMSocket(), "c2c_read_status", handler, 116);
        //已读消息回调
        Chat_C2c.onEventJson(UEApplication.Companion.getMSocket(), "c2c_chat_received_status", handler, 117);
        // Registers a separate raw socket listener for the received status, replacing any earlier
        // one.
        c2c_chat_received_status();
    }


    /**
     * Takes one of three paths. If the chat_single index table is missing, it creates it, and also
     * creates the friend table and its index row when that table is missing. If only the friend
     * table is missing, it creates it, adds the index row and posts an event. Otherwise it makes
     * sure an index row exists and loads the newest page.
     */
    private void readChat() {
        //数据库操作
        openHelper = new ChatSingleSQLiteHelper(this, Common_fields.sqldb, null, 1);
        myuser_id = Integer.parseInt(String.valueOf(DataTools.getId()));
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Boolean missing_chat = false;
        try {
            // Probes for the table by querying it; any exception is taken to mean the table does
            // not exist.
            db.rawQuery("select count(1) from chat_single ", null).close();
        } catch (Exception ex) {
            missing_chat = true;
            ex.printStackTrace();
        }
        if (missing_chat) {
            ChatSingleSQLiteHelper.Chat_Single(db);
            Boolean missing_table = !isTableExists(db, "table_" + getIntent().getStringExtra("C2c_uid"));
            if (missing_table == true) {//这里判断当前表是否存在
                ChatSingleSQLiteHelper.CreateTable(db, tablename);
                DbManager.db_insert_single(openHelper, tablename, myuser_id, "", friend_id, getIntent().getStringExtra("C2c_head"), getIntent().getStringExtra("C2c_uname"), "text", 1);
            }
        } else {
            Boolean missing_table = false;
            try {
                db.rawQuery("select count(1) from " + tablename + " ", null).close();
            } catch (Exception ex) {
                ex.printStackTrace();
                missing_table = true;
            }
            if (missing_table) {

                ChatSingleSQLiteHelper.CreateTable(db, tablename);
                DbManager.db_insert_single(openHelper, tablename, myuser_id, "", friend_id, getIntent().getStringExtra("C2c_head"), getIntent().getStringExtra("C2c_uname"), "text", 1);

                // Subscribers to RefreshMeFragmentEvent(2) are told after a new index row is added
                // in this branch and in the branch below.
                EventBus.getDefault().post(new RefreshMeFragmentEvent(2));
            } else {
                Cursor cursor = db.rawQuery("select * from chat_single where table_name=?", new String[]{tablename});
                if (cursor.getCount() == 0) {
                    DbManager.db_insert_single(openHelper, tablename, myuser_id, "", friend_id, getIntent().getStringExtra("C2c_head"), getIntent().getStringExtra("C2c_uname"), "text", 1);
                    EventBus.getDefault().post(new RefreshMeFragmentEvent(2));
                }
                cursor.close();

                // The inner query takes 100 rows from the newest backwards, starting at the page
                // offset; the outer query sorts them oldest first for display. Page 1 uses "limit
                // 0,100".
                cursor = db.rawQuery("select contentChat,isreadChat,ismineChat,postdateChat from ( select * from " + tablename + " order by postdateChat desc limit " + (pageIndex - 1) * 100 + "," + 100 + " ) order by postdateChat", null);
                sqlover = true;
                // A full page of 100 rows is always shown; a shorter page is shown only the first
                // time.
                if (cursor.getCount() < 100) {
                    if (first_100 == true) {
                        first_100 = false;
                        list_adapter(cursor);
                    } else {
                        xrefreshview.stopRefresh();
                    }
                } else {
                    list_adapter(cursor);
                }
                cursor.close();

                // Pull-down paging is configured only in this branch, when the friend table
                // already existed.
                refresh();
            }
        }
    }


    //消息实时更新
    private void updataMsg(int type) {
        // Only type 114 does anything: it builds a friend message (type 0) from c2C_chat, drops it
        // when the sender is in the cached BlackList, and otherwise appends it, scrolls to the end
        // and sends a delivery receipt.
        if (type == 114) {
            if (c2C_chat.getMessage_data() == null) {
                return;
            }
            Msg msg = new Msg(c2C_chat.getMessage_data().getText(), 0,
                    c2C_chat.getUser().getAvatar(), c2C_chat.getUser().getNickname(), String.valueOf(c2C_chat.getUser_id()), 0);

            // When no "BlackList" is cached the array is null and the loop runs zero times.
            JSONArray jsonArray = aCache.getAsJSONArray("BlackList");
            int size;
            if (jsonArray != null) {
                size = jsonArray.length();
            } else {
                size = 0;
            }
            boolean isBlock = false;
            for (int i = 0; i < size; i++) {
                // Each blacklist entry is compared as a string with the message's uid; the first
                // match ends the loop.
                if (jsonArray.optString(i).equals(msg.getUid())) {
                    isBlock = true;
                    break;
                }
            }
            if (isBlock) {

                // A blocked message is dropped without a delivery receipt.
                return;
            }

            msgList.add(msg);

            adapter.setNewData(msgList);
            adapter.notifyDataSetChanged();//通知有新的消息来临
            if (msgList.size() > 0) {
                msg_list_view.scrollToPosition(adapter.getItemCount() - 1);
            }

            //消息到达时触发

            c2c_chat_received(String.valueOf(c2C_chat.getMessage_id()));
        }

    }

    //发送消息
    private void send() {
        //先组装
        editString = edit.getText().toString();
        Msg_data msg_data = new Msg_data();

        msg_data.setText(edit.getText().toString().trim());
        Send_c2c_MessageEntity c2c_messageEntity = new Send_c2c_MessageEntity();
        c2c_messageEntity.setMessage_data(msg_data);
        c2c_messageEntity.setTo_user_id(Integer.parseInt(friend_id));
        // message_class comes from the intent and defaults to -1; each send gets a fresh random
        // UUID.
        c2c_messageEntity.setMessage_class(getIntent().getIntExtra("message_class", -1));

        c2c_messageEntity.setMessage_type(1);
        c2c_messageEntity.setMessage_uuid(UUID.randomUUID().toString());
        // The message is emitted before the table check, so it is sent even when the local table
        // has to be created first.
        Chat_C2c.onEmit_c2c_chat(UEApplication.Companion.getMSocket(), "c2c_chat", c2c_messageEntity);//这里发布消息

        //判断表是否存在
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Boolean missing_table = false;
        //这里判断当前表是否存在
        try {
            db.rawQuery("select count(1) from " + tablename + " ", null).close();
        } catch (Exception ex) {
            missing_table = true;
            ex.printStackTrace();
        }
        if (missing_table) {
            ChatSingleSQLiteHelper.CreateTable(db, tablename);
            DbManager.db_insert_single(openHelper, tablename, myuser_id, "", friend_id, getIntent().getStringExtra("C2c_head"), getIntent().getStringExtra("C2c_uname"), "text", 1);
        }
        if (editString.length() > 0) {
            //向列表添加自己发送的消息
            String s = edit.getText().toString();
            // The input is cleared right after the text is read, before the message is added to
            // the list.
            edit.setText("");
            if (!"".equals(s)) {
                // Type 1 marks the user's own message; the label "我" is what list_adapter also
                // uses for own rows.
                Msg msg = new Msg(s, 1, DataTools.getAvatar(), "我", String.valueOf(DataTools.getId()), 0);
                msgList.add(msg);


                adapter.setNewData(msgList);
                adapter.notifyDataSetChanged();//通知有新的消息来临
                if (msgList.size() > 0) {
                    msg_list_view.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        }
    }

    //退出该界面
    @OnClick(R.id.ivbtn_return)
    public void onViewClicked(View view) {
        // Only the back button is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.ivbtn_return:
                finish();
                break;
            default:
                break;
        }
    }


    //已读消息
    private void c2cmsgread(String message_id) {
        // Builds a read receipt from the numeric message id and the friend's uid. Integer.parseInt
        // throws on a non-numeric id. The JSON is URL-encoded the same way as the other emits.
        C2c_read_Send_Model c2c_messageEntity = new C2c_read_Send_Model();
        C2c_read_Send_Model.Message_data message_data = new C2c_read_Send_Model.Message_data();
        message_data.setMessage_id(Integer.parseInt(message_id));
        message_data.setUser_id(getIntent().getStringExtra("C2c_uid"));
        c2c_messageEntity.setMessage_data(message_data);
        c2c_messageEntity.setUid(UserTools.getInstance(this).getUerInfo().getId());
        try {
            Gson gson = new Gson();
            UEApplication.Companion.getMSocket().emit("c2c_read", URLEncoder.encode(gson.toJson(c2c_messageEntity), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //发送消息送达状态C2C
    private void c2c_chat_received(String message_id) {
        C2c_chat_received_Model c2c_messageEntity = new C2c_chat_received_Model();
        c2c_messageEntity.setMessage_id(Integer.parseInt(message_id));
        // The friend id is parsed as a long here, while send() parses it as an int.
        c2c_messageEntity.setUser_id(Long.parseLong(getIntent().getStringExtra("C2c_uid")));
        try {
            Gson gson = new Gson();
            UEApplication.Companion.getMSocket().emit("c2c_chat_received", URLEncoder.encode(gson.toJson(c2c_messageEntity), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    //消息收到的返回状态
    private void c2c_chat_received_status() {
        if (receivedStatusListener != null) {
            UEApplication.Companion.getMSocket().off("c2c_chat_received_status", receivedStatusListener);
        }
        receivedStatusListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    // The first event argument is cast to String and URL-decoded; an empty result
                    // ends the call.
                    String msgjson1 = URLDecoder.decode((String) args[0], "UTF-8");
                    if ("".equals(msgjson1) || msgjson1 == null) {
                        return;
                    } else {
                        Log.e("zyd_发送消息的状态 : ", msgjson1);
                        Gson gson = new Gson();
                        // Writes into the same c2c_read_status field that the 116 handler branch
                        // fills.
                        c2c_read_status = gson.fromJson(msgjson1, new TypeToken<C2c_read_status>() {
                        }.getType());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };
        UEApplication.Companion.getMSocket().on("c2c_chat_received_status", receivedStatusListener);
    }


    //拉取离线消息c2c_message;
    private void pull_deliver_request(int start_message_id, int end_message_id) {
        try {
            // The event carries group "0" and the end message id, and is URL-encoded JSON like the
            // other emits.
            C2SPullDeliverEvent c2SPullDeliverEvent = new C2SPullDeliverEvent();
            c2SPullDeliverEvent.setGroup_id("0");
            c2SPullDeliverEvent.setEnd_message_id(end_message_id);
            Gson gson = new Gson();
            UEApplication.Companion.getMSocket().emit("pull_deliver_request", URLEncoder.encode(gson.toJson(c2SPullDeliverEvent), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends the pull request again and registers the listeners again.
        chatContent();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and removes the received-status listener so they no longer
        // reach this finished activity.
        EventBus.getDefault().unregister(this);
        if (receivedStatusListener != null) {
            UEApplication.Companion.getMSocket().off("c2c_chat_received_status", receivedStatusListener);
        }
    }


    /**
     * Counts sqlite_master entries with the given name. When the count is above 0 it sets the
     * result field to true; otherwise it returns the field's current value, which starts false.
     */
    public boolean isTableExists(SQLiteDatabase db, String tableName) {

        String sql = "select count(*) as c from sqlite_master where name = ?;";
        Cursor c = db.rawQuery(sql, new String[]{tableName});
        if (c.moveToNext()) {
            int count = c.getInt(0);
            if (count > 0) {
                result = true;
            }
        }
        c.close();
        return result;
    }

    /**
     * Enables pull-down only, with pull-up and auto load turned off; each pull-down loads the next
     * older page of 100 rows after 1 s.
     */
    private void refresh() {
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setMoveForHorizontal(true);
        xrefreshview.setPullLoadEnable(false);
        xrefreshview.setAutoLoadMore(false);
        xrefreshview.enableReleaseToLoadMore(false);
        xrefreshview.enableRecyclerViewPullUp(false);
        xrefreshview.enablePullUpWhenLoadCompleted(true);
        xrefreshview.setCustomFooterView(new XRefreshViewFooter(mContext));
        xrefreshview.setCustomHeaderView(new XRefreshViewHeader(mContext));
        xrefreshview.setAutoRefresh(false);
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {

                    public void run() {


                    }
                }, 1000);
            }

            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        // The page is advanced before the query, so the first pull-down reads
                        // offset 100.
                        pageIndex++;

                        String sql = "select  contentChat,isreadChat,ismineChat,postdateChat from ( select * from " + tablename + " order by postdateChat desc limit " + (pageIndex - 1) * 100 + "," + 100 + " ) order by postdateChat";
                        SQLiteDatabase db = openHelper.getReadableDatabase();
                        Cursor cursor = db.rawQuery(sql, null);

                        // The same rule as readChat: full pages are always added, and a short page
                        // is added only the first time.
                        if (cursor.getCount() < 100) {
                            if (first_100 == true) {
                                first_100 = false;
                                list_adapter(cursor);
                            } else {
                                xrefreshview.stopRefresh();
                            }
                        } else {
                            list_adapter(cursor);
                        }
                        cursor.close();
                    }

                }, 1000);
            }
        });

    }

    /**
     * Adds cursor rows to msgList. Page 1 appends at the end; later pages insert from index 0
     * upward and keep ascending order, e.g. rows r1, r2, r3 go to 0, 1, 2, above the rows already
     * shown.
     */
    private void list_adapter(Cursor cursor) {

        int insertAt = pageIndex > 1 ? 0 : msgList.size();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String content = cursor.getString(0);
                    String isread = cursor.getString(1);
                    String ismine = cursor.getString(2);
                    Log.v(String.valueOf(SinglechatActivity.this), content + isread + ismine);
                    Msg msg = new Msg();
                    msg.setContent(content);
                    // An ismineChat value of "0" marks a friend message, which gets the friend's
                    // avatar, id and name; any other value is shown as the user's own.
                    if (ismine.equals("0")) {
                        msg.setHeadUrl(friend_head_image_url);
                        msg.setType(0);
                        msg.setUid(friend_id);
                        msg.setUsername(friend_name);

                    } else {
                        msg.setHeadUrl(my_head_image_url);
                        msg.setType(1);
                        msg.setUid(String.valueOf(DataTools.getId()));
                        msg.setUsername("我");
                    }

                    msgList.add(insertAt++, msg);
                } while (cursor.moveToNext());
            }
        }

        //第一次刷新，将滚动条定位到最尾部
        if (listfirst) {
            listfirst = false;
            if (msgList.size() > 0) {
                // Scrolls to the last index of the list just filled; the adapter is notified
                // below.
                msg_list_view.scrollToPosition(msgList.size() - 1);
            }
        }


        adapter.setNewData(msgList);
        adapter.notifyDataSetChanged();
        // Ends the pull-down animation once the rows are shown.
        xrefreshview.stopRefresh();
    }


}

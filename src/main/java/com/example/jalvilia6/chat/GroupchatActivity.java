/*
 * Shows one group's chat. Messages are kept in a per-group SQLite table named "table_" plus the
 * group id, loaded in pages of 100 into msgList, and shown through MsgListAdapter in a
 * RecyclerView. On each resume, readChat sets up or reads the local tables, and chatContent sends
 * a pull request over the app socket and registers the handler for five socket events, each tagged
 * with its own what code. The handler parses the JSON that Chat_C2g.json holds at that moment,
 * stores new messages in the table, appends them to msgList and emits pull_deliver_request,
 * c2g_chat_received and c2g_read events back. Pressing Enter sends the typed text, and pulling
 * down the refresh view prepends the next 100 older rows.
 */
package com.example.jalvilia6.chat;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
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
import com.example.uefun6.MActivity;
import com.example.jalvilia6.R;
import com.example.jalvilia6.UEApplication;
import com.example.jalvilia6.base.Common_fields;
import com.example.jalvilia6.base.RefreshMeFragmentEvent;
import com.example.jalvilia6.chat.adpter.MsgListAdapter;
import com.example.jalvilia6.chat.entity.C2CPullRequest;
import com.example.jalvilia6.chat.entity.C2SPullDeliverEvent;
import com.example.jalvilia6.chat.entity.C2g_chat_Back;
import com.example.jalvilia6.chat.entity.C2g_chat_received_Model;
import com.example.jalvilia6.chat.entity.C2g_read_Send_Model;
import com.example.jalvilia6.chat.entity.C2g_read_status_Model;
import com.example.jalvilia6.chat.entity.Msg;
import com.example.jalvilia6.chat.entity.Msg_data;
import com.example.jalvilia6.chat.entity.Pull_date_model;
import com.example.jalvilia6.chat.entity.Send_c2g_MessageEntity;
import com.example.jalvilia6.communitychat.C2gModel.C2g_chat_back_model;
import com.example.jalvilia6.communitychat.C2gModel.C2g_chat_model;
import com.example.jalvilia6.communitychat.Chat_C2g;
import com.example.jalvilia6.communitychat.DbManager;
import com.example.jalvilia6.communitychat.SqlCheckId;
import com.example.jalvilia6.database.GroupChatSQLiteHelper;
import com.example.jalvilia6.utils.WiseEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.bean.C2GMessage;
import com.jalvilia.uedata.bean.MessageData;
import com.jalvilia.uedata.tools.DataTools;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * The handler uses Group_id, tablename and openHelper, so onResume must have run initViewa and
 * readChat before any socket event reaches it.
 */
public class GroupchatActivity extends MActivity {

    @BindView(R.id.ivbtn_return)
    ImageButton ivbtn_return;
    @BindView(R.id.tv_chat_title)
    TextView tv_chat_title;
    @BindView(R.id.edit)
    WiseEditText edit;
    @BindView(R.id.msg_list_view)
    RecyclerView msg_list_view;
    @BindView(R.id.refresh_pblist)//下拉加载
            XRefreshView refresh_pblist;
    /**
     * Messages in display order, oldest first. list_adapter inserts older pages at the front, live
     * messages are appended at the end, and this same list is handed to the adapter each time.
     */
    private List<Msg> msgList = new ArrayList<>();
    private MsgListAdapter adapter;
    //传过来的数据
    private String Group_id, Group_name, Group_type;
    private boolean show = false;
    C2g_chat_model c2g_chat_model;
    private Gson gson = new Gson();
    private Pull_date_model pull_date_model;
    /**
     * Holds the last message parsed from a c2g_chat event. The 227 branch reads its message id, so
     * that id always belongs to the most recently received chat message.
     */
    private C2g_chat_back_model c2g_chat_back_model;
    private C2GMessage c2GMessage;
    public static String msgjson;
    /**
     * Created once in readChat and shared by the handler, send and the paging code. It is closed
     * in onDestroy.
     */
    SQLiteOpenHelper openHelper;
    /**
     * Message ids already reported with c2g_read, so each id is sent at most once while this
     * activity lives.
     */
    ArrayList messageid = new ArrayList();
    C2g_read_status_Model c2g_read_status_model;
    protected Activity mContext;
    LinearLayoutManager linearLayoutManager;

    /**
     * Bound to the looper of the thread that constructs the activity. chatContent registers it
     * with one what code per event: 223 pull_data, 224 c2g_chat, 225 c2g_chat_status, 226
     * c2g_read_status and 227 c2g_chat_received_status. Each branch reads its JSON from the static
     * Chat_C2g.json rather than from the Message, so it relies on that field still holding this
     * event's payload.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 223) {//pull_date
                // The payload is URL-decoded and then every backslash is stripped before parsing.
                // For example, {\"code\":200} becomes {"code":200}.
                String pulldate = urlDecoded(Chat_C2g.json).replace("\\", "");
                LogUtils.INSTANCE.e("223-------" + pulldate);
                pull_date_model = gson.fromJson(pulldate, new TypeToken<Pull_date_model>() {
                }.getType());

                // Only a successful, non-empty pull is used. The empty check also keeps get(0) and
                // get(size - 1) below in range.
                if (pull_date_model.getCode() == 200 && pull_date_model.getData() != null && !pull_date_model.getData().isEmpty()) {
                    C2SPullDeliverEvent c2SPullDeliverEvent = new C2SPullDeliverEvent();
                    c2SPullDeliverEvent.setGroup_id(Group_id);
                    // The delivery report spans the first and last message ids in the order the
                    // list was returned. For example, data ids 40, 41 and 45 give start 40 and end
                    // 45.
                    c2SPullDeliverEvent.setStart_message_id(pull_date_model.getData().get(0).getMessage_id());
                    c2SPullDeliverEvent.setEnd_message_id(pull_date_model.getData().get(pull_date_model.getData().size() - 1).getMessage_id());
                    Chat_C2g.onEmit_pull_deliver_request(UEApplication.Companion.getMSocket(), "pull_deliver_request", c2SPullDeliverEvent);
                    // pulldata stores and shows the pulled messages only after the delivery report
                    // has been emitted.
                    pulldata(pull_date_model);
                }

            } else if (msg.what == 224) {//Mes
                String c2g_chat_back_model2 = urlDecoded(Chat_C2g.json).replace("\\", "");
                LogUtils.INSTANCE.e("224-------" + c2g_chat_back_model2);
                c2g_chat_back_model = gson.fromJson(c2g_chat_back_model2, new TypeToken<C2g_chat_back_model>() {
                }.getType());
                C2g_chat_received_Model c2g_chat_received_model = new C2g_chat_received_Model();
                c2g_chat_received_model.setGroup_id(Group_id);
                c2g_chat_received_model.setMessage_id(c2g_chat_back_model.getMessage_id());
                // c2g_chat_received is emitted only when the message id is not yet in this group's
                // table and the sender's user id equals the current user's. This check runs before
                // updataMsg stores the message.
                if (!SqlCheckId.chat_group_message_id_check(openHelper.getReadableDatabase(), tablename, String.valueOf(c2g_chat_back_model.getMessage_id())) && DataTools.getId() == c2g_chat_back_model.getUser_id())
                    Chat_C2g.onEmit_c2g_chat_received(UEApplication.Companion.getMSocket(), "c2g_chat_received", c2g_chat_received_model);
                // updataMsg skips messages from the current user and stores all others.
                updataMsg(224);

            } else if (msg.what == 225) {//Mes_back
                // Unlike the other branches, this payload is parsed without URL-decoding or
                // backslash stripping.
                LogUtils.INSTANCE.e("225-----" + gson.toJson(Chat_C2g.json));
                C2g_chat_Back c2g_chat_Back = new Gson().fromJson(Chat_C2g.json, new TypeToken<C2g_chat_Back>() {
                }.getType());
                // The time of receipt, not the time of sending, is stored as the post date,
                // formatted as yyyy-MM-dd HH:mm:ss.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd" + " " + "HH:mm:ss");
                Date date = new Date();
                String postdate = simpleDateFormat.format(date);
                // The user's own message is stored with mine flag 1 and the name "我", once per
                // message id. When the reply carries no message data, edString (the last text sent
                // with Enter) is stored instead.
                if (!SqlCheckId.chat_group_message_id_check(openHelper.getReadableDatabase(), tablename, String.valueOf(c2g_chat_Back.getMessage_id()))) {
                    if (c2g_chat_Back.getMessage_data() != null)
                        DbManager.db_insert_group_table(openHelper, "table_" + Group_id, String.valueOf(DataTools.getId()), DataTools.getAvatar(), "我", c2g_chat_Back.getMessage_data().getText(), postdate, "text", 1, tablename, String.valueOf(c2g_chat_Back.getMessage_id()));
                    else
                        DbManager.db_insert_group_table(openHelper, "table_" + Group_id, String.valueOf(DataTools.getId()), DataTools.getAvatar(), "我", edString, postdate, "text", 1, tablename, String.valueOf(c2g_chat_Back.getMessage_id()));
                }
            } else if (msg.what == 226) {//read_status
                c2g_read_status_model = gson.fromJson(urlDecoded(Chat_C2g.json).replace("\\", ""), new TypeToken<C2g_read_status_Model>() {
                }.getType());
                c2g_read_status_model.getCode();
            } else if (msg.what == 227) {//read
                c2g_read_status_model = gson.fromJson(urlDecoded(Chat_C2g.json).replace("\\", ""), new TypeToken<C2g_read_status_Model>() {
                }.getType());
                // The read report uses the message id of the last chat message parsed in the 224
                // branch, not an id taken from this payload.
                if (c2g_read_status_model.getCode() == 200) {
                    C2g_read_Send_Model c2g_read_send_model = new C2g_read_Send_Model();
                    c2g_read_send_model.setGroup_id(Group_id);
                    c2g_read_send_model.setMessage_id(c2g_chat_back_model.getMessage_id());
                    if (!messageid.contains(c2g_chat_back_model.getMessage_id())) {
                        messageid.add(c2g_chat_back_model.getMessage_id());
                        Chat_C2g.onEmit_c2g_read(UEApplication.Companion.getMSocket(), "c2g_read", c2g_read_send_model);
                    }
                }
            }
        }
    };

    /**
     * EventBus calls this on the main thread. Only events with mark code 4 lead to chatContent,
     * which re-sends the pull request and registers the socket listeners again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshUserInfo(RefreshMeFragmentEvent event) {
        if (event.getMark_code() == 4) {
            LogUtils.INSTANCE.d("single");
            chatContent();
        }
    }

    //解码
    public static String urlDecoded(String str) {
        // Null input, empty input and any decoding error all give the empty string.
        if (str != null) {
            if (!str.equals("")) {
                try {
                    String Temp = new String(str.getBytes(), "UTF-8");
                    // URLDecoder turns %XX sequences and '+' into characters, so "a%20b+c" becomes
                    // "a b c". A malformed escape such as "%G1" throws and is caught below.
                    Temp = URLDecoder.decode(Temp, "UTF-8");
                    return Temp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        mContext = this;
        // The cache supplies the BlackList array that updataMsg uses to filter senders.
        aCache = ACache.Companion.get(curActivity());
        // Registers for EventBus once per activity; onDestroy unregisters.
        init();
    }

    private ACache aCache;

    @Override
    protected void onResume() {
        super.onResume();
        // 初始化控件
        initViewa();
        // The adapter is rebuilt empty on each resume. readChat then fills msgList from the
        // database and hands it to this adapter through list_adapter.
        msg_list_view.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mContext));
        msg_list_view.setAdapter(adapter = new MsgListAdapter(null));
        // When the group table exists, readChat sets sqlover before chatContent reads it to decide
        // whether to delay the pull_data listener.
        readChat();
        chatContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // openHelper is null only if readChat never ran.
        if (openHelper != null) {
            openHelper.close();
        }
    }

    private void init() {
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initViewa() {
        Group_id = getIntent().getStringExtra("Group_id");
        Group_name = getIntent().getStringExtra("Group_name");
        Group_type = getIntent().getStringExtra("Group_type");
        // Built from the raw extra, so a missing Group_id gives "table_null".
        tablename = "table_" + getIntent().getStringExtra("Group_id");
        tv_chat_title.setText(Group_name);
        if (!msgList.isEmpty()) {
            msg_list_view.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mContext));
            msg_list_view.setAdapter(adapter = new MsgListAdapter(msgList));
        }
        // Sends only on Enter key release. The listener returns false in both paths, so the key
        // event is never consumed.
        edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                // 先判断是否是“回车”键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!edit.getText().toString().isEmpty()) {
                        // edString keeps the text so the 225 branch can store it when the server
                        // reply lacks message data.
                        edString = edit.getText().toString();
                        send();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    private void readChat() {
        // Opened once per activity with database name Common_fields.sqldb and version 1.
        if (openHelper == null)
            openHelper = new GroupChatSQLiteHelper(GroupchatActivity.this, Common_fields.sqldb, null, 1);
        SQLiteDatabase sqLiteDatabase = openHelper.getReadableDatabase();
        Boolean isFirst = false;
        try {
            // If this query throws, for example because the chat table does not exist yet, isFirst
            // becomes true and the setup path below runs.
            Cursor cursor = sqLiteDatabase.rawQuery("select count(1) from chat ", null);
            if (cursor.getCount() == 0)
                isFirst = true;
            else
                isFirst = false;
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            isFirst = true;
        }
        // First-run path: the helper's setup calls run, then a chat record is inserted for this
        // group. No messages are loaded, and refresh() is not wired in this path.
        if (isFirst) {
            GroupChatSQLiteHelper.Chat_Group(sqLiteDatabase);
            GroupChatSQLiteHelper.Createtable("table_" + getIntent().getStringExtra("Group_id"), sqLiteDatabase);
            DbManager.db_insert_group(openHelper, "table_" + getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_name"), getIntent().getStringExtra("Group_type"), "text");
        } else {
            // Messages are loaded only if this group's table exists. Otherwise the table is
            // created and the group recorded, with nothing loaded.
            if (isTableExists(sqLiteDatabase, "table_" + getIntent().getStringExtra("Group_id"))) {
                try {
                    // Adds a chat record for this group's table name when none exists yet, using
                    // the intent's id, name and type.
                    Cursor cursor1 = sqLiteDatabase.rawQuery("select * from chat where table_name=?", new String[]{"table_" + getIntent().getStringExtra("Group_id")});
                    if (cursor1.getCount() == 0)
                        isFirst = true;
                    else
                        isFirst = false;
                    cursor1.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    isFirst = true;
                }
                if (isFirst)
                    DbManager.db_insert_group(openHelper, "table_" + getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_name"), getIntent().getStringExtra("Group_type"), "text");
                // LIMIT takes offset then count. pageIndex 1 takes the newest 100 rows by
                // message_id, which are then returned oldest message_id first.
                Cursor cursor = sqLiteDatabase.rawQuery("select * from (select contentChat,ismineChat,user_head,user_id,user_name,postdateChat,message_id from " + quoteIdentifier(tablename) + " order by message_id desc limit " + (pageIndex - 1) * 100 + ",100) order by message_id asc", null);
                // Marks the local load as done, so chatContent registers pull_data without its 500
                // ms delay.
                sqlover = true;
                // A page under 100 rows is shown only while first_100 is still true, and showing
                // it flips the flag. Later short or empty pages only stop the refresh indicator.
                // For example, with 100 rows then 30, both pages are shown, but a third page of 0
                // rows is not.
                if (cursor.getCount() < 100) {
                    if (first_100) {
                        first_100 = false;
                        list_adapter(cursor);
                    } else {
                        refresh_pblist.stopRefresh();
                    }
                } else {
                    list_adapter(cursor);
                }
                cursor.close();
                // Pull-to-refresh is wired only after a first local page has been read.
                refresh();
            } else {
                GroupChatSQLiteHelper.Createtable("table_" + getIntent().getStringExtra("Group_id"), sqLiteDatabase);
                DbManager.db_insert_group(openHelper, "table_" + getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_name"), getIntent().getStringExtra("Group_type"), "text");
            }
        }
    }

    //拉取数据的方法
    public void chatContent() {
        // Every call asks for up to 10000 messages starting from offset 0.
        C2CPullRequest pullRequest = new C2CPullRequest();
        pullRequest.setGroup_id(Group_id);
        pullRequest.setLimit(10000);
        pullRequest.setOffset(0);
        LogUtils.INSTANCE.e("pull_request" + gson.toJson(pullRequest));
        Chat_C2g.onEmit_pull_request(UEApplication.Companion.getMSocket(), "pull_request", pullRequest);
        // If readChat has not loaded local rows, the pull_data listener is registered 500 ms later
        // on this thread's looper. That happens after the four listeners below.
        if (sqlover) {
            Chat_C2g.onEventJson(UEApplication.Companion.getMSocket(), "pull_data", handler, 223);
        } else {
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if (Looper.myLooper() == null)
                    {
                        Looper.prepare();
                    }
                    Chat_C2g.onEventJson(UEApplication.Companion.getMSocket(), "pull_data", handler, 223);
                    if (Looper.myLooper() == null){
                        Looper.prepare();
                    }

                }
            }, 500);
        }
        Chat_C2g.onEventJson(UEApplication.Companion.getMSocket(), "c2g_chat", handler, 224);
        Chat_C2g.onEventJson(UEApplication.Companion.getMSocket(), "c2g_chat_status", handler, 225);
        Chat_C2g.onEventJson(UEApplication.Companion.getMSocket(), "c2g_read_status", handler, 226);
        Chat_C2g.onEventJson(UEApplication.Companion.getMSocket(), "c2g_chat_received_status", handler, 227);
    }

    /**
     * Makes list_adapter scroll to the newest message only on its first call.
     */
    private boolean listfirst = true;

    /**
     * For code 222 or 224, builds a Msg from the stored socket message, appends it to msgList,
     * scrolls to it and stores it with mine flag 0. Messages whose user id equals the current
     * user's are skipped in both branches.
     */
    private void updataMsg(int data) {
        if (data == 222) {
            MessageData messageData = c2GMessage.getMessage_data();
            if (messageData == null) return;
            if (!String.valueOf(c2GMessage.getUser_id()).equals(String.valueOf(DataTools.getId()))) {
                Msg msgRight = new Msg(messageData.getText(), 0, c2GMessage.getUser().getAvatar(), c2GMessage.getUser().getNickname(), String.valueOf(c2GMessage.getUser().getId()), c2GMessage.getMessage_class());
                // Drops the message if any entry in the cached BlackList array equals the sender
                // uid as a string. For example, ["15","42"] with uid "42" is dropped. A missing
                // cache entry means no filtering.
                JSONArray jsonArray = aCache.getAsJSONArray("BlackList");
                boolean isBlacklit = false;
                if (jsonArray != null) {
                    int len = jsonArray.length();
                    for (int i = 0; i < len; i++) {
                        if (jsonArray.optString(i).equals(msgRight.getUid())) {
                            isBlacklit = true;
                            break;
                        }
                    }
                }
                if (isBlacklit) return;
                msgList.add(msgRight);
                adapter.setNewData(msgList);
                adapter.notifyDataSetChanged();
                if (msgList.size() > 0) {
                    msg_list_view.scrollToPosition(msgList.size() - 1);
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd" + " " + "HH:mm:ss");
                Date date = new Date();
                String postdate = simpleDateFormat.format(date);
                DbManager.db_insert_group_table(openHelper, "table_" + Group_id, msgRight.getUid(), msgRight.getHeadUrl(), msgRight.getUsername(), msgRight.getContent(), postdate, "text", 0, tablename, String.valueOf(c2GMessage.getMessage_id()));
            }
        } else if (data == 224) {
            if (!String.valueOf(c2g_chat_back_model.getUser_id()).equals(String.valueOf(DataTools.getId()))) {
                if (c2g_chat_back_model.getMessage_data() == null) return;
                Msg msgBack = new Msg(c2g_chat_back_model.getMessage_data().getText(), 0, c2g_chat_back_model.getUser().getAvatar(), c2g_chat_back_model.getUser().getNickname(), String.valueOf(c2g_chat_back_model.getUser().getId()), c2g_chat_back_model.getMessage_class());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd" + " " + "HH:mm:ss");
                Date date = new Date();
                String postdate = simpleDateFormat.format(date);
                // The id check guards both the list and the table, so a message already stored is
                // neither shown again nor inserted twice.
                if (!SqlCheckId.chat_group_message_id_check(openHelper.getReadableDatabase(), tablename, String.valueOf(c2g_chat_back_model.getMessage_id()))) {
                    msgList.add(msgBack);
                    adapter.setNewData(msgList);
                    adapter.notifyDataSetChanged();
                    if (msgList.size() > 0) {
                        msg_list_view.scrollToPosition(msgList.size() - 1);
                    }
                    show = true;
                    DbManager.db_insert_group_table(openHelper, "table_" + Group_id, msgBack.getUid(), msgBack.getHeadUrl(), msgBack.getUsername(), msgBack.getContent(), postdate, "text", 0, tablename, String.valueOf(c2g_chat_back_model.getMessage_id()));
                }
            }

        }
    }

    /**
     * Last text sent with Enter; read by the 225 branch.
     */
    String edString = "";

    /**
     * Emits the message, makes sure the group has a chat record, then shows the text locally as
     * the user's own message. The table row for it is written later by the 225 branch, once the
     * server reply carries a message id.
     */
    private void send() {
        Msg_data msg_data = new Msg_data();
        // The server gets the trimmed text, while the local list shows it untrimmed.
        msg_data.setText(edit.getText().toString().trim());
        long l = System.currentTimeMillis();
        Send_c2g_MessageEntity c2g_messageEntity = new Send_c2g_MessageEntity();
        c2g_messageEntity.setMessage_data(msg_data);
        c2g_messageEntity.setTo_group_id(Group_id);
        c2g_messageEntity.setMessage_type(1);
        // Throws NumberFormatException if the Group_type extra is null or not an integer, before
        // anything is emitted.
        c2g_messageEntity.setMessage_class(Integer.parseInt(Group_type));
        // A millisecond timestamp serves as the message uuid, so two sends within the same
        // millisecond share it.
        c2g_messageEntity.setMessage_uuid(l + "");
        Chat_C2g.onEmit_c2g_chat(UEApplication.Companion.getMSocket(), "c2g_chat", c2g_messageEntity);
        Boolean isFirst = false;
        SQLiteDatabase sqLiteDatabase = openHelper.getReadableDatabase();
        try {
            Cursor cursor1 = sqLiteDatabase.rawQuery("select * from chat where table_name=?", new String[]{"table_" + getIntent().getStringExtra("Group_id")});
            if (cursor1.getCount() == 0)
                isFirst = true;
            else
                isFirst = false;
            cursor1.close();
        } catch (Exception e) {
            e.printStackTrace();
            isFirst = true;
        }
        if (isFirst)
            DbManager.db_insert_group(openHelper, "table_" + getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_id"), getIntent().getStringExtra("Group_name"), getIntent().getStringExtra("Group_type"), "text");

        if (!TextUtils.isEmpty(edit.getText().toString())) {
            String content = edit.getText().toString();
            if (!"".equals(content)) {
                Msg msgLeft = new Msg(content, 1, DataTools.getAvatar(), "我", String.valueOf(DataTools.getId()), 0);
                // Clearing the field here leaves edString as the only copy of the sent text.
                edit.setText("");
                msgList.add(msgLeft);
                adapter.setNewData(msgList);
                adapter.notifyDataSetChanged();
                if (msgList.size() > 0)
                    msg_list_view.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @OnClick({R.id.ivbtn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivbtn_return:
                finish();
                break;
        }
    }

    /**
     * Every message in one pull gets the same post date: the local time when pulldata runs, not a
     * time taken from the message.
     */
    private void pulldata(Pull_date_model pull_date_model) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd" + " " + "HH:mm:ss");
        Date date = new Date();
        String postdate = simpleDateFormat.format(date);

        SQLiteDatabase sqLiteDatabase = openHelper.getReadableDatabase();
        if (pull_date_model.getData().size() > 0) {
            for (int i = 0; i < pull_date_model.getData().size(); i++) {
                Msg msg = new Msg();
                msg.setContent(pull_date_model.getData().get(i).getMessage_data().getText());
                msg.setHeadUrl(pull_date_model.getData().get(i).getUser().getAvatar());
                // Type 1 marks the current user's own message and 0 anyone else's, found by
                // comparing user ids as strings.
                if (String.valueOf(pull_date_model.getData().get(i).getUser_id()).equals(String.valueOf(DataTools.getId())))
                    msg.setType(1);
                else msg.setType(0);
                msg.setUid(String.valueOf(pull_date_model.getData().get(i).getUser_id()));
                msg.setUsername(pull_date_model.getData().get(i).getUser().getNickname());
                // The same id check runs before the list add and before the insert, with nothing
                // written between them, so both see the same answer for this message.
                if (!SqlCheckId.chat_group_message_id_check(sqLiteDatabase, tablename, String.valueOf(pull_date_model.getData().get(i).getMessage_id())))
                    msgList.add(msg);

                if (!SqlCheckId.chat_group_message_id_check(sqLiteDatabase, tablename, String.valueOf(pull_date_model.getData().get(i).getMessage_id()))) {
                    DbManager.db_insert_group_table(openHelper, "table_" + Group_id, String.valueOf(pull_date_model.getData().get(i).getUser_id()), pull_date_model.getData().get(i).getUser().getAvatar(), pull_date_model.getData().get(i).getUser().getNickname(), pull_date_model.getData().get(i).getMessage_data().getText(), postdate, pull_date_model.getData().get(i).getMessage_type(), String.valueOf(pull_date_model.getData().get(i).getUser_id()).equals(String.valueOf(DataTools.getId())) ? 1 : 0, tablename, String.valueOf(pull_date_model.getData().get(i).getMessage_id()));
                }
            }
            // The adapter is refreshed once after the loop, not once per message.
            adapter.setNewData(msgList);
            adapter.notifyDataSetChanged();

            if (msgList.size() > 0) {
                msg_list_view.scrollToPosition(adapter.getItemCount() - 1);
            }

        }

    }

    String tablename;

    // 判断表是否存在
    public boolean isTableExists(SQLiteDatabase db, String tableName) {
        // Matches any schema object with this name in sqlite_master, not only tables.
        String qry = "select count(*) as c from sqlite_master where name =?;";

        Cursor c = db.rawQuery(qry, new String[]{tableName});
        if (c.moveToNext() && c.getInt(0) > 0) {
            result = true;
        }
        c.close();
        return result;
    }

    /**
     * Wraps the name in double quotes and doubles any embedded quote so it can sit in SQL as an
     * identifier. For example, my"t becomes "my""t", and null becomes "null".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }

    boolean result = false;
    /**
     * Page of 100 rows to read, counted from the newest. It starts at 1 and is raised by each
     * pull-down refresh.
     */
    private int pageIndex = 1;
    /**
     * Set after the first local page is read. chatContent uses it to choose immediate or delayed
     * pull_data registration.
     */
    boolean sqlover = false;
    /**
     * Stays true until a page with fewer than 100 rows has been shown once.
     */
    boolean first_100 = true;

    /**
     * Sets up the pull view for pull-down only: load-more and pull-up are turned off, and
     * onLoadMore only logs.
     */
    private void refresh() {
        refresh_pblist.setPinnedTime(1000);
        refresh_pblist.setMoveForHorizontal(true);
        refresh_pblist.setPullLoadEnable(false);
        refresh_pblist.setAutoLoadMore(false);
        refresh_pblist.enableReleaseToLoadMore(false);
        refresh_pblist.enableRecyclerViewPullUp(false);
        refresh_pblist.enablePullUpWhenLoadCompleted(true);
        refresh_pblist.setCustomFooterView(new XRefreshViewFooter(mContext));
        refresh_pblist.setCustomHeaderView(new XRefreshViewHeader(mContext));
        refresh_pblist.setAutoRefresh(false);

        refresh_pblist.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(final boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.INSTANCE.d("上拉刷新");
                    }
                }, 1000);
            }

            @Override
            public void onRefresh() {
                // After a 1000 ms delay, each pull-down reads the next older page of 100 rows and
                // prepends it through list_adapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the query, so the first pull-down reads page 2. It
                        // keeps rising even when a page comes back empty.
                        pageIndex++;
                        // Same paging query as in readChat. pageIndex 2 skips the newest 100
                        // rows and takes up to the next 100.
                        String next_page = "SELECT * from (SELECT" + " " + " contentChat,ismineChat,user_head,user_id,user_name,postdateChat,message_id from " + quoteIdentifier(tablename) + " order by message_id desc limit " + (pageIndex - 1) * 100 + ",100) order by message_id asc";
                        Cursor cursor = openHelper.getReadableDatabase().rawQuery(next_page, null);
                        if (cursor.getCount() < 100) {
                            if (first_100) {
                                first_100 = false;
                                list_adapter(cursor);
                            } else
                                refresh_pblist.stopRefresh();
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
     * Reads rows in the column order of both paging queries (contentChat, ismineChat, user_head,
     * user_id, user_name, postdateChat, message_id) and inserts them into msgList.
     */
    private void list_adapter(Cursor finalCursor) {
        try {
            // Page 1 appends at the end. Later pages insert from index 0 upward, which keeps
            // oldest-first order: with ids 101 to 200 shown, page 2 rows 1 to 100 land at indexes
            // 0 to 99.
            int insertAt = pageIndex > 1 ? 0 : msgList.size();
            if (finalCursor != null && finalCursor.moveToFirst()) {
                do {
                    String content = finalCursor.getString(0);
                    String type = finalCursor.getString(1);
                    String headUrl = finalCursor.getString(2);
                    String u_id = finalCursor.getString(3);
                    String username = finalCursor.getString(4);
                    String postdate = finalCursor.getString(5);
                    String id = finalCursor.getString(6);
                    Log.v(this + tablename, content + u_id + headUrl);
                    Msg msg = new Msg();
                    msg.setContent(content);
                    // An ismineChat of "0" is someone else's message and keeps the stored avatar
                    // and name. Any other value is shown with the current user's avatar, id and
                    // the name "我".
                    if (type.equals("0")) {
                        msg.setHeadUrl(headUrl);
                        msg.setGroup_id(Group_id);
                        msg.setUser_id(u_id);
                        msg.setType(0);
                        msg.setPostdateChat(postdate);
                        msg.setMessage_id(id);
                        msg.setUid(u_id);
                        msg.setUsername(username);
                    } else {
                        msg.setHeadUrl(DataTools.getAvatar());
                        msg.setType(1);
                        msg.setGroup_id(Group_id);
                        msg.setPostdateChat(postdate);
                        msg.setMessage_id(id);
                        msg.setUser_id(u_id);
                        msg.setUid(String.valueOf(DataTools.getId()));
                        msg.setUsername("我");
                    }
                    msgList.add(insertAt++, msg);
                } while (finalCursor.moveToNext());
            }
        } catch (Exception e) {
            // An error while reading rows is only logged. Rows added before it stay in msgList,
            // and the adapter is still refreshed.
            e.printStackTrace();
        }
        if (listfirst) {
            listfirst = false;
            if (msgList.size() > 0) {
                msg_list_view.scrollToPosition(msgList.size() - 1);
            }
        }
        adapter.setNewData(msgList);
        adapter.notifyDataSetChanged();
        // Ends any running pull-down animation.
        refresh_pblist.stopRefresh();
    }
}

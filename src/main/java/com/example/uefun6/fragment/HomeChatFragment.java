/*
 * Shows the chat home screen: a list of one-to-one conversations read from a local SQLite table,
 * and entries for the user's community, residential and tribe group chats built from community
 * info data. Loading runs at view creation when the user is logged in. After that it is driven by
 * EventBus events (a login string and refresh codes) and by ListenerManager commands. Those
 * commands post a residential switch over HTTP and apply the result through mHandler. openHelper
 * must be set, in onCreateView or onLogin, before any database method runs. msgList backs the
 * conversation adapter and is replaced with an empty list before each full reload, because
 * initData only appends to it.
 */
package com.example.uefun6.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterChattribeList;
import com.example.jalvilia6.base.Common_fields;
import com.example.jalvilia6.base.RefreshMeFragmentEvent;
import com.example.jalvilia6.chat.GroupchatActivity;
import com.example.uefun6.chat.SinglechatActivity;
import com.example.jalvilia6.chat.adpter.ListViewAdapterMsgUserList;
import com.example.jalvilia6.chat.entity.C2C_chat;
import com.example.jalvilia6.chat.entity.C2g_chat;
import com.example.jalvilia6.chat.entity.Msg;
import com.example.jalvilia6.communitychat.Chat_service;
import com.example.jalvilia6.communitychat.DbManager;
import com.example.jalvilia6.database.ChatSingleSQLiteHelper;
import com.example.jalvilia6.database.ChatUserListSQLiteHelper;
import com.example.uefun6.entity.CommunityMyInfoData;
import com.example.jalvilia6.fragment.adpter.HomeChatAdapter;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.MyListViews;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HomeChatFragment extends Fragment  implements IListener {
    /**
     * Opens the database named by Common_fields.sqldb at version 1. It stays null until a
     * logged-in path creates it, so every method that queries through it depends on that having
     * happened first.
     */
    SQLiteOpenHelper  openHelper;
    @BindView(R.id.ll_msg_tips)
    LinearLayout ll_msg_tips;
    @BindView(R.id.chat_msg_list)
    NestedScrollView chat_msg_list ;

    private C2g_chat c2g_chat ;
    private C2C_chat c2C_chat;
    private String offlinejson,danliaojson,msgjson;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.main_fragment_real_chat)
    RecyclerView real_chat;
    HomeChatAdapter homeChatAdapter;
    /**
     * This fragment's own copy of the community info. updataData and its click listeners read this
     * field, while initData reads the shared Variable copy directly.
     */
    private CommunityMyInfoData communityMyInfoData ;
    @BindView(R.id.lv_chat_buluo)
    MyListViews lv_chat_buluo ;
    private ListViewAdapterChattribeList listViewAdapterChattribeList ;


    @BindView(R.id.ll_shequ_chat)
    LinearLayout ll_shequ_chat;
    @BindView(R.id.tv_shequ_name)
    TextView tv_shequ_name ;
    @BindView(R.id.iv_shequ_head)
    ImageView iv_shequ_head ;
    @BindView(R.id.tv_shequ_data)
    TextView tv_shequ_data ;
    @BindView(R.id.tv_shequ_tips)
    TextView tv_shequ_tips ;

    @BindView(R.id.ll_xiaoqu_chat)
    LinearLayout ll_xiaoqu_chat;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tv_xiaoqu_name ;
    @BindView(R.id.iv_xiaoqu_head)
    ImageView iv_xiaoqu_head;
    @BindView(R.id.tv_xiaoqu_data)
    TextView tv_xiaoqu_data ;
    @BindView(R.id.tv_xiaoqu_tips)
    TextView tv_xiaoqu_tips ;


    @BindView(R.id.ll_demo_danliao)
    LinearLayout ll_demo_danliao ;

    /**
     * The message code that mHandler handles. updata sends the literal 0, which matches it.
     */
    private final static int UPDATAINFO = 0;
    private ListViewAdapterMsgUserList listViewAdapterMsgUserList ;
    private List<C2C_chat> realchatlist = new ArrayList<>();

    /**
     * Backing list of the single-chat adapter built in initData. insertData also appends incoming
     * group messages to it.
     */
    private List<Msg> msgList;

    private View views;
    /**
     * Redraws the group chat section from communityMyInfoData. With no data it shows the tips view
     * and hides the list; otherwise it fills the community and residential names and thumbnails
     * and rebuilds the tribe adapter. It touches views, so it must run on the main thread; the
     * EventBus MAIN subscriber and mHandler both call it there.
     */
    public void updataData(){
        if(communityMyInfoData.getData() == null){
            ll_msg_tips.setVisibility(View.VISIBLE);
            chat_msg_list.setVisibility(View.GONE);
        }else {
            ll_msg_tips.setVisibility(View.GONE);
            chat_msg_list.setVisibility(View.VISIBLE);
            tv_shequ_name.setText(communityMyInfoData.getData().getCommunity_info().getName());
            // Glide crops the thumbnail to the centre, rounds its corners with GlideRoundTransform
            // at radius 4, and shows the profile placeholder while the image loads.
            Glide.with(getActivity()).load(communityMyInfoData.getData().getCommunity_info().getThumb()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).transform(new GlideRoundTransform(getActivity(),4)).into(iv_shequ_head);
            tv_xiaoqu_name.setText(communityMyInfoData.getData().getResidential_info().getName());
            Glide.with(getActivity()).load(communityMyInfoData.getData().getResidential_info().getThumb()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).transform(new GlideRoundTransform(getActivity(),4)).into(iv_xiaoqu_head);
            if(communityMyInfoData.getData().getTribe_list() !=null) {
                listViewAdapterChattribeList = new ListViewAdapterChattribeList(getActivity(), communityMyInfoData.getData().getTribe_list());
                lv_chat_buluo.setAdapter(listViewAdapterChattribeList);

                lv_chat_buluo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //传递Group_id
                    Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                    // The tribe's group_name is sent as Group_id. Group_type "3" marks a tribe,
                    // against "1" for the community and "2" for the residential chat below.
                    intent.putExtra("Group_id", communityMyInfoData.getData().getTribe_list().get(position).getGroup_name());
                    intent.putExtra("Group_name", communityMyInfoData.getData().getTribe_list().get(position).getName());
                    intent.putExtra("Group_type", "3");
                    startActivity(intent);

                    }
                });
            }else{
                // Setting an adapter with null still replaces whatever tribe list was shown
                // before.
                listViewAdapterChattribeList = new ListViewAdapterChattribeList(getActivity(),null);
                lv_chat_buluo.setAdapter(listViewAdapterChattribeList);
            }
        }


        //传递Group_id
        ll_shequ_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                intent.putExtra("Group_id" , communityMyInfoData.getData().getCommunity_info().getGroup_name());
                intent.putExtra("Group_name" , communityMyInfoData.getData().getCommunity_info().getName());
                intent.putExtra("Group_type" , "1");
                startActivity(intent);
            }
        });

        ll_xiaoqu_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                intent.putExtra("Group_id" , communityMyInfoData.getData().getResidential_info().getGroup_name());
                intent.putExtra("Group_name" , communityMyInfoData.getData().getResidential_info().getName());
                intent.putExtra("Group_type" , "2");
                startActivity(intent);
            }
        });
    }

    /**
     * Mark code 2 reloads the single-chat list from the database. Code 3 takes the shared
     * community info and redraws the group section. Any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshUserInfo(RefreshMeFragmentEvent refreshMeFragmentEvent){

        if(refreshMeFragmentEvent.getMark_code() == 2){
            // A new empty list is needed because initData appends rows, so reloading into the old
            // list would repeat every conversation.
            msgList = new ArrayList<>();
            initData();
        }else if (refreshMeFragmentEvent.getMark_code() == 3){
            communityMyInfoData = Variable.communityMyInfoData;
            // Calling onResume directly runs its EventBus check, which registers this fragment
            // again if it is not registered.
            onResume();
            updataData();

        }

    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DateTimeUtils dateTimeUtils = new DateTimeUtils();
            switch (msg.what) {

                case UPDATAINFO:
                    //切换数据后刷新页面
                    communityMyInfoData = Variable.communityMyInfoData;
                    updataData();
                    break;
            }


        }

    };

    public HomeChatFragment() {
        // Required empty public constructor

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(String refreshFragment){
        if(refreshFragment.equals("RefreshFragment")){
            if(!DataTools.getInstance().getUserInfo().getToken().isEmpty()){
                //启动service
                Intent intent = new Intent(getActivity(),Chat_service.class);
                // If Chat_service is already running, Android delivers another start command to it
                // rather than creating a second instance.
                getActivity().startService(intent);
                msgList = new ArrayList<>();
                // The helper is created only when onCreateView ran while logged out; otherwise the
                // one made there is reused.
                if (openHelper == null) {
                    openHelper = new ChatUserListSQLiteHelper(getActivity(), Common_fields.sqldb, null, 1);
                }
                initData();
            }
        }

    }
    //收到别人的消息就往这个页面的消息列表里增加消息并存入数据库
    public void insertData(C2g_chat c2g_chat){
        // Messages whose sender id equals the current user's id are skipped, so the user's own
        // messages are neither listed nor stored again. Any other message becomes a Msg of type 0
        // appended to msgList and a row in that group's table.
        if(!c2g_chat.getUser_id().equals(String.valueOf(DataTools.getId()))){
            Msg msg = new Msg(c2g_chat.getMessage_data().getText(), 0,c2g_chat.getUser().getAvatar(),c2g_chat.getUser().getNickname(),String.valueOf(c2g_chat.getUser_id()),0);
            msgList.add(msg);

            // Each group has its own table named from its id; for example, group id 12 gives
            // "table_12". The same string goes in as the first table argument and again near the
            // end of the call.
            String tableName = "table_" + c2g_chat.getGroup_id();
            // The stored time is when this device receives the message, formatted as
            // year-month-day hour:minute:second in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date data = new Date();
            String postDate = sdf.format(data);
            DbManager.db_insert_group_table(openHelper,"table_" + c2g_chat.getGroup_id() ,
                    c2g_chat.getUser_id(),
                    c2g_chat.getUser().getAvatar(),
                    c2g_chat.getUser().getNickname(),
                    c2g_chat.getMessage_data().getText(),
                    postDate,
                    "text" ,0,tableName,String.valueOf(c2g_chat.getMessage_id()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if a subscriber registers twice, and onCreate has already registered, so
        // this check keeps each return to the screen from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        views = inflater.inflate(R.layout.fragment_home_chat_, null);
        // Paired with unRegisterListener in onDestroyView, so broadcasts reach this fragment only
        // while it has a view.
        ListenerManager.getInstance().registerListtener(this);
        // Binding must come before any use of the @BindView fields, including in initData below.
        ButterKnife.bind(this,views);
        linearLayoutManager = new LinearLayoutManager(getContext());
        msgList = new ArrayList<>();
        if(DataTools.hasLogin()) {
            // openHelper is created here when logged in, or in onLogin after a later login.
            // initData, insertData and getBlackNumCount all use it.
            openHelper = new ChatUserListSQLiteHelper(getActivity(), Common_fields.sqldb, null, 1);
            initData();
        }else{
            // When logged out there is no database helper, so only the tips view is shown and
            // nothing is loaded.
            ll_msg_tips.setVisibility(View.VISIBLE);
            chat_msg_list.setVisibility(View.GONE);
        }


        return views;
    }

    /**
     * 以this 作为事件监听接收对象时，在onCreate中注册
     */
    @Subscribe
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs once per instance, before onResume, so this unconditional register is the
        // first one.
        EventBus.getDefault().register(this);
    }

    //统计社区聊天表的消息条数
    public int getBlackNumCount() {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = db.query("chat", new String[]{"count(*)"}, null, null, null, null, null);

        cursor.moveToNext();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    private void readChat(){
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select contentChat,postdateChat,isreadChat,ismineChat,user_head,user_id,user_name from chat where group_id=?",
                new String[]{Variable.communityMyInfoData.getData().getCommunity_info().getGroup_name()});
        if(cursor != null && cursor.moveToFirst()){
            do {
                String title_name = cursor.getString(0) ;
                String detail = cursor.getString(1) ;
                String group_name = cursor.getString(2);
                String community_name = cursor.getString(3);
                String share_welfare = cursor.getString(3);

                Msg msg = new Msg();
                msg.setContent(community_name);
                msg.setHeadUrl(detail);
                msg.setUid(title_name);
                msg.setUsername(group_name);
                msgList.add(msg);

            }while (cursor.moveToNext());
        }

        tv_shequ_tips.setText(msgList.get(msgList.size()-1).getUsername()+":"+msgList.get(msgList.size()-1).getContent());


    }


    /**
     * If the chat_single table is missing, this creates it; otherwise it loads every stored
     * conversation into msgList and attaches the adapter. It then fills the group section from the
     * shared Variable data. The tips view appears only when the shared object exists but holds no
     * data; a null shared object still goes on to the database load.
     */
    public void initData(){
        if(Variable.communityMyInfoData !=null && Variable.communityMyInfoData.getData()==null){
            ll_msg_tips.setVisibility(View.VISIBLE);
            chat_msg_list.setVisibility(View.GONE);
        }else {
            SQLiteDatabase db = openHelper.getReadableDatabase();
            Boolean table = false;
            //检测是否存在属性表
            try {
                // An aggregate query returns one row whenever the table exists, so in practice the
                // flag is set by the exception thrown when chat_single is absent.
                Cursor cursor = db.rawQuery("select count(1) from chat_single ", null);
                if (cursor.getCount()==0) {
                    table = true;
                }
                Log.e("" ,String.valueOf(cursor) );
                cursor.close();
            } catch (Exception e) {
                table = true;
                e.printStackTrace();
            }
            // On the branch that creates the table, no adapter is attached to real_chat in this
            // call, so the conversation list stays empty until a later initData.
            if (table == true) {
                //没有就创建表
                ChatSingleSQLiteHelper.Chat_Single(db);
            } else {
                //有就读取单聊列表
                Cursor cursor = db.rawQuery("select friend_id,postdateChat,user_head,user_name from chat_single",
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Columns follow the select order: friend_id becomes the uid, postdateChat
                        // the date, user_head the avatar URL and user_name the display name.
                        String title_name = cursor.getString(0);
                        String detail = cursor.getString(1);
                        String group_name = cursor.getString(2);
                        String community_name = cursor.getString(3);

                        Msg msg = new Msg();
                        msg.setHeadUrl(group_name);
                        msg.setType(0);
                        msg.setUid(title_name);
                        msg.setUsername(community_name);
                        msg.setPostdateChat(detail);
                        msgList.add(msg);

                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
                real_chat.setLayoutManager(linearLayoutManager);
                // The adapter is given msgList itself, so the click position below indexes the
                // same list the adapter draws.
                homeChatAdapter = new HomeChatAdapter(msgList);
                real_chat.setAdapter(homeChatAdapter);
                homeChatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), SinglechatActivity.class);
                        // SinglechatActivity receives the friend id, name and avatar under the
                        // C2c_ keys.
                        intent.putExtra("C2c_uid",String.valueOf(msgList.get(position).getUid()));
                        intent.putExtra("C2c_uname",msgList.get(position).getUsername());
                        intent.putExtra("C2c_head",msgList.get(position).getHeadUrl());
                        startActivity(intent);
                    }
                });
            }
            ll_msg_tips.setVisibility(View.GONE);
            chat_msg_list.setVisibility(View.VISIBLE);
            // Without this check a null shared object, which skipped the tips branch above, would
            // fail on getData here.
            if (Variable.communityMyInfoData != null && Variable.communityMyInfoData.getData() != null) {
                tv_shequ_name.setText(Variable.communityMyInfoData.getData().getCommunity_info().getName());
                Glide.with(getActivity()).load(Variable.communityMyInfoData.getData().getCommunity_info().getThumb()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).transform(new GlideRoundTransform(getActivity(), 4)).into(iv_shequ_head);
                tv_xiaoqu_name.setText(Variable.communityMyInfoData.getData().getResidential_info().getName());
                Glide.with(getActivity()).load(Variable.communityMyInfoData.getData().getResidential_info().getThumb()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).transform(new GlideRoundTransform(getActivity(), 4)).into(iv_xiaoqu_head);
                if (Variable.communityMyInfoData.getData().getTribe_list() != null) {
                    listViewAdapterChattribeList = new ListViewAdapterChattribeList(getActivity(), Variable.communityMyInfoData.getData().getTribe_list());
                    lv_chat_buluo.setAdapter(listViewAdapterChattribeList);
                    lv_chat_buluo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //传递Group_id
                            Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                            // Unlike updataData, this path also sends the tribe's community id as
                            // "community_1".
                            intent.putExtra("community_1" ,Variable.communityMyInfoData.getData().getTribe_list().get(position).getCommunity_id()  );
                            intent.putExtra("Group_id", Variable.communityMyInfoData.getData().getTribe_list().get(position).getGroup_name());
                            intent.putExtra("Group_name", Variable.communityMyInfoData.getData().getTribe_list().get(position).getName());
                            intent.putExtra("Group_type", "3");
                            startActivity(intent);
                        }
                    });
                } else {
                    listViewAdapterChattribeList = new ListViewAdapterChattribeList(getActivity(), null);
                    lv_chat_buluo.setAdapter(listViewAdapterChattribeList);
                }
            }
        }

        //传递Group_id
        ll_shequ_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                intent.putExtra("Group_id", Variable.communityMyInfoData.getData().getCommunity_info().getGroup_name());
                intent.putExtra("Group_name", Variable.communityMyInfoData.getData().getCommunity_info().getName());
                intent.putExtra("Group_type", "1");
                startActivity(intent);
            }
        });

        ll_xiaoqu_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                intent.putExtra("Group_id", Variable.communityMyInfoData.getData().getResidential_info().getGroup_name());
                intent.putExtra("Group_name", Variable.communityMyInfoData.getData().getResidential_info().getName());
                intent.putExtra("Group_type", "2");
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the chosen residential id to the switch address, with the stored token as the
     * Authorization header. A response whose code is "200" posts UPDATAINFO to mHandler with no
     * delay. Any other code, an empty body or a failure leaves the screen as it was.
     */
    private void updata(String community_id) {
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("residential_id", community_id);

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Log.e("switch : ", "" + data);

                if (!TextUtils.isEmpty(data) && data != null) {
                    Gson gson = new Gson();
                    // Gson maps the whole response body onto CommunityMyInfoData. A body that is
                    // not valid JSON for that type makes fromJson throw.
                    communityMyInfoData = gson.fromJson(data, new TypeToken<CommunityMyInfoData>() {
                    }.getType());

                    if(communityMyInfoData.getCode().equals("200")){
                        mHandler.sendEmptyMessageDelayed(0, 0);
                    }

                }

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

            }
        };


        finalHttp.post(Variable.address_switch_residential, ajaxParams, ajaxCallBack);
    }
    @Override
    public void onDestroyView() {
        // Registered in onCreateView, so a gone view hears no more broadcasts.
        ListenerManager.getInstance().unRegisterListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        //解绑
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids EventBus complaining about unregistering a subscriber
            // that is not registered.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void notifyAllActivity(String command) {
        // Only commands containing "shequ" are handled. The id is everything after the first "=";
        // for example, "shequ=45" gives "45". With no "=", indexOf returns -1, so substring(0)
        // passes the whole command on.
        if (command.indexOf("shequ") != -1) {
            String community_id = command.substring(command.indexOf("=") + 1);
            updata(community_id);
        }
    }
}

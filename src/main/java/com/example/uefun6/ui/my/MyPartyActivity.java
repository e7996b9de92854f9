/*
 * Shows the signed-in user's party list page by page and opens the right screen for a tapped
 * party. onCreate binds the views, builds the adapter in initData, shows the loading dialog and
 * fetches page 1. Later pages are requested when the scroll view reaches its end or when the
 * adapter calls back, and both paths go through getPartyList. getPartyList posts the current page
 * number, and on a "200" reply resultData hands the items to the adapter, sets mIsMore and
 * advances mPageNum; these three fields are the state all paging paths share.
 */
package com.example.uefun6.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityMyList;
import com.example.uefun6.entity.MyPartyListData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.ui.party.PartyConsoleActivity;
import com.example.uefun6.ui.party.PartyDetailsActivity;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CustomScrollView;
import com.example.uefun6.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 文件描述：我的派对Activity
 */
public class MyPartyActivity extends MActivity implements IListener {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.lv_huodong)
    MyListView lv_huodong;
    @BindView(R.id.partyMyListCSL)
    CustomScrollView partyMyListCSL;

    private ListViewAdapterActivityMyList listViewAdapterActivityList;

    /**数据加载*/
    private LoadDialog loadingDailog;

    /**
     * Next page to request. It starts at 1 and only advances after a page is accepted, so a failed
     * or non-"200" reply leaves the same page to be requested next time.
     */
    private int mPageNum = 1;
    /**
     * Whether another page may exist; the scroll-to-end listener stops asking for pages once this
     * is false.
     */
    private boolean mIsMore = true;
    /** True while a page request is in flight. */
    private boolean mIsLoading = false;

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListenerManager.getInstance().registerListtener(this);
        setContentView(R.layout.activity_party_mylist);
        setNavTopMargin(findViewById(R.id.partyMyListNavTopLL), 0);
        ButterKnife.bind(this);

        // Built before the first request because both request callbacks dismiss it.
        loadingDailog = new LoadDialog(this)
                .setLoadMessage("加载中...");
        initData();
        loadingDailog.show();
        getPartyList();

        partyMyListCSL.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToEnd() {
                // A scroll to the end while a request is still running is dropped by the
                // mIsLoading check in getPartyList.
                if (mIsMore)
                    getPartyList();
            }

            @Override
            public void onScrollToStart() {

            }
        });
    }

    @OnClick({R.id.ll_return, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_search:

                break;
        }
    }

    @Override
    public void notifyAllActivity(String arg) {

    }

    public void initData() {

        listViewAdapterActivityList = new ListViewAdapterActivityMyList(this);
        lv_huodong.setAdapter(listViewAdapterActivityList);

        // A party whose owner id matches the signed-in user's id opens the organiser console; any
        // other party opens the detail page. Both screens get the item id under "Party_id", the
        // same key MyPartyTicketActivity reads.
        lv_huodong.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent;
            if (listViewAdapterActivityList.getItem(position).getUser_id().equals(String.valueOf(DataTools.getId()))) {
                //主办方
                intent = new Intent(this, PartyConsoleActivity.class);
            } else {
                //参与者
                intent = new Intent(this, PartyDetailsActivity.class);
            }
            intent.putExtra("Party_id", listViewAdapterActivityList.getItem(position).getId());
            startActivity(intent);
        });

        // Lets the adapter ask for the next page. This path calls getPartyList directly, so only
        // the mIsLoading guard applies to it and mIsMore is not checked.
        listViewAdapterActivityList.setListener(this::getPartyList);

    }

    /**
     * A page of exactly 10 items is taken as a sign that more may follow. For example, 10 items
     * set mIsMore to true and move mPageNum from 1 to 2, while 7 items or a null list end paging.
     * A last page of exactly 10 items therefore leads to one more request.
     */
    private void resultData(List<MyPartyListData.ActivityItem> lists) {
        listViewAdapterActivityList.setListALL(lists);
        listViewAdapterActivityList.notifyDataSetChanged();

        if (lists != null) {
            mIsMore = lists.size() == 10;
        } else {
            mIsMore = false;
        }

        mPageNum++;

    }

    /**
     * 我的派对列表
     */
    private void getPartyList() {
        // Returns at once while a request is in flight, so overlapping triggers cannot fetch or
        // count the same page twice.
        if (mIsLoading)
            return;
        mIsLoading = true;
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("page", String.valueOf(mPageNum));
        AjaxCallBack<String> ajax = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Both callbacks clear the flag first so that paging can resume whether or not the
                // reply is usable.
                mIsLoading = false;
                loadingDailog.dismiss();
                super.onSuccess(s);
                Log.e("zyd : ", "" + s);

                if (!TextUtils.isEmpty(s) && s != null) {
                    Gson mGson = new Gson();
                    // 调用此方法解析
                    MyPartyListData mMyPartyListData = mGson.fromJson(s, new TypeToken<MyPartyListData>() {
                    }.getType());
                    // Any other code leaves the list, mIsMore and mPageNum unchanged.
                    if (mMyPartyListData.getCode().equals("200")) {
                        resultData(mMyPartyListData.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                mIsLoading = false;
                Log.e("zyd : ", "" + strMsg);
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
            }
        };
        //服务器的接口地址
        fh.post(Variable.address_getmyactivity_list, params, ajax);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MyPartyActivity.class));
    }
}

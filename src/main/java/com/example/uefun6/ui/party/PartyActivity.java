/*
 * Shows a paged list of parties of one kind, chosen by the Title_id extra, and opens a party's
 * details when a row is tapped. onCreate binds the views, sets up the adapter, shows a loading
 * dialog and requests page 1. Each scroll to the bottom asks for the next page while mIsMore is
 * true and no request is in flight. onTypeApi picks one of three requests, all posted to the same
 * endpoint with different parameters. A success with code "200" hands the items to resultData,
 * which refreshes the adapter and advances mPageNum, the page counter all three requests share.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityListcurrency;
import com.example.uefun6.entity.PartyListData;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CustomScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * @function:聚会列表
 */
public class PartyActivity extends MActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.lv_huodong)
    ListView lv_huodong;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.partyListScrollView)
    CustomScrollView partyListScrollView;

    /**
     * Both values come from the launching intent. title_name is only shown in the header, and
     * title_id selects which request onTypeApi sends.
     */
    private String title_name, title_id;
    private ListViewAdapterActivityListcurrency listViewAdapterActivityList;

    /**
     * Next page to request, starting at 1. It advances only after a page with code "200", so after
     * a failed request the same page number is sent again.
     */
    private int mPageNum = 1;
    /**
     * Becomes false once a page comes back with fewer than 10 items or no list at all, which stops
     * further scroll-triggered loads.
     */
    private boolean mIsMore = true;
    /**
     * True from the moment a request is sent until one of its callbacks runs. It keeps another
     * scroll to the end from sending a duplicate request for the same page.
     */
    private boolean mIsLoading = false;

    private LoadDialog loadingDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_partylist_list);
        setNavTopPadding(findViewById(R.id.partyListNavTopLL), 0);
        // Binding must follow setContentView so the ids resolve, and must come before tv_title and
        // the list are used below.
        ButterKnife.bind(this);

        title_name = getIntent().getStringExtra("Title_name");
        title_id = getIntent().getStringExtra("Title_id");
        tv_title.setText(title_name);

        // Shown once before the first page; the first response, success or failure, dismisses it.
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
        loadingDailog.show();

        initData();//初始化

        // Loads page 1 at once; later pages come only from the scroll listener below.
        onTypeApi();

        partyListScrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToEnd() {
                // Example: after page 1 returns 10 items, mIsMore is true and mPageNum is 2, so
                // reaching the end requests page 2. While that request is pending, mIsLoading
                // blocks any further calls.
                if (mIsMore && !mIsLoading){
                    onTypeApi();
                }
            }

            @Override
            public void onScrollToStart() {

            }
        });
    }

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    @OnClick({R.id.ll_return, R.id.ll_search})
    public void onViewClicked(View view) {
        Intent intent;
        // Both rows are routed here by the ButterKnife binding, so the view id decides the action.
        switch (view.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            case R.id.ll_search://搜索
                intent = new Intent(curContext(), SearchPartyActivity.class);
                intent.putExtra("type", "");
                startActivity(intent);
                break;
        }
    }

    public void initData(){
        listViewAdapterActivityList = new ListViewAdapterActivityListcurrency(PartyActivity.this);
        lv_huodong.setAdapter(listViewAdapterActivityList);

        // The tapped row's position indexes the adapter directly, and only the party id is passed
        // on to the details screen.
        lv_huodong.setOnItemClickListener((parent, view, position, id) -> {
            Intent  intent = new Intent(curContext(), PartyDetailsActivity.class);
            intent.putExtra("Party_id",listViewAdapterActivityList.getItem(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Hands the page to the adapter, then decides whether more pages exist. A full page of 10
     * leaves mIsMore true, while 7 items or a null list set it false. mPageNum is incremented on
     * every call, so page numbers follow successful responses.
     */
    private void resultData(List<PartyListData.ActivityItem> tempList) {
        listViewAdapterActivityList.setListALL(tempList);
        listViewAdapterActivityList.notifyDataSetChanged();

        if(tempList != null){
            mIsMore = tempList.size() == 10;
        }else {
            mIsMore = false;
        }

        mPageNum += 1;
    }

    /**
     * Puts paging back to the first page and empties the adapter. mIsMore and mIsLoading are left
     * as they were.
     */
    private void resetData(){
        mPageNum = 1;
        listViewAdapterActivityList.clear();
    }

    /**
     * Marks a request as in flight before dispatching, then picks the query by title_id. "1" asks
     * for classify_id 1, "2" asks for nearby parties, and any other value asks for parties sorted
     * by view_total.
     */
    private void onTypeApi(){
        mIsLoading = true;
        if(title_id.equals("1")){
            getPartyList();
        }else if(title_id.equals("2")){
            getPartynearby();//附近
        }else {
            getPartySort();
        }
    }

    private void getPartyList(){
        FinalHttp fh = new FinalHttp();
        // The token header is added only for logged-in users, so guests still get the list without
        // it.
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("classify_id", "1");
        ajaxParams.put("point", LocationTools.getAddressPoint());//经纬度
        // Sends the current mPageNum; only resultData in the callback moves it forward.
        ajaxParams.put("page", String.valueOf(mPageNum));//page
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed and the in-flight flag cleared first, so both happen
                // even when the body is empty or the code is not "200".
                loadingDailog.dismiss();
                mIsLoading = false;
                super.onSuccess(result);
                Log.e("zyd : ", "" + result);
                if (!TextUtils.isEmpty(result) && result != null) {
                    PartyListData partyListData =
                            new Gson().fromJson(result, new TypeToken<PartyListData>() {}.getType());
                    // Only code "200" counts as data. Any other code leaves the page number and
                    // mIsMore unchanged.
                    if (partyListData.getCode().equals("200")) {
                        resultData(partyListData.getData());
                    }
                }
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failure also releases the loading flag, so the next scroll to the end tries
                // the same page again.
                loadingDailog.dismiss();
                mIsLoading = false;
            }
        };
        fh.post(Variable.address_activity_list, ajaxParams, callBack);
    }

    /**
     * Same request as getPartyList, except that no classify_id is sent and results are ordered by
     * view_total.
     */
    private void getPartySort(){
        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("point", LocationTools.getAddressPoint());//经纬度
        ajaxParams.put("sort", "view_total");
        ajaxParams.put("page", String.valueOf(mPageNum));//页码
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDailog.dismiss();
                mIsLoading = false;
                super.onSuccess(result);
                Log.e("zyd : ", "" + result);
                if (!TextUtils.isEmpty(result) && result != null) {
                    PartyListData partyListData =
                            new Gson().fromJson(result, new TypeToken<PartyListData>() {}.getType());
                    if (partyListData.getCode().equals("200")) {
                        resultData(partyListData.getData());
                    }
                }

            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                mIsLoading = false;
            }
        };
        fh.post(Variable.address_activity_list, ajaxParams, callBack);
    }

    /**
     * Sends only the location and the page, with no classify or sort field, to ask for parties
     * near the point.
     */
    private void getPartynearby(){
        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("point", LocationTools.getAddressPoint());//经纬度
        ajaxParams.put("page", String.valueOf(mPageNum));//页码
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDailog.dismiss();
                mIsLoading = false;
                super.onSuccess(result);
                Log.e("zyd : ", "" + result);
                if (!TextUtils.isEmpty(result) && result != null) {
                    PartyListData partyListData =
                            new Gson().fromJson(result, new TypeToken<PartyListData>() {}.getType());
                    if (partyListData.getCode().equals("200")) {
                        resultData(partyListData.getData());
                    }
                }
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                mIsLoading = false;
            }
        };
        fh.post(Variable.address_activity_list, ajaxParams, callBack);
    }

}

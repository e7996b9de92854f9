/*
 * Shows a searchable list of activities and opens one when tapped. Each edit of the search text,
 * each pull-to-refresh and each hiding of the soft keyboard restarts at page 1. Load-more asks for
 * the next page while the last answered page was full. requestData picks one of four request
 * builders from the "type" extra; all post to the same address with the location point, page and
 * trimmed key. Each callback parses a PartyListData and, on code "200", hands its list to
 * resultData, which replaces or appends rows and advances mPageNum.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.AndroidBug5497Workaround;
import cn.meldaTec.common.util.SoftKeyboardUtils;
import cn.meldaTec.lib.BaseTool;
import cn.meldaTec.lib.widget.LoadDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.PartyListData;
import com.example.uefun6.ui.party.adapter.SearchListAdapter;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class SearchPartyActivity extends MActivity {
    @BindView(R.id.ll_return)
    TextView ll_return;
    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.lv_huodong)
    RecyclerView lv_huodong;

    /**
     * This id comes from the com.example.jalvilia R class, not this app's, so the layout must use
     * that id for the refresh view.
     */
    @BindView(com.example.jalvilia.R.id.leaveMsgDetailRefreshLayout)
    SmartRefreshLayout leaveMsgDetailRefreshLayout;


    /**
     * The dialog is shown only before the keyboard-hide reload, but every success and failure
     * callback dismisses it, so any request that answers will close it.
     */
    private LoadDialog loadingDailog;
    /**
     * Read once in onCreate from the "type" intent extra; requestData switches on it, so it must
     * not be null.
     */
    private String type;
    private SearchListAdapter searchListAdapter;
    private PartyListData partyListData;
    /**
     * Holds the trimmed search text sent as search_key. It starts empty, so a request made before
     * any typing sends an empty key.
     */
    private String key = "";
    /**
     * Next page to request. It is set to 1 for any new query, reset to the answered request's page
     * on a successful response, and then incremented by resultData.
     */
    private int mPageNum = 1;
    /**
     * Starts true so load-more works before any response arrives. After that it is true only if
     * the last answered page held exactly 10 items.
     */
    private boolean mIsMore = true;

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partylist_search);
        setNavTopMargin(findViewById(R.id.partyListSearchNavTopLL), 0);
        ButterKnife.bind(this);
        // getStringExtra returns null when the starting Intent has no "type" extra, which would
        // make requestData's String switch throw NullPointerException.
        type = getIntent().getStringExtra("type");
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");

        // afterTextChanged fires on every keystroke, so each character sends its own page 1
        // request; earlier requests are neither cancelled nor ordered.
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "ab " and "ab" give the same key after trimming, but both edits still trigger a
                // request.
                key = s.toString().trim();
                mPageNum = 1;
                requestData();
            }
        });

        et_text.setOnClickListener(view -> {
            SoftKeyboardUtils.INSTANCE.showSoftInputFromWindow(curActivity(), et_text, 800);
        });
        // Reload from the first page once the soft keyboard is hidden
        AndroidBug5497Workaround.Companion.assistActivity(curActivity(), (isVisible, heightDiff) -> {
            // Only the hide transition reloads. The field is made non-focusable, and the dialog
            // stays up until a callback dismisses it.
            if (!isVisible) {
                mPageNum = 1;
                loadingDailog.show();
                et_text.setFocusable(false);
                requestData();
            }
        });

        leaveMsgDetailRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 2000 ms whether or not the page 1 request has
                // answered.
                refreshLayout.finishRefresh(2000);
                mPageNum = 1;
                requestData();
            }
        });

        leaveMsgDetailRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When mIsMore is false, no request is sent and the indicator simply closes.
                // mPageNum keeps pointing at the page after the last answered one.
                refreshLayout.finishLoadMore(2000);
                if (mIsMore) {
                    requestData();
                }
            }
        });

        initData();
    }

    private void requestData() {
        // "1" adds classify_id 1, "2" and "home" send only point, page and key, and any other
        // value asks for results sorted by view_total.
        switch (type) {
            case "1":
                getPartyList(key);
                break;
            case "2":
                getPartyNearby(key);
                break;
            case "home":
                getPartyhome(key);
                break;
            default:
                getPartysort(key);
                break;
        }
    }

    @OnClick({R.id.ll_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                // Hides the keyboard before finishing so it does not stay on screen over the
                // previous activity.
                BaseTool.INSTANCE.hideSoftInput(this, view);
                finish();
                break;
        }
    }

    public void initData() {
        lv_huodong.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows appear only after resultData runs for page 1.
        searchListAdapter = new SearchListAdapter(null);
        lv_huodong.setAdapter(searchListAdapter);
        searchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent(SearchPartyActivity.this, PartyDetailsActivity.class);
                // Reads the row at the clicked position from the adapter's current data, so the id
                // sent as "Party_id" matches the row shown, even after appends.
                intent1.putExtra("Party_id", ((PartyListData.ActivityItem) adapter.getData().get(position)).getId());
                startActivity(intent1);
            }
        });
    }

    /**
     * 获取活动列表
     */
    private void getPartyList(String key) {
        FinalHttp finalHttp = new FinalHttp();
        if (DataTools.hasLogin()) {
            // The Authorization header is added only for a logged-in user; otherwise the request
            // goes out without it.
            finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("classify_id", "1");
        ajaxParams.put("point", LocationTools.getAddressPoint());
        ajaxParams.put("page", String.valueOf(mPageNum));
        ajaxParams.put("search_key", key);
        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            // Captured when the callback is created, that is, at send time, so it records the page
            // this request asked for even if mPageNum changes while the request is in flight.
            private final int requestPage = mPageNum;

            @Override
            public void onSuccess(String o) {
                loadingDailog.dismiss();
                super.onSuccess(o);
                Log.e("zyd : ", "" + o);

                // An empty body, a failure, or a code other than "200" leaves the list, mPageNum
                // and mIsMore unchanged.
                if (!TextUtils.isEmpty(o)) {
                    partyListData = new Gson().fromJson(o, new TypeToken<PartyListData>() {
                    }.getType());
                    if (partyListData.getCode().equals("200")) {
                        // Restores this request's page so resultData decides between replacing and
                        // appending from it: a page 1 answer replaces the list, and page 2 or
                        // later appends.
                        mPageNum = requestPage;
                        resultData(partyListData.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                loadingDailog.dismiss();
                super.onFailure(t, strMsg, errorMsg);
            }
        };
        finalHttp.post(Variable.address_activity_list, ajaxParams, ajaxCallBack);
    }

    /**
     * Builds the same request as getPartyNearby: point, page and search_key, with no classify or
     * sort parameter.
     */
    private void getPartyhome(String key) {
        FinalHttp finalHttp = new FinalHttp();
        if (DataTools.hasLogin()) {
            finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("point", LocationTools.getAddressPoint());
        ajaxParams.put("page", String.valueOf(mPageNum));
        ajaxParams.put("search_key", key);

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            private final int requestPage = mPageNum;

            @Override
            public void onSuccess(String o) {
                loadingDailog.dismiss();
                super.onSuccess(o);
                Log.e("zyd : ", "" + o);

                if (!TextUtils.isEmpty(o)) {
                    partyListData = new Gson().fromJson(o, new TypeToken<PartyListData>() {
                    }.getType());
                    if (partyListData.getCode().equals("200")) {
                        mPageNum = requestPage;
                        resultData(partyListData.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                loadingDailog.dismiss();
                super.onFailure(t, strMsg, errorMsg);
            }
        };
        finalHttp.post(Variable.address_activity_list, ajaxParams, ajaxCallBack);
    }

    /**
     * 获取热门活动列表
     */
    private void getPartysort(String key) {
        FinalHttp finalHttp = new FinalHttp();
        if (DataTools.hasLogin()) {
            finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("point", LocationTools.getAddressPoint());
        ajaxParams.put("sort", "view_total");
        ajaxParams.put("page", String.valueOf(mPageNum));
        ajaxParams.put("search_key", key);

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            private final int requestPage = mPageNum;

            @Override
            public void onSuccess(String o) {
                loadingDailog.dismiss();
                super.onSuccess(o);
                Log.e("zyd : ", "" + o);

                if (!TextUtils.isEmpty(o)) {
                    partyListData = new Gson().fromJson(o, new TypeToken<PartyListData>() {
                    }.getType());
                    if (partyListData.getCode().equals("200")) {
                        mPageNum = requestPage;
                        resultData(partyListData.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                loadingDailog.dismiss();
                super.onFailure(t, strMsg, errorMsg);
            }
        };
        finalHttp.post(Variable.address_activity_list, ajaxParams, ajaxCallBack);
    }

    /**
     * 获取附近活动
     */
    private void getPartyNearby(String key) {
        FinalHttp finalHttp = new FinalHttp();
        if (DataTools.hasLogin()) {
            finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("point", LocationTools.getAddressPoint());
        ajaxParams.put("page", String.valueOf(mPageNum));
        ajaxParams.put("search_key", key);

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            private final int requestPage = mPageNum;

            @Override
            public void onSuccess(String o) {
                loadingDailog.dismiss();
                super.onSuccess(o);
                Log.e("zyd : ", "" + o);

                if (!TextUtils.isEmpty(o)) {
                    // Parses into a local variable, so unlike the other three builders this one
                    // does not update the partyListData field.
                    PartyListData partyListData = new Gson().fromJson(o, new TypeToken<PartyListData>() {
                    }.getType());
                    if (partyListData.getCode().equals("200")) {
                        mPageNum = requestPage;
                        resultData(partyListData.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                loadingDailog.dismiss();
                super.onFailure(t, strMsg, errorMsg);
            }
        };
        finalHttp.post(Variable.address_activity_list, ajaxParams, ajaxCallBack);
    }

    /**
     * Example: page 1 returns 10 items, so the list is replaced, mIsMore becomes true and mPageNum
     * becomes 2. Page 2 then returns 4 items, so they are appended, mIsMore becomes false and
     * mPageNum becomes 3.
     */
    private void resultData(List<PartyListData.ActivityItem> keys) {
        if (mPageNum == 1) {
            // On page 1 a null list is passed through as well, so the previous rows are replaced
            // by it.
            searchListAdapter.setNewData(keys);
            searchListAdapter.notifyDataSetChanged();
        } else if (keys != null) {
            searchListAdapter.addData(keys);
            searchListAdapter.notifyDataSetChanged();
        }
        if (keys != null) {
            // A full page means exactly 10 items; a shorter or longer page ends paging.
            mIsMore = keys.size() == 10;
        } else {
            mIsMore = false;
        }
        // Incremented even for a null list; mIsMore is false in that case, so load-more sends
        // nothing further.
        mPageNum++;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }
}

/*
 * Shows a filterable, paged list of activities under a rotating banner, with a drop-down menu for
 * category, price, distance and time, plus a row of seven weekday toggles. onCreate starts the
 * banner, category and first-page list requests. The category reply builds the first drop-down
 * panel and installs the menu around the grid. Every filter change goes through resetData, which
 * clears the grid, restarts at page 1 and bumps a generation counter so replies to older list
 * requests are ignored. Scrolling to the bottom fetches the next page while the last page was full
 * and no request is pending.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.LogUtils;
import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.GridViewAdapterPartyHomeList;
import com.example.uefun6.adpter.ListDropDownAdapter;
import com.example.uefun6.entity.ActivityBannerData;
import com.example.uefun6.entity.ActivityListData;
import com.example.uefun6.entity.ActivityTypeListData;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.LoginTipsPopupWindow;
import com.example.uefun6.utils.MyGridView;
import com.example.uefun6.utils.ViewUtils;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CustomScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class PartyHomeActivity extends MActivity {

    //头部list列表
    private String headers[] = {"全部分类", "价格", "距离", "时间"};
    //下拉列表的值
    private String selectPriceType[] = {"全部", "付费", "免费"};
    /**
     * Row positions map to the distance codes in the address click handler: position 1 sends
     * less_than_5000 and position 4 sends all_city.
     */
    private String selectAddress[] = {"全部", "5公里以内", "10公里以内", "20公里以内", "全城"};
    /**
     * Row positions map to the start_time codes in the time click handler; position 0 clears the
     * filter.
     */
    private String selectData[] = {"全部", "今天", "昨天", "上周", "本月"};
    //分类的值
    private String selectType[];
    //分类的ID
    private String selectTypeId[];
    //4列表适配
    private ListDropDownAdapter headersAdapter, PriceTypeAdapter, AddressAdapter, DataAdapter;

    /**
     * ButterKnife binds this first, but initView replaces it with the grid inflated inside
     * v_content, so the adapter in initData lands on that grid.
     */
    @BindView(R.id.gv_list)
    MyGridView gv_list;
    /**
     * Inflated container holding the grid; initTypeList passes it to the drop-down menu as the
     * content shown under the tabs.
     */
    private View v_content;

    /**
     * Panels in the same order as headers; slot 0 stays a placeholder until initTypeList swaps in
     * the category list.
     */
    private List<View> popupViews = new ArrayList<>();
    private Handler handler = null;
    /**
     * Shared by initData, resetData and the list reply; resetData calls clear() on it, so it must
     * exist before any filter handler runs.
     */
    private GridViewAdapterPartyHomeList gridViewAdapterPartyHomeList;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_richeng)
    LinearLayout ll_richeng;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.ll_jianshen)
    LinearLayout ll_jianshen;
    @BindView(R.id.ll_fujin)
    LinearLayout ll_fujin;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_outside_fixed)
    LinearLayout llOutsideFixed;
    @BindView(R.id.inside_fixed_bar)
    LinearLayout insideFixedBar;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;


    @BindView(R.id.tv_zhouyi)
    TextView tv_zhouyi;
    @BindView(R.id.tv_zhouer)
    TextView tv_zhouer;
    @BindView(R.id.tv_zhousan)
    TextView tv_zhousan;
    @BindView(R.id.tv_zhousi)
    TextView tv_zhousi;
    @BindView(R.id.tv_zhouwu)
    TextView tv_zhouwu;
    @BindView(R.id.tv_zhouliu)
    TextView tv_zhouliu;
    @BindView(R.id.tv_zhouri)
    TextView tv_zhouri;

    @BindView(R.id.mRollViewPager)
    RollPagerView mRollViewPager;


    //按钮背景
    private TextView arr_tv[];
    /**
     * Only start_day_of_week gets an initial value ("0", meaning no weekday); the other filters
     * stay null until a drop-down row is picked, and an empty string means "all".
     */
    private String classify_id,apply_price,distance,start_time,start_day_of_week = "0";
    /**
     * Next page to request: starts at 1, goes up after each reply with code 200, and is set back
     * to 1 by resetData.
     */
    private int mPageNum = 1;
    /**
     * Cleared when a page returns fewer than 10 items; the scroll-to-end listener then stops
     * asking for more.
     */
    private boolean mIsMore = true;
    /**
     * Set when a list request starts and cleared only by a callback of the current generation, so
     * the scroll listener cannot start a second page fetch while one is pending.
     */
    private boolean mLoading = false;
    /**
     * Generation of the current list query: each getPartyList captures it, resetData increments
     * it, and callbacks carrying an older value return at once.
     */
    private int mRequestGen = 0;

    /**
     * Built anew on each tap that needs a login, then shown centred over the tapped button.
     */
    private LoginTipsPopupWindow loginTipsPopupWindow;
    private int topHeight;
    /**
     * Set by the banner reply and read by TestNormalAdapter on every page and count, so the
     * adapter is only attached after this holds a 200 reply.
     */
    private ActivityBannerData activityBannerData;
    private ActivityTypeListData activityTypeListData;
    /**
     * Shown before list requests; only list callbacks of the current generation dismiss it, so a
     * superseded request leaves it to the newer one.
     */
    private LoadDialog loadingDailog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_home);
        setNavTopPadding(findViewById(R.id.partyHomeNavTopLL), 0);

        ButterKnife.bind(this);
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
        loadingDailog.show();

        // The banner type is passed through as class_type; this request runs on its own and does
        // not touch the loading dialog.
        getbannar("2");
        // Must run before initData so gv_list already points at the grid inside v_content when the
        // adapter is attached.
        initView();
        initData();
        // The drop-down menu is only installed once this reply arrives, whether it succeeds or
        // fails.
        getTypeList();
        getPartyList();
    }

    public void initView() {
        topHeight = ViewUtils.dip2px(PartyHomeActivity.this,400);
        scrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
                LogUtils.INSTANCE.e("===滑倒顶部");
            }

            @Override
            public void onScrollToEnd() {
                LogUtils.INSTANCE.e("===滑倒底部");
                // Both checks are needed: mIsMore stops paging after a short page, and mLoading
                // keeps repeated end-of-scroll events from sending the same page twice.
                if(mIsMore && !mLoading){
                    getPartyList();
                }
            }
        });


        // Built in Monday-to-Sunday order, so index i matches the weekday value i+1 used in
        // onViewClicked.
        arr_tv= new TextView[] {tv_zhouyi,tv_zhouer,tv_zhousan,tv_zhousi,tv_zhouwu,tv_zhouliu,tv_zhouri};

        handler = new Handler();
        if (v_content == null) {
            // Inflated only on the first call, with no parent; the view is attached later through
            // setDropDownMenu.
            v_content = LayoutInflater.from(this).inflate(R.layout.gridview, null);
            gv_list = (MyGridView) v_content.findViewById(R.id.gv_list);
        }

        //价格分类
        final ListView priceTypeView = new ListView(this);
        priceTypeView.setDividerHeight(0);
        PriceTypeAdapter = new ListDropDownAdapter(this, Arrays.asList(selectPriceType));
        priceTypeView.setAdapter(PriceTypeAdapter);

        //地址
        final ListView addressView = new ListView(this);
        addressView.setDividerHeight(0);
        AddressAdapter = new ListDropDownAdapter(this, Arrays.asList(selectAddress));
        addressView.setAdapter(AddressAdapter);

        //时间
        final ListView dataView = new ListView(this);
        dataView.setDividerHeight(0);
        DataAdapter = new ListDropDownAdapter(this, Arrays.asList(selectData));
        dataView.setAdapter(DataAdapter);


        //第一个为占位view，获取分类后替换为分类列表
        popupViews.add(new View(this));
        // Added after the placeholder, so indexes 1 to 3 match headers 1 to 3 for price, distance
        // and time.
        popupViews.add(priceTypeView);
        popupViews.add(addressView);
        popupViews.add(dataView);

        //价格列表单击
        priceTypeView.setOnItemClickListener((parent, view, position, id) -> {
            PriceTypeAdapter.setCheckItem(position);
            // Position 0 puts back the header title "价格", while any other row shows its own label
            // on the tab.
            dropDownMenu.setTabText(position == 0 ? headers[1] : selectPriceType[position]);
            dropDownMenu.closeMenu();
            // resetData runs before the new filter value is set, so the grid is emptied and any
            // reply still in flight for the old filter is discarded.
            resetData();
            if (position == 0) {
                loadingDailog.show();
                apply_price = "";
                getPartyList();
            }else if (position == 1){
                loadingDailog.show();
                // The server value for the filter; position 0 sends an empty string rather than
                // leaving the field null.
                apply_price = "charge";
                getPartyList();
            }else if (position == 2){
                loadingDailog.show();
                apply_price = "free";
                getPartyList();
            }
        });

        //地址列表单击
        addressView.setOnItemClickListener((parent, view, position, id) -> {
            AddressAdapter.setCheckItem(position);
            // Same tab-title rule as the price list, using headers[2] for the "全部" row.
            dropDownMenu.setTabText(position == 0 ? headers[2] : selectAddress[position]);
            dropDownMenu.closeMenu();
            resetData();
            if (position == 0) {
                loadingDailog.show();
                distance = "";
                getPartyList();
            }else if (position == 1){
                loadingDailog.show();
                distance = "less_than_5000";
                getPartyList();
            }else if (position == 2){
                loadingDailog.show();
                distance = "less_than_10000";
                getPartyList();
            }else if (position == 3){
                loadingDailog.show();
                distance = "less_than_20000";
                getPartyList();
            }else if (position == 4){
                loadingDailog.show();
                distance = "all_city";
                getPartyList();
            }
        });

        //时间列表单击
        dataView.setOnItemClickListener((parent, view, position, id) -> {
            DataAdapter.setCheckItem(position);
            // Same rule with headers[3]; row 3 ("上周") sends within_seven_days.
            dropDownMenu.setTabText(position == 0 ? headers[3] : selectData[position]);
            dropDownMenu.closeMenu();
            resetData();
            if (position == 0) {
                loadingDailog.show();
                start_time = "";
                getPartyList();
            }else if (position == 1){
                loadingDailog.show();
                start_time = "today";
                getPartyList();
            }else if (position == 2){
                loadingDailog.show();
                start_time = "yesterday";
                getPartyList();
            }else if (position == 3){
                loadingDailog.show();
                start_time = "within_seven_days";
                getPartyList();
            }else if (position == 4){
                loadingDailog.show();
                start_time = "this_month";
                getPartyList();
            }
        });

        ImageView contentView = new ImageView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) -1));
        contentView.setVisibility(View.GONE);
        Glide.with(this).load("").centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(contentView);
    }

    /**
     * 选中背景切换,
     *
     * @param i 选中的是星期几
     * @param type  1 选中 2取消选中
     */
    private void changeCurrBtn(int i,int type) {
        // resetData runs on both select and deselect, so every weekday tap restarts paging and
        // voids pending list replies.
        resetData();
        if (type == 1){//选中
            // Every button is first returned to the unselected style, so at most one day is
            // highlighted after the call.
            for(TextView tv : arr_tv)
            {
                tv.setTextColor(getResources().getColor(R.color.home_table_text_1));
                tv.setBackground(getResources().getDrawable(R.drawable.btn_xingqi_bg));
            }
            // Example: tv_zhousi passes i = 3, so the fourth button gets the highlighted colour
            // and background.
            arr_tv[i].setTextColor(getResources().getColor(R.color.home_table_text_3));
            arr_tv[i].setBackground(getResources().getDrawable(R.drawable.btn_xingqi_bg_on));
        }else {//取消选中
            // Deselect path: the index argument is ignored and all seven buttons go back to the
            // plain style.
            for(TextView tv : arr_tv)
            {
                tv.setTextColor(getResources().getColor(R.color.home_table_text_1));
                tv.setBackground(getResources().getDrawable(R.drawable.btn_xingqi_bg));
            }
        }

    }
    private void resetData(){
        // Bumping the generation makes each callback from an earlier getPartyList see gen !=
        // mRequestGen and return without touching the list or the flags.
        mRequestGen++;
        mPageNum = 1;
        // Clears the items now, so the grid is empty until the first page of the new query
        // arrives.
        gridViewAdapterPartyHomeList.clear();
    }


    //分类列表查询
    private void getTypeList(){
        FinalHttp fh = new FinalHttp();
        if(DataTools.hasLogin()){
            // The token header is only sent when logged in; the category request carries no other
            // parameters.
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("party : ",t+"");
                if(!TextUtils.isEmpty(t) && t != null){

                    activityTypeListData = new Gson().fromJson(t, new TypeToken<ActivityTypeListData>() {
                    }.getType());
                    if (activityTypeListData.getCode().equals("200")){
                        List<ActivityTypeListData.ActivityTypeItem> list = activityTypeListData.getData();
                        int listSize = list.size();
                        // One extra slot holds the "all" entry: a reply with 3 categories yields
                        // arrays of length 4, with index 0 = "全部分类" and id "", and indexes 1 to 3
                        // filled from the items in order.
                        selectType = new String[listSize+1];
                        selectTypeId = new String[listSize+1];
                        selectType[0] = "全部分类";
                        selectTypeId[0] = "";
                        for (int i = 0; i < listSize; i++){
                            ActivityTypeListData.ActivityTypeItem item = list.get(i);
                            selectType[i+1] = item.getName();
                            selectTypeId[i+1] = item.getId();
                        }
                    }else {
                        // A non-200 code gives empty arrays, so the category panel is built with
                        // no rows.
                        selectType = new String[0];
                        selectTypeId = new String[0];
                    }
                    // Runs only when the body is non-empty; an empty body leaves slot 0 as the
                    // placeholder and the menu is not installed.
                    initTypeList(selectType);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                Log.e("party : ",strMsg+"");
                super.onFailure(t, errorNo, strMsg);
                // A failed request also builds the menu, with an empty category list, so the other
                // three filters still work.
                selectType = new String[0];
                selectTypeId = new String[0];
                initTypeList(selectType);
            }
        };

        fh.post(Variable.address_classify_index, ajaxParams, callBack);
    }


    /**
     * 初始化分类列表
     * @param type
     */
    private void initTypeList(String[] type){
        final ListView typeView = new ListView(this);
        typeView.setDividerHeight(0);
        // Wraps the array passed in, and clicks index the same selectType/selectTypeId fields, so
        // both arrays must come from the same reply.
        headersAdapter = new ListDropDownAdapter(this, Arrays.asList(type));
        typeView.setAdapter(headersAdapter);

        typeView.setOnItemClickListener((parent, view, position, id) -> {
            headersAdapter.setCheckItem(position);
            dropDownMenu.setTabText(position == 0 ? headers[0] : selectType[position]);
            dropDownMenu.closeMenu();
            resetData();
            loadingDailog.show();
            // Position 0 sets classify_id to "", which is sent as the "all categories" value.
            classify_id = selectTypeId[position];
            getPartyList();
        });
        // Replaces the placeholder at slot 0 before the menu is built, so the tabs and panels line
        // up one to one with headers.
        popupViews.set(0,typeView);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, v_content);
    }

    public void initbannerView() {
        // Pages advance every 10000 ms, and each slide animation lasts 500 ms.
        mRollViewPager.setPlayDelay(10000);
        mRollViewPager.setAnimationDurtion(500);
        mRollViewPager.setAdapter(new TestNormalAdapter());
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            // Each page loads the banner image at the same position in the reply list,
            // centre-cropped with rounded corners of radius 4.
            Glide.with(PartyHomeActivity.this).load(activityBannerData.getData().get(position).getImage())
                    .centerCrop().placeholder(R.mipmap.icon_wode_touxiang)
                    .transform(new GlideRoundTransform(PartyHomeActivity.this,4)).into(view);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) -1));
            return view;
        }

        @Override
        public int getCount() {
            // The number of pages equals the number of banner entries in the last successful
            // reply.
            return activityBannerData.getData().size();
        }
    }

    public void initData() {
        gridViewAdapterPartyHomeList = new GridViewAdapterPartyHomeList(this);
        gv_list.setAdapter(gridViewAdapterPartyHomeList);
        gv_list.setOnItemClickListener((parent, view, position, id) -> {
        //传参 即可跳转活动详情
            Intent it = new Intent(this,PartyDetailsActivity.class);
            // The tapped item's id goes to the details screen under the key "Party_id".
            it.putExtra("Party_id",gridViewAdapterPartyHomeList.getItem(position).getId());
            startActivity(it);
        });

    }

    //页面查询
    private void getPartyList(){
        mLoading = true;
        // Captures the generation at send time; a later resetData makes this request's reply
        // stale.
        final int gen = mRequestGen;
        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin())
        {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams ajaxParams = new AjaxParams();
        // Page number and all four drop-down filters are sent on every request, so later pages
        // keep the filters of the first page.
        ajaxParams.put("page",String.valueOf(mPageNum));
        ajaxParams.put("start_time", start_time);
        ajaxParams.put("distance", distance);
        ajaxParams.put("apply_price", apply_price);
        ajaxParams.put("classify_id", classify_id);
        // A weekday is sent only while one is selected; "0" means the field is left out.
        if (!start_day_of_week.equals("0")){
            ajaxParams.put("start_day_of_week", start_day_of_week);
        }
        ajaxParams.put("point", LocationTools.getAddressPoint());
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                // A stale reply returns here without clearing mLoading or closing the dialog; the
                // newer request has already set both and will finish them.
                if (gen != mRequestGen) return;
                mLoading = false;
                loadingDailog.dismiss();
                super.onSuccess(t);
                Log.e("party : ",t+"");
                if(!TextUtils.isEmpty(t) && t != null){

                    ActivityListData activityListData = new Gson().fromJson(t, new TypeToken<ActivityListData>() {
                    }.getType());
                    if (activityListData.getCode().equals("200")){
                        List<ActivityListData.ActivityItem> list = activityListData.getData();
                        // The page's items go to the adapter, which resetData emptied at the start
                        // of a new query.
                        gridViewAdapterPartyHomeList.setListALL(list);
                        gridViewAdapterPartyHomeList.notifyDataSetChanged();

                        if(null != list) {
                            // A full page of 10 means more may follow. For example, pages of 10
                            // and then 7 items leave mPageNum at 3 and mIsMore false, so scrolling
                            // stops fetching.
                            mIsMore = list.size() == 10 ? true : false;
                        }else {
                            mIsMore = false;
                        }
                        // Advanced only on a 200 reply, so a failed or non-200 page is requested
                        // again on the next scroll to the end.
                        mPageNum ++;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Same stale check as onSuccess; a failure keeps mPageNum and mIsMore as they
                // were.
                if (gen != mRequestGen) return;
                mLoading = false;
                loadingDailog.dismiss();
                super.onFailure(t, errorNo, strMsg);
            }
        };

        fh.post(Variable.address_getactivity_list, ajaxParams, callBack);
    }

    //轮播图接口
    private void getbannar(String type){
        FinalHttp fh = new FinalHttp();
        AjaxParams ajaxParams = new AjaxParams();
        // Unlike the other two requests, this one sends no Authorization header.
        ajaxParams.put("class_type" , type);
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("party : ",t+"");
                if(!TextUtils.isEmpty(t) && t != null){

                        activityBannerData = new Gson().fromJson(t, new TypeToken<ActivityBannerData>() {
                    }.getType());
                    // The adapter is attached only on code 200; otherwise the banner stays without
                    // pages.
                    if (activityBannerData.getCode().equals("200")){
                        initbannerView();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };

        fh.post(Variable.address_activity_carousel_list, ajaxParams, callBack);
    }

    @OnClick({R.id.ll_add, R.id.ll_return, R.id.ll_richeng, R.id.ll_tuijian, R.id.ll_jianshen, R.id.ll_fujin,
            R.id.ll_search,R.id.tv_zhouyi,R.id.tv_zhouer,R.id.tv_zhousan,R.id.tv_zhousi,R.id.tv_zhouwu,R.id.tv_zhouliu,R.id.tv_zhouri})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.ll_search:
                it = new Intent(PartyHomeActivity.this,SearchPartyActivity.class);
                // Tells the search screen it was opened from here, under the key "type".
                it.putExtra("type","home");
                startActivity(it);
                break;
            case R.id.ll_add:
                // Release and schedule both need a login; without one a login-tips popup opens
                // instead of the screen.
                if(DataTools.hasLogin()){
                    it = new Intent(this, PartyreleaseActivity.class);
                    startActivity(it);
                }else {
                    loginTipsPopupWindow = new LoginTipsPopupWindow(this);
                    loginTipsPopupWindow.showAtLocation((View) findViewById(R.id.ll_add), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.ll_return://返回键
                finish();

                break;
            case R.id.ll_richeng:
                if(DataTools.hasLogin()){
                    it = new Intent(this, PartyScheduleActivity.class);
                    startActivity(it);
                }else {
                    loginTipsPopupWindow = new LoginTipsPopupWindow(this);
                    loginTipsPopupWindow.showAtLocation((View) findViewById(R.id.ll_richeng), Gravity.CENTER, 0, 0);
                }

                break;
            case R.id.ll_tuijian:
                // The three shortcuts open the same list screen and differ only in the title and
                // the Title_id they pass.
                it = new Intent(this, PartyActivity.class);
                it.putExtra("Title_name","大热推荐");
                it.putExtra("Title_id","3");
                startActivity(it);
                break;
            case R.id.ll_jianshen:
                it = new Intent(this, PartyActivity.class);
                it.putExtra("Title_name","运动健身");
                it.putExtra("Title_id","1");
                startActivity(it);
                break;
            case R.id.ll_fujin:
                it = new Intent(this, PartyActivity.class);
                it.putExtra("Title_name","附近活动");
                it.putExtra("Title_id","2");
                startActivity(it);
                break;
                //星期按钮
            case R.id.tv_zhouyi:
                // The dialog is shown first; changeCurrBtn then resets the list before the request
                // is sent.
                loadingDailog.show();
                // Tapping the selected day again clears the weekday filter; tapping another day
                // selects it instead. Example: with "3" set, tv_zhousan sets "0" and tv_zhousi
                // sets "4" and highlights index 3.
                if (start_day_of_week.equals("1")){
                    start_day_of_week = "0";
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "1";
                    changeCurrBtn(0,1);
                    getPartyList();
                }
                break;
            case R.id.tv_zhouer:
                loadingDailog.show();
                if (start_day_of_week.equals("2")){
                    start_day_of_week = "0";
                    // On deselect the index argument is ignored; only type 2 matters.
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "2";
                    changeCurrBtn(1,1);
                    getPartyList();
                }
                break;
            case R.id.tv_zhousan:
                loadingDailog.show();
                if (start_day_of_week.equals("3")){
                    start_day_of_week = "0";
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "3";
                    changeCurrBtn(2,1);
                    getPartyList();
                }
                break;
            case R.id.tv_zhousi:
                loadingDailog.show();
                if (start_day_of_week.equals("4")){
                    start_day_of_week = "0";
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "4";
                    changeCurrBtn(3,1);
                    getPartyList();
                }
                break;
            case R.id.tv_zhouwu:
                loadingDailog.show();
                if (start_day_of_week.equals("5")){
                    start_day_of_week = "0";
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "5";
                    changeCurrBtn(4,1);
                    getPartyList();
                }
                break;
            case R.id.tv_zhouliu:
                loadingDailog.show();
                if (start_day_of_week.equals("6")){
                    start_day_of_week = "0";
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "6";
                    changeCurrBtn(5,1);
                    getPartyList();
                }
                break;
            case R.id.tv_zhouri:
                loadingDailog.show();
                if (start_day_of_week.equals("7")){
                    start_day_of_week = "0";
                    changeCurrBtn(0,2);
                    getPartyList();
                }else {
                    start_day_of_week = "7";
                    changeCurrBtn(6,1);
                    getPartyList();
                }
                break;

        }
    }

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down panel; only when none is open does it leave the
        // screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}

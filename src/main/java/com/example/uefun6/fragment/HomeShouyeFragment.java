/*
 * Runs a home screen fragment that loads banner images on view creation and, when the user is
 * logged in, fetches the user's community info and a community list over HTTP with an
 * Authorization token. Gson parses each response into a field (activityBannerData,
 * communityMyInfoData, residentialBeanList) that later UI code reads, and community info reaches
 * the views through mHandler, which calls initData. Picking a community, either in
 * SelectCommunityDialog or from a broadcast containing "shequ", posts a switch request; its
 * success stores the data in Variable.communityMyInfoData and posts a RefreshMeFragmentEvent.
 * Clicks on game, chat and selector views check login first. The fragment registers with EventBus
 * in onCreate and with ListenerManager in onCreateView, and unregisters in onDestroy and
 * onDestroyView.
 */
package com.example.uefun6.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.model.Result;
import cn.meldaTec.common.util.ScreenUtils;
import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterHometribeList;
import com.example.jalvilia6.base.RefreshMeFragmentEvent;
import com.example.jalvilia6.chat.GroupchatActivity;
import com.example.uefun6.entity.ActivityBannerData;
import com.example.uefun6.entity.CommunityMyInfoData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.ui.game.BrowserActivity;
import com.example.uefun6.ui.login.LoginActivity;
import com.example.uefun6.ui.party.PartyHomeActivity;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.LoginTipsPopupWindow;
import com.example.uefun6.utils.MyListViews;
import com.example.uefun6.utils.SelectCommunityPopupWindow;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.jalvilia.uedata.bean.Residential;
import com.jalvilia.uedata.bean.ResidentialBean;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.widget.SelectCommunityDialog;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeShouyeFragment extends Fragment implements IListener {
    /**
     * Message codes for mHandler: UPDATAINFO after a community switch, UPDATAUI after the initial
     * info load, UPDATAUINULL when that load has no data; handleMessage has cases for the first
     * two.
     */
    private static final int UPDATAINFO = 0;
    private static final int UPDATAUI = 1;
    private static final int UPDATAUINULL = 2;
    private LoginTipsPopupWindow loginTipsPopupWindow;
    private ListViewAdapterHometribeList listViewAdapterHometribeList;
    /**
     * Filled by initNearMeIndex from the rows of the list response; null until that request
     * succeeds, and initSelectCommunityDialog iterates it.
     */
    private ArrayList<ResidentialBean> residentialBeanList;
    /**
     * Replaced by every info or switch response, whatever its code; initData and
     * initSelectCommunityDialog read its data.
     */
    private CommunityMyInfoData communityMyInfoData; // 社区顶部信息
    /**
     * Created in onCreateView; shown before an info load or a switch, and dismissed by those
     * callbacks on success or failure.
     */
    private LoadDialog loadDialog;

    @BindView(R.id.mRollViewPager)
    RollPagerView mRollViewPager;// 轮播
    private ActivityBannerData activityBannerData; // 轮播数据

    @BindView(R.id.ll_tips_select) // 社区内容默认
            LinearLayout ll_tips_select;
    @BindView(R.id.tv_shequ_name) // 社区名称
            TextView tv_shequ_name;
    @BindView(R.id.lv_buluo) // 部落列表
            MyListViews lv_buluo;
    @BindView(R.id.rv_char) // 群聊
            RelativeLayout rv_char;
    @BindView(R.id.ll_game) // 游戏
            LinearLayout ll_game;
    @BindView(R.id.ll_huodong) // 活动
            LinearLayout ll_huodong;
    @BindView(R.id.ll_select) // 选择社区
            LinearLayout ll_select;

    @BindView(R.id.homeNavTopLL)
    LinearLayout homeNavTopLL;

    private SelectCommunityPopupWindow selectCommunityPopupWindow;

    private View views;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        views = inflater.inflate(R.layout.fragment_home_indexhome, container,
                false);
        // Registered here and unregistered in onDestroyView, so notifyAllActivity is tied to the
        // life of the view.
        ListenerManager.getInstance().registerListtener(this);
        // Must come before initView and the login branch below, which use the @BindView fields.
        ButterKnife.bind(this, views);
        loadDialog = new LoadDialog(getActivity()).setLoadMessage("加载中...");
        // Banners load whether or not the user is logged in, with class_type "1".
        getbannar("1"); // 获取轮播
        initView();
        // Logged in: show the spinner, swap the prompt for the tribe list, and start two requests
        // at once; only the info request dismisses the spinner.
        if (DataTools.hasLogin()) { // 登录状态
            loadDialog.show();
            ll_tips_select.setVisibility(View.GONE);
            lv_buluo.setVisibility(View.VISIBLE);
            getMyshequInfo(); //获取我的社区信息
            initNearMeIndex(); //获取社区列表
        } else { // 未登录状
            ll_tips_select.setVisibility(View.VISIBLE);
            lv_buluo.setVisibility(View.GONE);
        }


        return views;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration spans the fragment's whole life, not its view, and is removed in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Pushes the top bar below the status bar and wires the group chat tile; called once per view
     * creation, after binding.
     */
    public void initView() {

        ((ViewGroup.MarginLayoutParams) homeNavTopLL.getLayoutParams()).topMargin = ScreenUtils.INSTANCE.getStatusHeight(requireContext());

        // Opens group chat for the community in Variable.communityMyInfoData, which updata sets
        // after a successful switch; Group_type "1" here, against "3" for a tribe in initData.
        rv_char.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataTools.hasLogin()) {//登录状态
                    Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                    intent.putExtra("Group_id", Variable.communityMyInfoData.getData().getCommunity_info().getGroup_name());
                    intent.putExtra("Group_name", Variable.communityMyInfoData.getData().getCommunity_info().getName());
                    intent.putExtra("Group_type", "1");
                    startActivity(intent);
                } else {//未登录
                    // Not logged in: a login prompt is centered over the hosting activity's
                    // ll_game view.
                    loginTipsPopupWindow = new LoginTipsPopupWindow(getActivity());
                    loginTipsPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_game), Gravity.CENTER, 0, 0);
                }
            }
        });

    }

    /**
     * @method 初始化基本信息
     */
    public void initData() {
        // Runs on mHandler's thread after an info or switch response and reads the name from
        // residential_info of the latest response.
        tv_shequ_name.setText(communityMyInfoData.getData().getResidential_info().getName());// 小区名
        // A null tribe list still builds an adapter, passing null, so lv_buluo gets a fresh
        // adapter on each call.
        if(communityMyInfoData.getData().getTribe_list()!= null){
            listViewAdapterHometribeList = new ListViewAdapterHometribeList(getActivity(), communityMyInfoData.getData().getTribe_list());
        }else{
            listViewAdapterHometribeList = new ListViewAdapterHometribeList(getActivity(), null);
        }
        lv_buluo.setAdapter(listViewAdapterHometribeList);
        // The click position indexes the tribe list of Variable.communityMyInfoData; updata stores
        // its response both there and in communityMyInfoData, so after a switch both lists are the
        // same object.
        listViewAdapterHometribeList.setOnListener(position -> {
            if (DataTools.hasLogin()) {//登录状态
                Intent intent = new Intent(getActivity(), GroupchatActivity.class);
                List<CommunityMyInfoData.tribe_list> tribeList = Variable.communityMyInfoData.getData().getTribe_list();
                intent.putExtra("Group_id", tribeList.get(position).getGroup_name());
                intent.putExtra("Group_name", tribeList.get(position).getName());
                intent.putExtra("Group_type", "3");
                startActivity(intent);
            } else {//未登录
                loginTipsPopupWindow = new LoginTipsPopupWindow(getActivity());
                loginTipsPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_game), Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * @method 获取我的社区信息
     */
    private void getMyshequInfo() {
        // A new client per call; it sends the token header and an empty parameter set.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams ajaxParams = new AjaxParams();

        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Dismissed before parsing, so the spinner closes even if parsing below throws.
                loadDialog.dismiss();
                super.onSuccess(s);
                Log.e("zyd : ", "" + s);
                if (!TextUtils.isEmpty(s)) {
                    if (s != null) {
                        Gson gson = new Gson();
                        // The parsed response replaces communityMyInfoData even when its code is
                        // not 200.
                        communityMyInfoData = gson.fromJson(s, new TypeToken<CommunityMyInfoData>() {
                        }.getType());
                        // Only code "200" with a community (a new user has none) leads to
                        // initData. Otherwise the views stay as they were.
                        if (communityMyInfoData.getCode().equals("200") && communityMyInfoData.getData() != null) {
                            // A zero delay still queues the message, so initData runs on
                            // mHandler's looper after this callback returns.
                            mHandler.sendEmptyMessageDelayed(UPDATAUI, 0);
                        } else {
                            mHandler.sendEmptyMessageDelayed(UPDATAUINULL, 0);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadDialog.dismiss();
            }
        };

        fh.post(Variable.address_residential_info, ajaxParams, ajaxCallBack);

    }

    /**
     * @method 轮播
     */
    public void initbannerView() {
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(10000);
        // The play delay above is 10000 ms per page, and each page change animates over 500 ms.
        mRollViewPager.setAnimationDurtion(500);
        // The adapter reads activityBannerData on each call, so it is set only after a code-200
        // banner response, as getbannar does.
        mRollViewPager.setAdapter(new TestNormalAdapter());
        mRollViewPager.setHintView(new ColorPointHintView(getActivity(), Color.YELLOW, Color.WHITE));
    }

    /**
     * One handler for four views: game and both community selectors require login, while
     * ll_huodong opens the activity screen for anyone.
     */
    @OnClick({R.id.ll_game, R.id.ll_tips_select, R.id.ll_huodong, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both selector entries behave alike and differ only in the view the login prompt is
            // anchored to.
            case R.id.ll_tips_select:
                if (DataTools.hasLogin()) {//登录状态
                    initSelectCommunityDialog();
                } else {//未登录
                    loginTipsPopupWindow = new LoginTipsPopupWindow(getActivity());
                    loginTipsPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_tips_select), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.ll_select:
                if (DataTools.hasLogin()) {//登录状态
                    initSelectCommunityDialog();
                } else {//未登录
                    loginTipsPopupWindow = new LoginTipsPopupWindow(getActivity());
                    loginTipsPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_select), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.ll_huodong:
                startActivity(new Intent(getActivity(), PartyHomeActivity.class)); // ****进入活动
                break;
            case R.id.ll_game:
                if (DataTools.hasLogin()) {//登录状态
                    startActivity(new Intent(getActivity(), BrowserActivity.class)); // ****进入游戏
                } else {//未登录
                    loginTipsPopupWindow = new LoginTipsPopupWindow(getActivity());
                    loginTipsPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_game), Gravity.CENTER, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Time of the last accepted dialog open in ms; it starts at 0, so the first call passes.
     */
    private long oldTime = 0;
    private void initSelectCommunityDialog() {
        // Debounce: a call within 1500 ms of the last accepted one is dropped, so taps at 10000
        // and 11200 ms open one dialog; abs also drops a call if the clock moved back by less than
        // 1500 ms.
        if (Math.abs(oldTime - System.currentTimeMillis()) < 1500) {
            return;
        }
        oldTime = System.currentTimeMillis();
        //第一个是社区列表的索引，第二个是该社区下小区的索引
        int index1 = -1, index2 = -1;
        // Needs communityMyInfoData and residentialBeanList already loaded by the requests started
        // after login; without community data both indices stay -1.
        if (communityMyInfoData.getData() != null) {
            String mainResidentialId = communityMyInfoData.getData().getCommunity_info().getId();
            String residentialId = communityMyInfoData.getData().getResidential_info().getId();
            for (int i = 0; i < residentialBeanList.size(); i++) {
                // Ids are compared as strings: the bean id is concatenated with "" so a numeric 12
                // matches "12".
                if (mainResidentialId.equals(residentialBeanList.get(i).getId() + "")) {
                    index1 = i;
                    break;
                }
            }
            // index2 is searched only inside the matched community's residential list; a miss in
            // either loop leaves its index at -1.
            if (index1 != -1) {
                List<Residential> list = residentialBeanList.get(index1).getResidentialList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (residentialId.equals(list.get(i).getId() + "")) {
                            index2 = i;
                            break;
                        }
                    }
                }
            }
        }

        SelectCommunityDialog selectCommunityDialog = new SelectCommunityDialog();
        selectCommunityDialog.setInfoList(residentialBeanList);
        selectCommunityDialog.setSelectedInfo(index1, index2);
        selectCommunityDialog.show(this.getActivity().getSupportFragmentManager(), "selectCommunityDialog");

        // A selection shows the spinner on the UI thread and posts the switch with the chosen id
        // as a string.
        selectCommunityDialog.setSelectListener(selectedId -> {
            this.getActivity().runOnUiThread(() -> loadDialog.show());
            updata(selectedId + "");
        });
    }

    //接收广播
    @Override
    public void notifyAllActivity(String result) {
        // The id is the text after the first '=': "shequ=42" switches to "42"; with no '=',
        // indexOf gives -1 and substring(0) sends the whole string.
        if (result.contains("shequ")) {
            // runOnUiThread runs the call directly when already on the main thread and posts it
            // otherwise.
            this.getActivity().runOnUiThread(() -> loadDialog.show());
            updata(result.substring(result.indexOf("=") + 1));
        }
    }

    /**
     * @method 切换选择社区
     */
    private void updata(String id) {
        // Posts residential_id with the token; a code-200 reply refreshes views through
        // UPDATAINFO, publishes the data in Variable.communityMyInfoData and posts
        // RefreshMeFragmentEvent(3) to other subscribers.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("residential_id", id);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Dismissed before parsing, as in getMyshequInfo.
                loadDialog.dismiss();
                super.onSuccess(s);
                Log.e("zyd : ", "" + s);
                if (!TextUtils.isEmpty(s)) {
                    if (s != null) {
                        Gson gson = new Gson();
                        communityMyInfoData = gson.fromJson(s, new TypeToken<CommunityMyInfoData>() {
                        }.getType());
                        if (communityMyInfoData.getCode().equals("200")) {
                            mHandler.sendEmptyMessageDelayed(UPDATAINFO, 0);
                            Variable.communityMyInfoData = communityMyInfoData;
                            EventBus.getDefault().post(new RefreshMeFragmentEvent(3));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadDialog.dismiss();
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "切换失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        fh.post(Variable.address_switch_residential, ajaxParams, ajaxCallBack);

    }

    /**
     * @method 获取轮播图片
     */
    private void getbannar(String type) {
        // No Authorization header is sent, so banners load without login.
        FinalHttp fh = new FinalHttp();
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("class_type", type);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("zyd : ", "" + s);
                if (!TextUtils.isEmpty(s)) {
                    if (s != null) {
                        Gson gson = new Gson();
                        activityBannerData = gson.fromJson(s, new TypeToken<ActivityBannerData>() {
                        }.getType());
                        // Only code 200 builds the pager; any other code leaves it as it was.
                        if (activityBannerData.getCode().equals("200")) {
                            initbannerView();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };
        fh.post(Variable.address_activity_carousel_list, ajaxParams, ajaxCallBack);

    }

    /*------------------自定义内部类-------------------*/

    private class TestNormalAdapter extends StaticPagerAdapter {
        /**
         * A fresh ImageView for each page; Glide loads the image at this position from
         * activityBannerData with a placeholder, a center crop and GlideRoundTransform with
         * argument 4.
         */
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(HomeShouyeFragment.this.getActivity())
                    .load(activityBannerData.getData().get(position).getImage())
                    .centerCrop()
                    .placeholder(R.mipmap.icon_wode_touxiang)
                    .transform(new GlideRoundTransform(getActivity(), 4))
                    .into(view);
            // Center crop and match_parent size make the image fill the page.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            // Page count equals the number of banner items, so the data list must be non-null once
            // the adapter is set.
            return activityBannerData.getData().size();
        }
    }

    /**
     * Created with the no-arg Handler constructor while the fragment is constructed, so it uses
     * that thread's looper; codes without a case do nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATAINFO:
                    initData();
                    break;
                case UPDATAUI:  // 登录状态
                    initData();
                    break;
            }
        }
    };

    /**
     * Loads page 1 of the community list with an empty city_id; the rows go only to
     * residentialBeanList, which the selector dialog reads later.
     */
    private void initNearMeIndex() {
        Gson gson = new Gson();
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("page", "1");
        ajaxParams.put("city_id", "");
        finalHttp.post(Variable.address_getShequlist, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                if (!TextUtils.isEmpty(o)) {
                    // A body whose code is 401 sends the user to login and closes the
                    // hosting activity.
                    JsonElement body = new JsonParser().parse(o);
                    JsonElement code = body.isJsonObject() ? body.getAsJsonObject().get("code") : null;
                    if (code != null && code.isJsonPrimitive() && "401".equals(code.getAsString())) {
                        LoginActivity.launch(getActivity());
                        getActivity().finish();
                        return;
                    }
                    // Any body other than a 401 parses as a Result, whose rows are cast to the
                    // ArrayList type named in the TypeToken.
                    Result result = gson.fromJson(o, new TypeToken<Result<ArrayList<ResidentialBean>>>() {
                    }.getType());
                    residentialBeanList = (ArrayList<ResidentialBean>) result.getRows();
                }
            }

            // A failure leaves residentialBeanList as it was.
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(String str) {
        // Only the "onLoginSuccess" string is handled. This reloads the community info and
        // residentialBeanList.
        if (str.equals("onLoginSuccess")) {
            // The same steps as the logged-in branch of onCreateView.
            loadDialog.show();
            ll_tips_select.setVisibility(View.GONE);
            lv_buluo.setVisibility(View.VISIBLE);
            getMyshequInfo(); //获取我的社区信息
            initNearMeIndex(); //获取社区列表
        }
    }

    @Override
    public void onDestroyView() {
        // Registered in onCreateView, so a gone view hears no more broadcasts.
        ListenerManager.getInstance().unRegisterListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Checked first so that unregister runs only for a registered instance.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

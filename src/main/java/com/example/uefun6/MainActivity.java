/*
 * Hosts the home screen's three bottom tabs and does start-up work for the whole app. onCreate
 * binds views, starts SDK setup on a background thread, builds the tab fragments and checks for an
 * app update. If location and storage permission are already granted, it stores a location from
 * LocationUtils and starts a one-shot AMap fix that writes into LocationTools. For a logged-in
 * user it fetches community and profile data over HTTP into Variable and UserTools, then starts
 * Chat_service. String events on the default EventBus trigger refetches or a full logout, so the
 * register in onCreate must be matched by the unregister in onDestroy.
 */
package com.example.uefun6;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;
import cn.meldaTec.common.model.Result;
import cn.meldaTec.common.util.CoreUtil;
import cn.meldaTec.lib.ActivityCache;
import cn.meldaTec.lib.BodeLib;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.jalvilia6.communitychat.Chat_service;
import com.example.uefun6.entity.ActivityUpdateData;
import com.example.uefun6.entity.CommunityMyInfoData;
import com.example.uefun6.fragment.HomeChatFragment;
import com.example.uefun6.fragment.HomeShouyeFragment;
import com.example.uefun6.ui.login.LoginActivity;
import com.example.uefun6.ui.newversion.fragment.HomeMeFragment;
import com.example.uefun6.utils.LocationUtils;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.QbSdk;
import com.jalvilia.uedata.bean.UserInfo;
import com.jalvilia.uedata.bean.UserInfoDetail;
import com.jalvilia.uedata.net.RequestAPI;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.tools.UserTools;
import com.jalvilia.uedata.utils.JPushUnits;
import com.jalvilia.uedata.widget.UpdateAPKDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @use(页面功能描述 主页)
 */
public class MainActivity extends MActivity {

    //底部选项卡容器
    @BindView(R.id.ll_home_shouye)
    LinearLayout ll_home_shouye;
    @BindView(R.id.ll_home_chat)
    LinearLayout ll_home_chat;
    @BindView(R.id.ll_home_wode)
    LinearLayout ll_home_wode;
    @BindView(R.id.iv_home_shouye)
    ImageView iv_home_shouye;
    @BindView(R.id.iv_home_chat)
    ImageView iv_home_chat;
    @BindView(R.id.iv_home_wode)
    ImageView iv_home_wode;
    @BindView(R.id.tv_home_shouye)
    TextView tv_home_shouye;
    @BindView(R.id.tv_home_chat)
    TextView tv_home_chat;
    @BindView(R.id.tv_home_wode)
    TextView tv_home_wode;

    @BindView(R.id.fl_body)
    FrameLayout fl_body;
    /**
     * The three tab fragments are built once in initView and reused. Tab switches hide and show
     * them rather than removing them, so each keeps its state.
     */
    private Fragment fragmentHomeMe;
    /**
     * The fragment now visible in fl_body. setDefaultFragment must set it before any tab click,
     * because switchContent hides it first.
     */
    private Fragment mContent;
    private Fragment fragment_home;
    private Fragment fragment_chat;
    /**
     * Index order 0, 1, 2 must match the indices updateImgState and onViewClicked use for the
     * shouye, chat and wode tabs.
     */
    private ImageView[] arr_iv;//保存底部标签三个logo数组

    private ActivityUpdateData activityUpdateData;
    /**
     * Set when storage permission was already granted in onCreate, so the permission callback does
     * not preload the image selector a second time.
     */
    private boolean isInitImg = false;

    private FragmentManager fm;
    /**
     * A transaction can be committed only once, so every switch begins a new one and overwrites
     * this field.
     */
    private FragmentTransaction ft;
    /**
     * These flags keep the push alias and tags to one registration per activity instance, even
     * though getNewUserInfo reruns on each resetUserInfo event.
     */
    private boolean isJPushTag = false;
    private boolean isJPushAlias = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_old);
        BodeLib.resetSize();
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initSDK();
        // Binding must happen before initView, which copies the bound ImageViews into arr_iv.
        ButterKnife.bind(this);
        //激光统计
        JAnalyticsInterface.onPageStart(this, getClass().getCanonicalName());
        BrowseEvent event = new BrowseEvent("browse_id", "项目首页", "news", 30.00f);
        event.addKeyValue("key1", "android").addKeyValue("key2", "android");
        initView();
        //获取版本更新信息
        getUpdateInfo();
        //检查位置权限和图片加载权限
        boolean ls1 = ContextCompat.checkSelfPermission(curContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        // ls1 is true when fine location is not granted. When it is already granted, location work
        // starts here; otherwise it waits for onRequestPermissionsResult.
        if (!ls1) {
            initLocation();
            onLocation();
        }
        boolean ls2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (!ls2) {
            isInitImg = true;
            ImageSelector.preload(curContext());//初始化加载图片
        }
        // Both permissions are requested together under code 200, even if only one is missing.
        // onRequestPermissionsResult handles this request by that code.
        if (ls1 || ls2) {
            ActivityCompat.requestPermissions(curActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }, 200);

        }

        if (DataTools.hasLogin()) {
            getUserInfo(this);
            getNewUserInfo();
            // commit writes synchronously, so the flag is on disk before the chat service starts.
            SharedPreferences loginPreferences = getBaseContext().getSharedPreferences("login", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = loginPreferences.edit();
            editor.putString("login_check", "1");
            editor.commit();
           //启动社区聊天服务
            Intent intent = new Intent(this, Chat_service.class);
            startService(intent);

        }

    }

    private void initSDK() {
        // All SDK setup runs on a new thread so onCreate does not wait for it. Neither init
        // callback acts on its result.
        new Thread(() -> {
            JAnalyticsInterface.init(getApplicationContext());
            JAnalyticsInterface.setDebugMode(true);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(getApplicationContext());

            QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {

                }

                @Override
                public void onCoreInitFinished() {
                    //初始化完成回调函数
                    Log.d("app", " onViewInitFinished is $arg0");
                }
            });

        }).start();
    }


    //获取更新信息
    private void getUpdateInfo() {
        // The request is posted with no parameters. On success it parses ActivityUpdateData and,
        // for code "200", compares the third entry of CoreUtil.getVersion's array with the
        // server's Android version.
        FinalHttp fh = new FinalHttp();
        AjaxParams params = new AjaxParams();
        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", "" + t);
                if (TextUtils.isEmpty(t) || t == null) {
                    return;
                }
                activityUpdateData = new Gson().fromJson(t, new TypeToken<ActivityUpdateData>() {
                }.getType());
                if (activityUpdateData.getCode().equals("200")) {
                    ActivityUpdateData.ActivityItem activityItem = activityUpdateData.getData();
                    String version[] = CoreUtil.INSTANCE.getVersion(curContext());
                    // Versions are compared part by part as numbers; an update counts as
                    // newer only when the local version is lower than the server version.
                    boolean isNewVersion = isNewVersion(version[2], activityItem.getAndroid_version());
                    if (isNewVersion) {
                        String android_download_url = activityItem.getAndroid_download_url();
                        // Only the exact value "1" marks the update as compulsory.
                        boolean isMustUpdate = activityItem.getAndroid_force_update().equals("1");
                        UpdateAPKDialog updateAPKDialog = new UpdateAPKDialog();
                        updateAPKDialog.setApkUrl(android_download_url);
                        updateAPKDialog.setCompulsoryUpdate(isMustUpdate);
                        updateAPKDialog.show(getSupportFragmentManager(), "updateApk");
                    }
                } else {
                    // Any code other than "200" shows the server's message instead of a dialog.
                    showMessage(activityUpdateData.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };
        fh.post(Variable.address_activity_app_update, params, ajaxCallBack);
    }

    //检查当前安装的app版本和服务器版本是否一致
    private boolean isNewVersion(String local, String service) {
        // The dot must be escaped because split takes a regex. Example: local "1.2.9" against
        // server "1.10": first parts 1 equal, then 2 < 10, so the result is true. A missing part
        // counts as 0, so "2.0" against "2" gives false.
        String[] l = local.split("\\.");
        String[] s = service.split("\\.");
        try {
            for (int i = 0; i < Math.max(l.length, s.length); i++) {
                int lv = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
                int sv = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
                if (lv != sv) {
                    //当前应用版本低于服务器版本
                    return lv < sv;
                }
            }
            return false;
        } catch (NumberFormatException e) {
            // Reached when a part is not a plain integer, for example "1.2-beta" or an empty
            // string. The strings are then compared character by character, so "1.10" sorts before
            // "1.9".
            int vResult = local.compareTo(service);
            if (vResult < 0) {
                //当前应用版本低于服务器版本
                return true;
            }
            return false;
        }
    }

    public void getUserInfo(Context context) {
        // Only the community info is fetched here; the context argument is not used.
        getMyshequInfo();
    }

    // 获取用户的数据信息，用于更新到本地临时变量中
    private void getNewUserInfo() {
        FinalHttp fh = new FinalHttp();
        // The token header is read at call time, so a request made after login carries the new
        // token.
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", "" + t);
                if (TextUtils.isEmpty(t) || t == null) {
                    return;
                }
                Result<UserInfoDetail> result = new Gson().fromJson(t, new TypeToken<Result<UserInfoDetail>>() {
                }.getType());
                // UserTools is updated whenever rows are present, even before the user-info null
                // check below.
                if (result != null && result.getRows() != null) {
                    UserTools userTools = UserTools.getInstance(curContext());
                    userTools.setUserInfo(result.getRows().getUserInfo());
                }

                // The three refresh events are posted only when a user object arrived. This
                // class's own subscribers ignore these strings.
                if (result != null && result.getRows() != null && result.getRows().getUserInfo() != null) {
                    // 通知修改信息，从新获取数据
                    EventBus.getDefault().post("resetPartySignUpDetail");
                    //充值成功后的通知
                    EventBus.getDefault().post("RechargeSuccess");
                    EventBus.getDefault().post("bindPayInfo");

                    UserInfo userInfo = result.getRows().getUserInfo();
                    // An id of 0 is treated as no user, so no alias is set for it.
                    if (userInfo.getId() != 0 && !isJPushAlias) {
                        isJPushAlias = true;
                        JPushUnits.newInstance(curContext()).setJPushAlias(String.valueOf(userInfo.getId()));
                    }
                    if (!TextUtils.isEmpty(userInfo.getGroupIds()) && !isJPushTag) {
                        isJPushTag = true;
                        // Group ids are comma-separated. For example, "3,7,3" becomes the tag set
                        // {"3","7"}, because duplicates collapse in the HashSet.
                        String[] strArray = Objects.requireNonNull(userInfo.getGroupIds()).split(",");
                        HashSet sets = new HashSet(Arrays.asList(strArray));
                        JPushUnits.newInstance(curContext()).setJPushTag(sets);
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };
        fh.post(Variable.address_get_user_info, params, ajaxCallBack);
    }

    //获取我的社区信息
    private void getMyshequInfo() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", "" + t);
                if (TextUtils.isEmpty(t) || t == null) {
                    return;
                }
                // Each successful response replaces the shared static object. Unlike the update
                // check, no result code is checked before storing.
                Variable.communityMyInfoData = new Gson().fromJson(t, new TypeToken<CommunityMyInfoData>() {
                }.getType());
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };
        fh.post(Variable.address_residential_info, params, ajaxCallBack);
    }

    /**
     * <功能描述> 底部导航栏所有logo UI黑白对换问题
     *
     * @param currentIndex
     */
    public void updateImgState(int currentIndex) {
        //更换logo（因下面3张图片先后顺序固定，这里直接根据currentIndex判断显示未选中icon还是选中状态icon）
        arr_iv[0].setImageResource(currentIndex == 0 ? R.mipmap.icon_home_homey : R.mipmap.icon_home_home);
        arr_iv[1].setImageResource(currentIndex == 1 ? R.mipmap.icon_home_chaty : R.mipmap.home_chat_icon);
        arr_iv[2].setImageResource(currentIndex == 2 ? R.mipmap.icon_home_wodey : R.mipmap.home_wode_icon);
        tv_home_shouye.setTextColor(ContextCompat.getColor(curContext(), currentIndex == 0 ? R.color.color29 : R.color.colorB8));
        tv_home_chat.setTextColor(ContextCompat.getColor(curContext(), currentIndex == 1 ? R.color.color29 : R.color.colorB8));
        tv_home_wode.setTextColor(ContextCompat.getColor(curContext(), currentIndex == 2 ? R.color.color29 : R.color.colorB8));

        switch (currentIndex) {
            case 0:
                fl_body.setBackgroundColor(Color.parseColor("#FFFFFF"));

                break;
            case 1:
                fl_body.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                fl_body.setBackgroundColor(Color.parseColor("#F8F8F8"));
                break;
        }

    }

    public void initView() {

        arr_iv = new ImageView[3]; //底部导航logo 实例化
        arr_iv[0] = iv_home_shouye;
        arr_iv[1] = iv_home_chat;
        arr_iv[2] = iv_home_wode;

        // The first tab is highlighted before its fragment is added, so the bar and content agree
        // from the start.
        changeCurrBtn(0);


        fragment_home = new HomeShouyeFragment();//首页
        fragment_chat = new HomeChatFragment();//聊天页
        fragmentHomeMe = new HomeMeFragment();//我的页
        setDefaultFragment(fragment_home);//默认显示首页

    }

    // 选中底部导航栏 按钮时颜色逻辑修改
    private void changeCurrBtn(int currIndex) {
        updateImgState(currIndex);
    }

    //添加fragment到界面上
    public void setDefaultFragment(Fragment f) {
        fm = this.getSupportFragmentManager();
        ft = fm.beginTransaction();
        // add and commit are asynchronous. mContent is set right away, so a switch right after
        // start already hides the home fragment.
        ft.add(R.id.fl_body, f).commit();
        mContent = f;
    }

    //在fragment里面要进行切换，可以调用这个方法
    // mContent  表示当前显示在界面上的， fragment就是要切换的，比如是homefragment， 现在mContent 是shopFragment，那么就切换到HomeFragment
    public void switchContent(Fragment to) {
        // This compares identity, so tapping the tab already shown does nothing.
        if (mContent != to) {//如果要切换的不等于当前显示的
            fm = this.getSupportFragmentManager();
            ft = fm.beginTransaction();
            // The first visit adds the fragment and later visits only show it. Hidden fragments
            // stay attached along with their views.
            if (!to.isAdded()) {    // 先判断是否被add过
                ft.hide(mContent).add(R.id.fl_body, to).commit(); // 隐藏当前的fragment，add下一个到Activity中

            } else {

                ft.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个


            }
            mContent = to;
        }
    }


    //底部导航栏三个按钮点击事件

    @OnClick({R.id.ll_home_shouye, R.id.ll_home_chat, R.id.ll_home_wode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_shouye:
                changeCurrBtn(0);
                switchContent(fragment_home);
                setNavTopPadding(fl_body, true);

                break;
            case R.id.ll_home_chat:
                changeCurrBtn(1);
                switchContent(fragment_chat);
                // The chat tab uses the int overload with 0; the other two tabs use the boolean
                // overload.
                setNavTopPadding(fl_body, 0);
                // The chat refresh event is posted only for a logged-in user.
                if(DataTools.hasLogin()){
                    EventBus.getDefault().post("RefreshFragment");

                }

                break;
            case R.id.ll_home_wode:
                changeCurrBtn(2);
                switchContent(fragmentHomeMe);
                setNavTopPadding(fl_body, true);

                break;
        }
    }


    /**
     * Starts at 0, so the first back press is always farther than 2000 ms from it and shows the
     * toast.
     */
    private long mPressedTime = 0;

    //点击两次退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a fresh press counts, because a held key's auto-repeat events have a repeat count
        // above 0. Example: presses at t and t+1500 ms differ by 1500 ≤ 2000, so the second press
        // calls finish. Math.abs keeps a clock moved backwards from blocking that.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            long mNowTime = System.currentTimeMillis();//获取第一次按键时间
            if ((Math.abs(mNowTime - mPressedTime)) > 2000) {//比较两次按键时间差
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mPressedTime = mNowTime;
                return true;
            }
            //退出程序
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }


//*********************************************获取位置信息**********************************************************************************************

    private void initLocation() {

        // showLocation may return null. Then nothing is stored here, and only the AMap listener
        // fills LocationTools.
        Location location = LocationUtils.getInstance(this).showLocation();
        if (location != null) {
            setLocation(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Both the LocationUtils reading and the AMap callback write through here, so the later one
     * wins.
     */
    private void setLocation(double latitude, double longitude) {

        LocationTools.setLat(latitude);
        LocationTools.setLng(longitude);


    }

    //通过经纬度获取位置信息
    public String getAddress(double longitude, double latitude) {

        String resultAddress = "";

        List<Address> addList = null;
        Geocoder ge = new Geocoder(this);
        StringBuilder destAddress = new StringBuilder();

        try {
            addList = ge.getFromLocation(latitude, longitude, 1);
            if (addList.size() > 0) {
                Address ad = addList.get(0);

                int j = 0;

                // getMaxAddressLineIndex() 返回的是最后一行的下标
                while (j <= ad.getMaxAddressLineIndex()) {

                    if (j == 0) {
                        destAddress.append(ad.getAddressLine(j)).append("-");
                    }
                    if (j == 1) {
                        destAddress.append(ad.getAddressLine(j));
                        break;
                    }
                    j++;

                }
                destAddress.append(ad.getAdminArea()).append("")
                        .append(ad.getLocality()).append("")
                        .append(ad.getFeatureName()).append("");
                Log.d("thistt", "地址信息--->" + destAddress);

            }
        } catch (Exception e) {
            Log.d("获取经纬度地址异常", "");
            e.printStackTrace();

        }
        resultAddress = destAddress.toString();
        return resultAddress;

    }

    //定位权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // An empty result array means the request was interrupted, and it is treated as a
            // denial.
            if (grantResults.length > 0) {
                // Index 0 is fine location because of the order in the request. The storage result
                // at index 1 is not read.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    onLocation();
                    if (!isInitImg) {
                        ImageSelector.preload(curContext());//初始化加载图片
                    }
                } else {
                    // Permission request was denied.
                    Toast.makeText(MainActivity.this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(MainActivity.this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }

//*********************************************高德获取位置信息**************************************************************************************

    private AMapLocationClient mLocationClient = null;
    /**
     * Each fix, including a failed one, is written straight into LocationTools.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            setLocation(amapLocation.getLatitude(), amapLocation.getLongitude());

        }
    };

    /**
     * This option object is reused on every onLocation call.
     */
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    private void onLocation() {

        //初始化client
        if (mLocationClient != null) {
            // onLocation can run twice, once from onCreate and again from the permission callback
            // when only storage was missing. The old client is destroyed before being replaced so
            // it does not keep running.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        // Once mode gives a single fix, and the client then stops delivering updates. 20000 is the
        // HTTP timeout in milliseconds.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setHttpTimeOut(20000);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

    }

    @Override
    public boolean isNavTop() {
        return true;




    }

    //登录成功更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(String t) {
        // Every String posted on the bus reaches all three subscribers, so each one filters on its
        // own exact value.
        if (t.equals("onLoginSuccess")) {
            getUserInfo(this);
        }

    }

    //获取新增的用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetUserInfo(String t) {
        if (t.equals("resetUserInfo")) {
            getNewUserInfo();
        }
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;


    }

    //登录过期
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginError(String t) {
        if (t.equals("LOGIN_ERROR")) {
            // Request state is cleared, the login screen is started, local data and login info are
            // wiped, and then every cached activity is finished.
            RequestAPI.getInstance(this).clear();
            LoginActivity.launch(curContext());
            DataTools.getInstance().clearClassALL();
            DataTools.getInstance().clearLoginInfo();
            ActivityCache.Companion.getInstance().finishAll();
        }
    }

    @Override
    public void onDestroy() {
        // The check avoids an exception if unregister has already run. The AMap client is
        // destroyed and cleared before the base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        JAnalyticsInterface.onPageEnd(this, getClass().getCanonicalName());
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        super.onDestroy();
    }


}

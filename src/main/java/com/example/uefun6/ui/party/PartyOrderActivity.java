/*
 * Shows a confirmation screen for joining a party: onCreate reads the party id from the launching
 * intent and requests the party's details, and when the server answers with code "200" the header,
 * the user's identity and the party summary are filled in. The submit button either shows a
 * verification tip popup or posts the application. Which one happens depends on a flag computed
 * once in onCreate from the user's identity status; after a successful application, a popup closes
 * the screen. Another row starts verification, either by fetching a URL and opening it in a web
 * screen or by opening a separate verification screen. Every request sends the stored token as the
 * Authorization header and shows failure messages through showMessage.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.entity.PartyStatisticsData;
import com.example.uefun6.ui.game.GamePlayWebActivity;
import com.example.jalvilia6.ui.my.MyAuthenticationActivity;
import com.example.uefun6.utils.AuthenticationTipsPopupWindow;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.SubmitOKPopupWindow;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.bean.ActivityRealnameData;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.tools.UserTools;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;

public class PartyOrderActivity  extends MActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.iv_zhuangtai)
    ImageView iv_zhuangtai;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xingming)
    TextView tv_xingming;
    @BindView(R.id.ll_renzheng)
    LinearLayout ll_renzheng;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_party_info)
    LinearLayout ll_party_info;

    /**
     * Shown in onCreate and dismissed only by the details request's callbacks, on success and on
     * failure; the other two requests show no dialog.
     */
    private LoadDialog loadingDailog ;

    /**
     * Read from the "Party_id" extra, sent as activity_id by the details and apply requests, and
     * forwarded under the same key to PartyDetailsActivity; null if the extra is absent.
     */
    private String party_id ;
    /**
     * True exactly when the user's identity status equals 0. It is read once in onCreate, so a
     * status change while this screen is open has no effect here.
     */
    private boolean isAuthentication = false;

    /**
     * Assigned only in the details request's success callback, so initData, which reads it, must
     * not run before that callback.
     */
    private ActivityDetailsData activityDetailsData;

    private SubmitOKPopupWindow submitOKPopupWindow;

    /**
     * Holds the parsed reply of the apply request; its code and message decide between the success
     * popup and an error message.
     */
    private ActivityStateData activityStateData ;

    private AuthenticationTipsPopupWindow authenticationTipsPopupWindow;

    private PartyStatisticsData partyStatisticsData ;

    @BindView(R.id.partyOrderNavTopLL)
    LinearLayout partyOrderNavTopLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_order);

        ButterKnife.bind(this);

        // Example: a status of 0 gives true, so submit shows the tip popup and the name label
        // reads "未认证"; any other status gives false, so submit posts the application.
        isAuthentication=UserTools.getInstance(curContext()).getUerInfo().getIdentityAuthStatus() == 0;

        party_id = getIntent().getStringExtra("Party_id");
        Log.e("zyd : ", "party_id  ++++++"+party_id );



        // Dismissed when the details request succeeds or fails.
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
        loadingDailog.show();

        // The request is asynchronous; the views are filled later from its callback, not here.
        getPartyDetails();

        setNavTopPadding(partyOrderNavTopLL,0);
    }

    /**
     * Precondition: activityDetailsData and its data are non-null. An apply type of "0" hides the
     * verification row with INVISIBLE, which keeps its space in the layout.
     */
    public void initData(){
        if (activityDetailsData.getData().getApply_type().equals("0")){
            ll_renzheng.setVisibility(View.INVISIBLE);
        }else {
            ll_renzheng.setVisibility(View.VISIBLE);
        }

        // The status icon comes from the placeholder, which isAuthentication selects.
        Glide.with(this)
                .load("")
                .centerCrop()
                .placeholder(isAuthentication ? R.mipmap.weishiming : R.mipmap.shiming_dingdan_icon)
                .into(iv_zhuangtai);

        // With the flag set, the second label shows "未认证" instead of the user name; tv_name shows
        // the name in both cases.
        tv_xingming.setText(isAuthentication ? "未认证" : DataTools.getUserName());
        tv_name.setText(DataTools.getUserName());

        Glide.with(this)
                .load(DataTools.getAvatar())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .into(civ_head);

        // The party thumbnail is cropped and passed through GlideRoundTransform with the value 4,
        // falling back to the avatar placeholder while it loads.
        Glide.with(this)
                .load(activityDetailsData.getData().getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(this,4))
                .into(iv_head);


        tv_title.setText(activityDetailsData.getData().getName());

        DateTimeUtils dateTimeUtils = new DateTimeUtils();

        // The start time is formatted by DateTimeUtils.timesOne and then prefixed with a label, as
        // is the address below.
        tv_data.setText("活动时间："+dateTimeUtils.timesOne(activityDetailsData.getData().getStart_time()));
        tv_address.setText("活动地点："+activityDetailsData.getData().getAddress());

    }

    /**
     * 获取派对详情
     */
    private void getPartyDetails(){
        // Each request builds its own FinalHttp and attaches the current token.
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());

        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("activity_id",party_id);


        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);



                // The dialog is dismissed before parsing, so it closes even when the reply is
                // empty or its code is not "200".
                loadingDailog.dismiss();

                Log.e("zyd : ", ""+s);

                if (!TextUtils.isEmpty(s) && s != null){


                    activityDetailsData = new Gson().fromJson(s,new TypeToken<ActivityDetailsData>(){}.getType());
                    // Only code "200" fills the views; any other code leaves them empty and shows
                    // no message.
                    if (activityDetailsData.getCode().equals("200")){
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

                loadingDailog.dismiss();
                // On a network failure the library's message is shown, and the screen stays
                // unfilled.
                showMessage(strMsg);
            }
        };

        finalHttp.post(Variable.address_activity_info,ajaxParams,ajaxCallBack);

    }


    /**
     * 活动报名
     */
    private void getPartyApply(){
        // Posts the party id together with fixed platform and vest_id values; the reply is handled
        // in the callback below.
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());

        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("activity_id",party_id);
        ajaxParams.put("platform","1");
        ajaxParams.put("vest_id","0");



        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);


                Log.e("zyd : ", ""+s);

                if (!TextUtils.isEmpty(s) && s != null){


                    activityStateData = new Gson().fromJson(s,new TypeToken<ActivityStateData>(){}.getType());
                    // On "200", a success popup is anchored at the bottom of the window; any other
                    // code shows the server's message, and the screen stays open.
                    if (activityStateData.getCode().equals("200")){

                        submitOKPopupWindow = new SubmitOKPopupWindow(curContext(),"报名成功");
                        submitOKPopupWindow.showAtLocation((View) findViewById(R.id.tv_submit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // The popup's listener closes this screen, so a successful application
                        // returns the user to the previous screen.
                        submitOKPopupWindow.setOnListener(() -> {
                            finish();
                        });
                    }else{
                        showMessage(activityStateData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);


                showMessage(strMsg);

            }
        };

        finalHttp.post(Variable.address_activity_apply,ajaxParams,ajaxCallBack);

    }


    /**
     * 获取百度认证路径
     */
    private void getPath(){
        // Posts with no parameters; a "200" reply opens the returned URL in GamePlayWebActivity,
        // and any other code does nothing visible.
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());

        AjaxParams ajaxParams = new AjaxParams();



        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);


                Log.e("zyd : ", ""+s);

                if (!TextUtils.isEmpty(s) && s != null){


                    ActivityRealnameData partyApplyData = new Gson().fromJson(s,new TypeToken<ActivityRealnameData>(){}.getType());

                    if (partyApplyData.getCode().equals("200")){

                        GamePlayWebActivity.launch(curContext(), partyApplyData.getData().getUrl());

                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

                showMessage(strMsg);
            }
        };

        finalHttp.post(Variable.address_activity_get_baidu_face_url,ajaxParams,ajaxCallBack);

    }

    /**
     * One handler serves all four ids; partyOrderLL has no field and is bound here only for the
     * click.
     */
    @OnClick({R.id.ll_return, R.id.tv_submit,R.id.ll_party_info,R.id.partyOrderLL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.partyOrderLL:
                // With the flag set, the verification URL is requested; otherwise
                // MyAuthenticationActivity is opened instead.
                if (isAuthentication){
                    //未认证 去认证 百度认证
                    getPath();
                }else{
                    MyAuthenticationActivity.Companion.launch(curActivity());

                }
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_submit:
                // With the flag set, no request is sent and only the tip popup appears; otherwise
                // the application is posted.
                if (isAuthentication){
                    authenticationTipsPopupWindow = new AuthenticationTipsPopupWindow(this);
                    authenticationTipsPopupWindow.showAtLocation((View) findViewById(R.id.tv_submit), Gravity.CENTER, 0, 0);

                }else{
                    getPartyApply();
                }
                break;
            case R.id.ll_party_info:

                // Opens the details screen for the same party, passing the id under the same key
                // it was received with.
                startActivity(new Intent(this,PartyDetailsActivity.class).putExtra("Party_id",party_id));
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Unregisters only when this screen is registered, so destroying a screen that never
        // subscribed does not call unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    @Override
    public boolean isNavTop() {
        return true;
    }

}

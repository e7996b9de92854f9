/*
 * Shows the signed-in user's profile and opens the popups that edit it. onCreate binds the views,
 * registers with ListenerManager and starts getUserInfo. That method posts to the user-info
 * endpoint with the stored token and fills the nickname, gender, avatar and the static introduce
 * string. An "updataInfo" notification repeats the fetch, so the screen refreshes after an edit
 * made elsewhere. Each row tap builds a new popup window that receives this activity.
 */
package com.example.uefun6.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.UserInfoData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.utils.GenderselectionPopupWindow;
import com.example.uefun6.utils.HeadselectionPopupWindow;
import com.example.uefun6.utils.RenameUserPopupWindow;
import com.example.uefun6.utils.popupwindow.UserIntroducePopupWindow;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;

public class ChangeInfoActivity extends MActivity implements IListener {

    @BindView(R.id.ivbtn_return)
    ImageButton ivbtn_return;
    @BindView(R.id.ll_six)
    LinearLayout ll_six;
    @BindView(R.id.tv_six)
    TextView tv_six;
    @BindView(R.id.iv_touxiang)
    ImageView iv_touxiang;
    @BindView(R.id.ll_username)
    LinearLayout ll_username;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_introduce)
    LinearLayout ll_introduce;
    @BindView(R.id.ll_touxiang)
    LinearLayout ll_touxiang;

    private HeadselectionPopupWindow headselectionPopupWindow;
    private GenderselectionPopupWindow genderselectionPopupWindow;
    private RenameUserPopupWindow renameUserPopupWindow;
    private UserIntroducePopupWindow userIntroducePopupWindow;

    /**
     * Null until the first successful, non-empty response, then replaced on every refetch.
     */
    public UserInfoData userInfoData;
    /**
     * Static, so it is shared by all instances and readable without one. It holds the last fetched
     * introduction, or "" when the server sent none.
     */
    public static  String introduce = "";

    @Override

    public boolean isNavTop() {
        return true;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_updatainfo);
        ButterKnife.bind(this);
        // Must follow setContentView and bind, because findViewById needs the inflated layout.
        setNavTopMargin(findViewById(R.id.wodeUpdateInfoNavTopLL), 0);

        // Registering here lets a broadcast of "updataInfo" through ListenerManager refetch the
        // profile until onDestroy.
        ListenerManager.getInstance().registerListtener(ChangeInfoActivity.this);

        // Runs after registration, so a broadcast arriving during the first request still triggers
        // a second fetch.
        getUserInfo();

    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops notifyAllActivity from fetching for an activity that is being
        // destroyed.
        ListenerManager.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    /**
     * Sends an empty parameter set, because the Authorization header alone identifies the user.
     */
    private void getUserInfo() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        fh.post(Variable.address_get_user_info, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                Log.e("zyd : ", s + "");
                // An empty or null body leaves every view and field unchanged.
                if (TextUtils.isEmpty(s) || s == null) {

                } else {
                    userInfoData = new Gson().fromJson(s, new TypeToken<UserInfoData>() {
                    }.getType());


                    // Posted for any parsed body, before the code check, so listeners hear it even
                    // when the code is not "200".
                    EventBus.getDefault().post("resetUserInfo");

                    // Code is compared as a string, and any other value leaves the views as they
                    // were.
                    if (userInfoData.getCode().equals("200")) {
                        //赋值昵称
                        tv_name.setText(userInfoData.getData().getUser_info().getNickname());
                        //赋值性别
                        if (userInfoData.getData().getUser_info().getSex().equals("0")) {
                            tv_six.setText("保密");
                        } else if (userInfoData.getData().getUser_info().getSex().equals("1")) {
                            tv_six.setText("男");
                        } else {
                            // Any sex value other than "0" (保密) or "1" (男) lands here, so "2" and
                            // unexpected values such as "9" both show 女.
                            tv_six.setText("女");
                        }
                        //个人简介
                        if(userInfoData.getData().getUser_info().getIntroduce() != null){
                            // Null maps to "", so readers of introduce never see null after a
                            // successful fetch.
                            introduce =  userInfoData.getData().getUser_info().getIntroduce();
                        }else {
                            introduce = "";
                        }


                        //头像赋值
                        Glide.with(getApplicationContext())
                                .load(userInfoData.getData().getUser_info().getAvatar())
                                .centerCrop()
                                .placeholder(R.mipmap.icon_wode_touxiang)
                                .into(iv_touxiang);

                    }


                }
            }

            // Only logs, so the fields keep whatever the last successful fetch set.
            @Override
            public void onFailure(Throwable t, int strMsg, String s) {

                Log.e("zyd : ", s + "");
                super.onFailure(t, strMsg, s);
            }
        });
    }

    /**
     * Each row opens its own popup. showAtLocation uses the row only for its window, and BOTTOM |
     * CENTER_HORIZONTAL with zero offsets puts the popup at the bottom center of the screen.
     */
    @OnClick({R.id.ivbtn_return, R.id.ll_six, R.id.ll_touxiang,R.id.ll_username,R.id.ll_introduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivbtn_return:
                finish();
                break;
            case R.id.ll_six:
                // A new popup is created on every tap, and the field keeps only the latest one.
                genderselectionPopupWindow = new GenderselectionPopupWindow(this);
                genderselectionPopupWindow.showAtLocation((View) findViewById(R.id.ll_six), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_touxiang:
                headselectionPopupWindow = new HeadselectionPopupWindow(this);
                headselectionPopupWindow.showAtLocation((View) findViewById(R.id.ll_touxiang), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_username:
                renameUserPopupWindow = new RenameUserPopupWindow(this);
                renameUserPopupWindow.showAtLocation((View) findViewById(R.id.ll_username), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_introduce:
                userIntroducePopupWindow = new UserIntroducePopupWindow(this);
                userIntroducePopupWindow.showAtLocation((View) findViewById(R.id.ll_introduce), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * 重新获取数据
     */
    @Override
    public void notifyAllActivity(String str) {
        // Only the exact string "updataInfo" refetches, and other broadcasts are ignored.
        if (str.equals("updataInfo")) {
            getUserInfo();
        }
    }

    /**
     * The caller only needs an Activity, because the intent carries no extras.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,ChangeInfoActivity.class));
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }
}

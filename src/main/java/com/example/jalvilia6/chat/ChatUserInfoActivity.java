/*
 * Shows one user's profile, chosen by the "uid" intent extra, and lets the viewer follow or
 * unfollow that user and toggle them on a local black list. onCreate binds the views, reads uid
 * and the cache, starts the profile request and sets the black button's label straight away. When
 * the request returns code "200", mUserItem is stored and initData fills the screen from it. The
 * follow actions post to the server and then call getUserInfo again, so the button redraws from
 * the new follow_status. The black button only changes the cached "BlackList" array and never
 * contacts the server.
 */
package com.example.jalvilia6.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.tool.ACache;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.jalvilia6.R;
import com.example.jalvilia6.chat.entity.GetUserInfoData;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.bean.UserInfo;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.tools.UserTools;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;

public class ChatUserInfoActivity extends MActivity {

    /**
     * Holds the "BlackList" JSON array of blocked uids. The click handler and onBlack both read
     * it, and the click handler writes it back.
     */
    private ACache aCache;
    /**
     * Stays null until a profile request succeeds. initData reads it, and follow clicks are
     * ignored until it is set.
     */
    private GetUserInfoData.UserItem mUserItem;
    /**
     * Sent as user_id when fetching and as to_user_id when following, and compared against the
     * BlackList entries.
     */
    private String uid;

    @BindView(R.id.ivbtn_return)
    LinearLayout ivbtn_return;
    @BindView(R.id.iv_touxiang)
    ImageView iv_touxiang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_wanzi)
    TextView tv_wanzi;
    @BindView(R.id.tv_huiwang)
    TextView tv_huiwang;
    @BindView(R.id.iv_buluo_head)
    ImageView iv_buluo_head;
    @BindView(R.id.tv_buluo_name)
    TextView tv_buluo_name;
    @BindView(R.id.btn_chat)
    Button btn_chat;
    @BindView(R.id.btn_follow)
    Button btn_follow;
    @BindView(R.id.btn_black)
    Button btn_black;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_userinfo);
        // Must run after setContentView, because the bound fields stay null until this call and
        // every later method uses them.
        ButterKnife.bind(this);

        uid = getIntent().getStringExtra("uid");
        aCache = ACache.Companion.get(curActivity());

        // Returns at once; the views are filled later, in the request callback.
        getUserInfo();

        // Can run before the profile arrives because it reads only uid and the cache.
        onBlack();
    }

    /**
     * Called only from getUserInfo's success path, after mUserItem has been assigned.
     */
    public void initData() {
        tv_name.setText(mUserItem.getNickname());
        tv_huiwang.setText(mUserItem.getMark());
        tv_wanzi.setText(mUserItem.getSeed());
        UserInfo userInfo = UserTools.getInstance(curContext()).getUerInfo();
        // When the "name" extra equals this literal, the tribe row shows the signed-in user's own
        // nickname and avatar. Otherwise it shows the first tribe in the list, and an empty list
        // leaves the row as it is.
        if (getIntent().getStringExtra("name").equals("我")) {
            tv_buluo_name.setText(userInfo.getNickname());
            Glide.with(this).load(userInfo.getAvatar()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(iv_buluo_head);
        }else if (!mUserItem.getTribe_list().isEmpty()){
            tv_buluo_name.setText(mUserItem.getTribe_list().get(0).getName());
            Glide.with(this).load(mUserItem.getTribe_list().get(0).getThumb()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(iv_buluo_head);
        }
        Glide.with(this).load(mUserItem.getAvatar()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(iv_touxiang);

        // Hide the action buttons when viewing one's own profile
        if (mUserItem.getId().equals(String.valueOf(DataTools.getInstance().getUserInfo().getId()))){
            btn_follow.setVisibility(View.GONE);
            btn_chat.setVisibility(View.GONE);
            btn_black.setVisibility(View.GONE);
        }

        // Statuses "0" and "1" share one background and "2" and "3" share the other. Any other
        // value leaves the label and background as the layout set them.
        switch (mUserItem.getFollow_status()) {
            case "0":
                btn_follow.setText("关注TA");
                btn_follow.setBackground(ContextCompat.getDrawable(curContext(),R.drawable.shape_sponsor_follow));
                break;
            case "1":
                btn_follow.setText("回粉");
                btn_follow.setBackground(ContextCompat.getDrawable(curContext(),R.drawable.shape_sponsor_follow));
                break;
            case "2":
                btn_follow.setText("已关注");
                btn_follow.setBackground(ContextCompat.getDrawable(curContext(),R.drawable.shape_sponsor_follow_));
                break;
            case "3":
                btn_follow.setText("互相关注");
                btn_follow.setBackground(ContextCompat.getDrawable(curContext(),R.drawable.shape_sponsor_follow_));
                break;
        }
    }

    @OnClick({R.id.ivbtn_return, R.id.btn_chat, R.id.btn_follow, R.id.btn_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The return and chat cases fall through together, so both simply close the activity.
            case R.id.ivbtn_return:
            case R.id.btn_chat:
                finish();
                break;
            case R.id.btn_follow:
                // Guards against clicks made before the profile has loaded.
                if (mUserItem == null) {
                    break;
                }
                // "0" or "1" leads to follow(); every other status, including unknown ones, leads
                // to cancelFollow().
                if ("0".equals(mUserItem.getFollow_status()) || "1".equals(mUserItem.getFollow_status())) {
                    follow();
                }else{
                    cancelFollow();
                }

                break;
            case R.id.btn_black:
                // Toggle this user's presence in the locally cached black list
                JSONArray bl = aCache.getAsJSONArray("BlackList");
                if (bl == null) {
                    bl = new JSONArray();
                }
                // With a cached list of ["a","b"], uid "b" is removed to leave ["a"], while uid
                // "c" is appended to give ["a","b","c"]. The loop breaks after the first match, so
                // removing an element never shifts the indexes it still has to visit.
                int count = bl.length();
                boolean contains = false;
                for (int j = 0; j < count; j++) {
                    if (bl.optString(j).equals(uid)) {
                        bl.remove(j);
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    bl.put(uid);
                }
                // Stores the whole array again, and onBlack then re-reads it to relabel the
                // button.
                aCache.put("BlackList", bl);
                onBlack();
                break;
        }
    }

    /**
     * Scans the cached array in a line for uid and labels the button by the result. If nothing has
     * been cached yet, the label stays as the layout set it.
     */
    private void onBlack() {
        JSONArray bl = aCache.getAsJSONArray("BlackList");
        if (bl != null) {
            boolean contains = false;
            int count = bl.length();
            for (int j = 0; j < count; j++) {
                if (bl.optString(j).equals(uid)) {
                    contains = true;
                    break;
                }
            }

            if (contains) {
                btn_black.setText("已拉黑");
            } else {
                btn_black.setText("拉黑");
            }
        }
    }

    /**
     * Posts user_id with the token in the Authorization header. Only a parsed code of "200"
     * updates mUserItem and the views; other codes and failures leave the screen unchanged.
     */
    private void getUserInfo() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("user_id", uid);
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", t + "");
                // TextUtils.isEmpty is already true for null, so this check rejects both null and
                // empty bodies.
                if (!TextUtils.isEmpty(t) && t != null) {
                    GetUserInfoData data = new Gson().fromJson(t, new TypeToken<GetUserInfoData>() {
                    }.getType());
                    if (data.getCode().equals("200")) {

                        mUserItem = data.getData();

                        initData();
                    }

                }

            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorNo) {
                super.onFailure(t, strMsg, errorNo);
            }
        };

        fh.post(Variable.address_get_userinfo, params, callBack);
    }

    /**
     * Treats any non-empty response body as success: it shows a toast, then fetches the profile
     * again so the follow button reflects the server's new status.
     */
    private void follow() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("to_user_id", uid);
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", t + "");
                if (!TextUtils.isEmpty(t) && t != null) {

                    showToast("已关注");
                    getUserInfo();
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorNo) {
                super.onFailure(t, strMsg, errorNo);
            }
        };

        fh.post(Variable.address_follow, params, callBack);
    }

    /**
     * Mirrors follow() with the cancel endpoint, including the re-fetch that redraws the button.
     */
    private void cancelFollow() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("to_user_id", uid);
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", t + "");
                if (!TextUtils.isEmpty(t) && t != null) {
                    showToast("已取消关注");
                    getUserInfo();
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorNo) {
                super.onFailure(t, strMsg, errorNo);
            }
        };

        fh.post(Variable.address_cancel_follow, params, callBack);
    }
}

/*
 * Shows the administrators of one activity, named by the "Party_id" extra, and lets the user
 * revoke one by tapping its row. getPartyAdminList posts the activity id and, on a "200" reply,
 * stores the parsed list and hands it to initeData, which rebuilds the adapter and the row click
 * handler. A tap on any row except the current user's own calls clearAdmin, which on "200" reloads
 * the list through getPartyAdminList. The list is also reloaded on every onResume, so returning
 * from AttendanceAddAdminActivity shows a newly added administrator. Both requests dismiss the
 * shared loading dialog in their success and failure callbacks.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityResponsibilityListTow;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class AttendanceSetUpActivity extends MActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.lv_data)
    ListView lv_data;
    /**
     * A new adapter instance replaces this one each time initeData runs, so it always wraps the
     * latest parsed list.
     */
    private ListViewAdapterActivityResponsibilityListTow listViewAdapterActivityResponsibilityList;
    /**
     * Sent as activity_id in both requests and forwarded to the add-administrator screen.
     */
    private String party_id;
    /**
     * Holds the latest list reply. Row positions in the click handler index into its data list,
     * which lines up with the adapter because both are built from this same object.
     */
    private ActivityStatisticsData activityStatisticsData;
    private LoadDialog loadingDailog;
    /**
     * Holds the parsed reply of the last revoke request; only its code and message are read.
     */
    private ActivityStateData activityStateData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_attendance_setup);
        setNavTopMargin(findViewById(R.id.partyAttendanceSetupNavTopLL), 0);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("Party_id");
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
        // Only the list request's callbacks dismiss this dialog.
        loadingDailog.show();
        getPartyAdminList();
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    /**
     * Runs only after a list reply with code "200". It sets a fresh adapter and click listener
     * each time, so earlier rows and handlers are replaced rather than added to.
     */
    public void initeData() {
        listViewAdapterActivityResponsibilityList = new ListViewAdapterActivityResponsibilityListTow(this, activityStatisticsData.getData());
        lv_data.setAdapter(listViewAdapterActivityResponsibilityList);


        lv_data.setOnItemClickListener((adapterView, view, i, l) -> {

            // Compares the row's user id, as a string, with DataTools.getId() turned into a
            // string. For example, a user id of "15" against getId() 15 matches, so that row is
            // refused instead of revoked.
            if (activityStatisticsData.getData().get(i).getUser().getId().equals(String.valueOf(DataTools.getId()))) {
                showMessage("您是活动发起者不可取消");
            } else {
                //可以取消
                loadingDailog.show();
                // Passes the row's own record id, not its user id, as the administrator to revoke.
                clearAdmin(activityStatisticsData.getData().get(i).getId());
            }


        });
    }


    /**
     * Posts the activity id and the administrator record id with the token header. A "200" reply
     * shows the server message and reloads the list. Any other code shows the server message and
     * leaves the list as it was. An empty body only dismisses the dialog.
     */
    private void clearAdmin(String id) {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("activity_administrator_id", id);
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();
                    activityStateData = gson.fromJson(t, new TypeToken<ActivityStateData>() {
                    }.getType());


                    if (activityStateData.getCode().equals("200")) {
                        showMessage(activityStateData.getMessage());

                        // Reloading replaces the adapter, so the revoked row disappears from the
                        // screen.
                        getPartyAdminList();
                    } else {
                        showMessage("" + activityStateData.getMessage());
                    }


                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("网络异常，请稍后重试");
            }

        };
        fh.post(Variable.address_activity_cancel_authorize, params, callBack);
    }

    /**
     * Fetches the administrator list for party_id with the token header. On an empty body or a
     * code other than "200", the previous list stays on screen and no message is shown.
     */
    private void getPartyAdminList() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();
                    activityStatisticsData = gson.fromJson(t, new TypeToken<ActivityStatisticsData>() {
                    }.getType());


                    if (activityStatisticsData.getCode().equals("200")) {

                        initeData();
                    }


                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("网络异常，请稍后重试");
            }

        };
        fh.post(Variable.address_activity_managementncheck_administrator, params, callBack);
    }

    /**
     * The return button closes the screen; the add button opens the add-administrator screen for
     * the same activity.
     */
    @OnClick({R.id.ll_return, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_add:
                // The add screen gets the same "Party_id" key this screen read, so it works on the
                // same activity.
                Intent intent=new Intent(this,AttendanceAddAdminActivity.class);
                intent.putExtra("Party_id",party_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first opening of the screen sends this
        // request as well as the one in onCreate.
        getPartyAdminList();//刷新列表
    }

    @Override
    public boolean isNavTop() {
        return true;
    }
}

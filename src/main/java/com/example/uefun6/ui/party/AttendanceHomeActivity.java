/*
 * Shows the check-in of one activity: a line of counts, and below it one of two lists, the people
 * checked in or those not yet, switched by the two tab labels. Every request posts the activity id
 * from the "Party_id" extra through a fresh FinalHttp that carries the stored token. A tap on a
 * person's number asks for the call permission through CallUtil. The number is kept in phone so
 * that onRequestPermissionsResult can place the call once the answer comes back.
 */
package com.example.uefun6.ui.party;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import cn.meldaTec.common.util.CallUtil;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityStatisticsList;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The check-in of one activity ("Party_id"): the counts, and the people checked in or not yet
 * (tap a number to call).
 */
public class AttendanceHomeActivity extends MActivity {
    private String party_id;
    /**
     * Starts empty and holds the number tapped last, so a permission answer always calls whichever
     * number was tapped most recently.
     */
    private String phone = "";
    private TextView tv_statistics, tv_checked, tv_not_checked;
    private ListView lv_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_attendance_home);
        party_id = getIntent().getStringExtra("Party_id");
        tv_statistics = findViewById(R.id.tv_statistics);
        tv_checked = findViewById(R.id.tv_checked);
        tv_not_checked = findViewById(R.id.tv_not_checked);
        lv_data = findViewById(R.id.lv_data);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        tv_checked.setOnClickListener(v -> getList(true));
        tv_not_checked.setOnClickListener(v -> getList(false));
        getStatistics();
        // The checked-in list is shown first, which matches the tab colours getList sets for true.
        getList(true);
    }

    /**
     * Built fresh for each request, holding only the activity id.
     */
    private AjaxParams params() {
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        return params;
    }

    private FinalHttp http() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        return fh;
    }

    private void getStatistics() {
        http().post(Variable.address_activity_managementncheck_in_statistics, params(), new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject data = new JSONObject(t).getJSONObject("data");
                    // optInt gives 0 for a missing count, so a partial answer still shows a line.
                    // Only a missing "data" object, or text that isn't JSON, ends in the failure
                    // message.
                    tv_statistics.setText("报名 " + data.optInt("apply_users_total") + " 人，已签到 " + data.optInt("check_in_total")
                            + " 人，未签到 " + data.optInt("not_check_in_total") + " 人");
                } catch (JSONException e) {
                    showMessage("签到统计获取失败");
                }
            }
        });
    }

    /** The checked-in people, or those not checked in yet. */
    private void getList(boolean checked) {
        // The tab colours change before the request is sent, so the chosen tab is marked even when
        // the request fails and the old list stays.
        tv_checked.setTextColor(getResources().getColor(checked ? R.color.colorTheme : R.color.huise));
        tv_not_checked.setTextColor(getResources().getColor(checked ? R.color.huise : R.color.colorTheme));
        String url = checked ? Variable.address_activity_management : Variable.address_activity_managementnot_check;
        http().post(url, params(), new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                ActivityStatisticsData data = new Gson().fromJson(t, ActivityStatisticsData.class);
                if ("200".equals(data.getCode())) {
                    // Each answer builds a new adapter, which replaces the other tab's list in
                    // full.
                    ListViewAdapterActivityStatisticsList adapter = new ListViewAdapterActivityStatisticsList(curContext(), data.getData());
                    adapter.setListener(mobile -> {
                        phone = mobile;
                        CallUtil.requestPermission(curContext(), mobile);
                    });
                    lv_data.setAdapter(adapter);
                } else {
                    showMessage(data.getMessage());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CallUtil.REQUEST_CODE_CALL) {
            // CallUtil gets the number saved when the tap asked for the permission.
            CallUtil.INSTANCE.onRequestPermissionsResult(grantResults, curContext(), phone);
        }
    }
}

/*
 * Runs the organiser's console for one activity, keyed by the "Party_id" extra. It shows a line of
 * counts, a field for a ticket code with a check-in button, and three rows that open the
 * attendance, check-in staff and order screens with the same id. The counts are fetched in
 * onResume, so they load on first show and again on every return, for example from the results
 * screen after a check-in. Each request posts through a new FinalHttp that carries the stored
 * token.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.PartyStatisticsData;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The organiser's console of one activity ("Party_id"): its counts, checking in a ticket's code
 * (the result opens CheckresultsActivity), and the attendance, check-in staff and order screens.
 */
public class PartyConsoleActivity extends MActivity {
    /**
     * Read once in onCreate, then passed on by open, getStatistics and checkIn.
     */
    private String party_id;
    private TextView tv_statistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_console);
        party_id = getIntent().getStringExtra("Party_id");
        tv_statistics = findViewById(R.id.tv_statistics);
        EditText et_qrcode = findViewById(R.id.et_qrcode);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_check_in).setOnClickListener(v -> {
            String qrcode = et_qrcode.getText().toString().trim();
            // A blank or all-space code is refused before any request is made.
            if (TextUtils.isEmpty(qrcode)) {
                showMessage("请输入票券码");
            } else {
                checkIn(qrcode);
            }
        });
        findViewById(R.id.ll_attendance).setOnClickListener(v -> open(AttendanceHomeActivity.class));
        findViewById(R.id.ll_admin).setOnClickListener(v -> open(AttendanceSetUpActivity.class));
        findViewById(R.id.ll_order).setOnClickListener(v -> open(PartyOrderActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getStatistics();
    }

    /**
     * Every screen opened from here gets the activity id under the same "Party_id" key this screen
     * was given.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("Party_id", party_id));
    }

    private void getStatistics() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        fh.post(Variable.address_activity_statistics, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                PartyStatisticsData data = new Gson().fromJson(t, PartyStatisticsData.class);
                // The code is compared as a string. Any other code shows the server's message and
                // leaves the old counts in place.
                if ("200".equals(data.getCode())) {
                    PartyStatisticsData.Statistics s = data.getData();
                    tv_statistics.setText("浏览 " + s.getView_total() + " · 报名 " + s.getApply_users_total() + " · 签到 " + s.getCheck_in_total()
                            + " · 收藏 " + s.getCollection_total() + " · 评论 " + s.getComment_total() + " · 收入 ¥" + s.getIncome());
                } else {
                    showMessage(data.getMessage());
                }
            }
        });
    }

    /** Checks in the ticket with this code; the attendee's result opens CheckresultsActivity. */
    private void checkIn(String qrcode) {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("qrcode", qrcode);
        fh.post(Variable.address_activity_check_in, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject answer = new JSONObject(t);
                    // optInt reads a missing code as 0, so an answer without a code is treated as
                    // a failure and its message is shown.
                    if (answer.optInt("code") != 200) {
                        showMessage(answer.optString("message"));
                        return;
                    }
                    // getJSONObject throws when "data" or "user" is missing, so a success answer
                    // without them ends in the failure message instead of opening an empty results
                    // screen.
                    JSONObject data = answer.getJSONObject("data");
                    JSONObject user = data.getJSONObject("user");
                    // The results screen gets the attendee's avatar, nickname, number, check-in
                    // time and count, all passed as strings.
                    startActivity(new Intent(PartyConsoleActivity.this, CheckresultsActivity.class)
                            .putExtra("Party_id", party_id)
                            .putExtra("head_path", user.optString("avatar"))
                            .putExtra("username", user.optString("nickname"))
                            .putExtra("phone", user.optString("mobile"))
                            .putExtra("datatime", data.optString("check_in_time"))
                            .putExtra("count", data.optString("count")));
                } catch (JSONException e) {
                    showMessage("核销失败");
                }
            }
        });
    }
}

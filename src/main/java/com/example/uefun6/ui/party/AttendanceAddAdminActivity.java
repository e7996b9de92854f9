/*
 * Adds a check-in administrator to one activity. The activity id comes from the "Party_id" extra,
 * and the user is named by the phone number typed in. Submit posts both, with the stored token as
 * the Authorization header. The server's message is shown whatever the answer, and the screen
 * closes only when the code is "200".
 */
package com.example.uefun6.ui.party;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Adds a check-in administrator to one activity ("Party_id") by the user's phone number.
 */
public class AttendanceAddAdminActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_attendance_add_admin);
        String party_id = getIntent().getStringExtra("Party_id");
        EditText et_phone = findViewById(R.id.et_phone);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String mobile = et_phone.getText().toString().trim();
            // The trim above turns an all-space entry into an empty one, so a blank number stops
            // here before any request is made.
            if (TextUtils.isEmpty(mobile)) {
                showMessage("请输入手机号");
                return;
            }
            FinalHttp fh = new FinalHttp();
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
            AjaxParams params = new AjaxParams();
            params.put("activity_id", party_id);
            params.put("mobile", mobile);
            fh.post(Variable.address_activity_authorize, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    ActivityStateData data = new Gson().fromJson(t, ActivityStateData.class);
                    showMessage(data.getMessage());
                    // On any other code the screen stays open with the typed number still in
                    // place, so the user can correct it and submit again.
                    if ("200".equals(data.getCode())) {
                        finish();
                    }
                }
            });
        });
    }
}

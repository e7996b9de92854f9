/*
 * Shows a check-in result built entirely from intent extras: a formatted time, a count, a user
 * name, a phone number and an avatar. No request is made. The return button closes the screen, and
 * the second button opens AttendanceHomeActivity for the same "Party_id".
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.view.CircleImageView;

public class CheckresultsActivity extends MActivity {
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_chakan)
    LinearLayout ll_chakan;
    @BindView(R.id.tv_data_time)
    TextView tv_data_time;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;

    /**
     * Each value is read once from the launching intent; an extra that was not supplied stays
     * null.
     */
    private String party_id, head_path, username, datatime, count, phone;

    /**
     * Turns the raw datatime extra into the text shown in tv_data_time.
     */
    DateTimeUtils dateTimeUtils = new DateTimeUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_inresults);
        ButterKnife.bind(this);

        party_id = getIntent().getStringExtra("Party_id");
        head_path = getIntent().getStringExtra("head_path");
        username = getIntent().getStringExtra("username");
        datatime = getIntent().getStringExtra("datatime");
        count = getIntent().getStringExtra("count");
        phone = getIntent().getStringExtra("phone");

        // Must run after ButterKnife.bind, because initData writes straight into the bound views.
        initData();

    }

    @OnClick({R.id.ll_return, R.id.ll_chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_chakan:
                // The party id this screen received is passed on under the same key, so the
                // attendance screen opens for the same activity.
                Intent intent = new Intent(this, AttendanceHomeActivity.class);
                intent.putExtra("Party_id", party_id);
                startActivity(intent);
                break;
        }
    }


    public void initData() {
        // The time passes through DateTimeUtils.times before display; the other text fields are
        // shown exactly as received.
        tv_data_time.setText(dateTimeUtils.times(datatime));
        tv_count.setText(count);
        user_name.setText(username);
        tv_phone.setText(phone);
        // Glide shows the default avatar resource while head_path loads, then center-crops the
        // result into the round image view.
        Glide.with(this).load(head_path).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(civ_head);
    }
}

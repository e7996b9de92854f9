/*
 * Lists the activities the server returns for the user's own activity list, one row each of start
 * time and name, loaded once when the screen is created. A tap opens PartyDetailsActivity with
 * that row's activity id under "Party_id".
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.MyPartyListData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * The user's schedule: the activities they organise or joined, with their start times; a tap
 * opens the activity.
 */
public class PartyScheduleActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_schedule);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        ListView lv_data = findViewById(R.id.lv_data);
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        // Only page 1 is requested and no later page is loaded, so the list holds exactly what
        // that one page returns.
        params.put("page", "1");
        fh.post(Variable.address_getmyactivity_list, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                MyPartyListData data = new Gson().fromJson(t, MyPartyListData.class);
                // Any code other than "200" shows the server's message and leaves the list empty.
                if (!"200".equals(data.getCode())) {
                    showMessage(data.getMessage());
                    return;
                }
                List<MyPartyListData.ActivityItem> items = data.getData();
                List<String> rows = new ArrayList<>();
                for (MyPartyListData.ActivityItem item : items) {
                    // Rows are built in the same order as items, so a row's position is also its
                    // item's index in the tap handler below.
                    rows.add(new DateTimeUtils().timesOne(item.getStart_time()) + "  " + item.getName());
                }
                lv_data.setAdapter(new ArrayAdapter<>(curContext(), android.R.layout.simple_list_item_1, rows));
                // The listener captures items, the same list the rows were built from, so position
                // always points at the right activity.
                lv_data.setOnItemClickListener((parent, view, position, id) -> startActivity(
                        new Intent(curContext(), PartyDetailsActivity.class).putExtra("Party_id", items.get(position).getId())));
            }
        });
    }
}

package com.example.uefun6.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.meldaTec.lib.bean.EventMessage;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.jalvilia.uedata.tools.LocationTools;

import org.greenrobot.eventbus.EventBus;

/**
 * The place of a new activity. With no map search here, the place is the address the user types
 * at the user's last known location; it goes back to the form as EventMessage("PoiSearch", item).
 */
public class PoiAroundSearchActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_search);
        EditText address = findViewById(R.id.et_address);
        ((TextView) findViewById(R.id.tv_point)).setText("当前位置：" + LocationTools.getAddressPoint());
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String text = address.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                showMessage("请输入活动地点");
                return;
            }
            PoiItem item = new PoiItem(new LatLonPoint(LocationTools.getLat(), LocationTools.getLng()), text, text);
            EventBus.getDefault().post(new EventMessage<>("PoiSearch", item));
            finish();
        });
    }
}

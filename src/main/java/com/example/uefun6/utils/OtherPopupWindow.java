/*
 * Collects a free-text sign-up limit and hands it to listeners through ListenerManager as a
 * prefixed string. It reuses the introduction layout with its own hint.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.uefun6.R;
import com.example.uefun6.radiobroadcast.ListenerManager;

/**
 * A sign-up limit of the organiser's own words: confirming broadcasts "otherstr=<text>", which the
 * activity forms put in their limit field.
 */
public class OtherPopupWindow extends PopupWindow {
    public OtherPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_userintroduce, null);
        EditText text = view.findViewById(R.id.introduce);
        text.setHint("请输入报名限制");
        view.findViewById(R.id.btn_clear).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_oncilk).setOnClickListener(v -> {
            // Trimmed, so whitespace-only input counts as empty: it shows a toast and keeps the
            // popup open.
            String limit = text.getText().toString().trim();
            if (TextUtils.isEmpty(limit)) {
                ToastUtil.show(context, "请输入报名限制");
                return;
            }
            // Receivers must strip only the first "otherstr=" prefix, because the text itself may
            // contain '='. For example, "age=18" arrives as "otherstr=age=18".
            ListenerManager.getInstance().sendBroadCast("otherstr=" + limit);
            dismiss();
        });
        SubmitOKPopupWindow.fullScreen(this, view);
    }
}

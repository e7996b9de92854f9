package com.example.uefun6.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.example.uefun6.R;

/**
 * The sign-up limit choices of a new activity: no limit (btn_nulllimit), no sign-up again after
 * cancelling (btn_no_cancel), another text (btn_other) or cancel (btn_return); the caller's
 * listener hears each.
 */
public class SelectlimitTypePopupWindow extends PopupWindow {
    public SelectlimitTypePopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_limit, null);
        for (int id : new int[]{R.id.btn_nulllimit, R.id.btn_no_cancel, R.id.btn_other, R.id.btn_return}) {
            view.findViewById(id).setOnClickListener(listener);
        }
        SubmitOKPopupWindow.fullScreen(this, view);
    }
}

package com.example.uefun6.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.uefun6.R;

/**
 * Asks to cancel an activity or a sign-up: the action button (btn_cancel, with the given text) and
 * a back button (btn_return); the caller's listener hears both.
 */
public class CancelpartyPopupWindow extends PopupWindow {
    public CancelpartyPopupWindow(Context context, View.OnClickListener listener, String text) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_cancelparty, null);
        TextView action = view.findViewById(R.id.btn_cancel);
        action.setText(text);
        action.setOnClickListener(listener);
        view.findViewById(R.id.btn_return).setOnClickListener(listener);
        SubmitOKPopupWindow.fullScreen(this, view);
    }
}

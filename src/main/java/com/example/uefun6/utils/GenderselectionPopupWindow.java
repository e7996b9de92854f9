/*
 * Offers three gender choices and saves the one tapped through
 * RenameUserPopupWindow.updateUserInfo. The popup closes when the server accepts the value, on
 * return, or on a tap on the background.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.example.uefun6.R;

/**
 * The user's gender, saved to the profile as sex 0 (保密), 1 (男) or 2 (女).
 */
public class GenderselectionPopupWindow extends PopupWindow {
    public GenderselectionPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_gender, null);
        // The array order sets the saved code: index 0, 1 and 2 become sex "0", "1" and "2", so
        // reordering these ids changes what is stored.
        int[] ids = {R.id.tv_secret, R.id.tv_man, R.id.tv_woman};
        for (int i = 0; i < ids.length; i++) {
            // A fresh string on each pass, so each lambda captures its own value.
            String sex = String.valueOf(i);
            view.findViewById(ids[i]).setOnClickListener(v -> RenameUserPopupWindow.updateUserInfo(this, context, "sex", sex));
        }
        view.findViewById(R.id.btn_return).setOnClickListener(v -> dismiss());
        SubmitOKPopupWindow.fullScreen(this, view);
    }
}

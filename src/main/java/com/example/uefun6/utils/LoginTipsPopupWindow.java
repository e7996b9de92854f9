package com.example.uefun6.utils;

import android.content.Context;

/**
 * Tells a guest that the action needs a login.
 */
public class LoginTipsPopupWindow extends SubmitOKPopupWindow {
    public LoginTipsPopupWindow(Context context) {
        super(context, "请先登录后再进行此操作");
    }
}

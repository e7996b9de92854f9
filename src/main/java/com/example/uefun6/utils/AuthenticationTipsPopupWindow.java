package com.example.uefun6.utils;

import android.content.Context;

/**
 * Tells a user without real-name verification that the activity needs it.
 */
public class AuthenticationTipsPopupWindow extends SubmitOKPopupWindow {
    public AuthenticationTipsPopupWindow(Context context) {
        super(context, "该活动需实名报名，请先完成实名认证");
    }
}

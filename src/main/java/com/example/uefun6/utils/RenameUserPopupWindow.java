/*
 * Collects a nickname, then either saves it through updateUserInfo or posts it on EventBus,
 * depending on a flag set after construction. updateUserInfo is shared with the gender and avatar
 * popups. It sends one field with the token header and shows the server's message. On code "200"
 * it broadcasts a profile reload and closes whichever popup was passed in.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.meldaTec.lib.bean.EventMessage;

import com.example.uefun6.R;
import com.example.uefun6.entity.UserInfoData;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;

/**
 * A new nickname: saved to the user's profile, or (setUserIcon(false), for a vest) posted as
 * "VestNicknameChangeResult".
 */
public class RenameUserPopupWindow extends PopupWindow {
    /**
     * Read when confirm is tapped. The default true means the nickname goes to the user's own
     * profile.
     */
    private boolean isUserIcon = true;

    public RenameUserPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_userintroduce, null);
        EditText name = view.findViewById(R.id.introduce);
        name.setHint("请输入昵称");
        view.findViewById(R.id.btn_clear).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_oncilk).setOnClickListener(v -> {
            // Trimmed, so spaces alone are rejected with a toast and the popup stays open.
            String nickname = name.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.show(context, "请输入昵称");
            } else if (isUserIcon) {
                updateUserInfo(this, context, "nickname", nickname);
            } else {
                EventBus.getDefault().post(new EventMessage<String>("VestNicknameChangeResult", nickname));
                dismiss();
            }
        });
        SubmitOKPopupWindow.fullScreen(this, view);
    }

    public void setUserIcon(boolean userIcon) {
        isUserIcon = userIcon;
    }

    /**
     * Saves one field of the user's profile; on success broadcasts "updataInfo" (the profile
     * screen reloads), shows the server's message and closes the popup.
     */
    static void updateUserInfo(PopupWindow popup, Context context, String key, String value) {
        FinalHttp http = new FinalHttp();
        http.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        // Only this one key is sent, e.g. key "sex" with value "2" from the gender popup, or key
        // "avatar" with an address from the avatar grid.
        params.put(key, value);
        http.post(Variable.address_update_user_info_fields, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                UserInfoData userInfoData = new Gson().fromJson(response, UserInfoData.class);
                // Shown for any parsed answer, success or not, so a rejected value still tells the
                // user why.
                ToastUtil.show(context, userInfoData.getMessage());
                // The popup closes only on this code. Any other code leaves it open for another
                // try.
                if ("200".equals(userInfoData.getCode())) {
                    ListenerManager.getInstance().sendBroadCast("updataInfo");
                    popup.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // A network failure is only logged: no toast is shown and the popup stays open.
                Log.e("dev : ", "" + strMsg);
            }
        });
    }
}

/*
 * Shows a grid of avatar addresses that starts empty and fills when the system avatar list arrives
 * from the server. A tap either saves the address as the user's avatar through
 * RenameUserPopupWindow.updateUserInfo, which closes the popup on success, or posts the address on
 * EventBus and closes at once. The flag that picks between the two is read at the moment of the
 * tap, so setUserIcon must be called before the user can tap.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.meldaTec.lib.bean.EventMessage;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CircleImageView;
import com.google.gson.Gson;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;

/**
 * The system's avatars (self/system_avatar_list) to choose from: the one tapped becomes the user's
 * avatar, or (setUserIcon(false), for a vest) is posted as "VestHeaderChangeResult".
 */
public class HeadselectionPopupWindow extends PopupWindow {
    /**
     * Read when a cell is tapped, not here, so setUserIcon may be called after construction.
     */
    private boolean isUserIcon = true;
    /**
     * The adapter and the click listener both read this list. Only the request callback adds to
     * it, and it calls notifyDataSetChanged right after.
     */
    private final List<String> avatars = new ArrayList<>();

    public HeadselectionPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_avatar, null);
        GridView grid = view.findViewById(R.id.gv_avatar);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return avatars.size();
            }

            @Override
            public String getItem(int position) {
                return avatars.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one. Every cell is forced to a 60 dp
                // square, e.g. 60 * 2.0 + 0.5 truncated to 120 px at density 2.0.
                ImageView image = convertView == null ? new CircleImageView(context, null) : (ImageView) convertView;
                image.setLayoutParams(new GridView.LayoutParams(ViewUtils.dip2px(context, 60), ViewUtils.dip2px(context, 60)));
                // The placeholder shows while Glide loads the address, including on a recycled
                // cell that is waiting for its new image.
                Glide.with(context).load(getItem(position)).placeholder(R.mipmap.icon_wode_touxiang).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, item, position, id) -> {
            if (isUserIcon) {
                RenameUserPopupWindow.updateUserInfo(this, context, "avatar", avatars.get(position));
            } else {
                EventBus.getDefault().post(new EventMessage<String>("VestHeaderChangeResult", avatars.get(position)));
                dismiss();
            }
        });
        view.findViewById(R.id.btn_return).setOnClickListener(v -> dismiss());
        SubmitOKPopupWindow.fullScreen(this, view);

        // The request starts in the constructor, so each new popup fetches the list again. The
        // token header authorizes it.
        FinalHttp http = new FinalHttp();
        http.addHeader("Authorization", TokenUtils.getTokenStr());
        http.post(Variable.address_get_system_avatar_list, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                AvatarList list = new Gson().fromJson(response, AvatarList.class);
                // Only code "200" with a data array fills the grid. Any other answer leaves the
                // grid empty and shows no message.
                if ("200".equals(list.code) && list.data != null) {
                    // Appends rather than replaces. There is one request per instance, so entries
                    // are not added twice.
                    avatars.addAll(Arrays.asList(list.data));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setUserIcon(boolean userIcon) {
        isUserIcon = userIcon;
    }

    /** Answer of self/system_avatar_list: the avatars' addresses. */
    private static class AvatarList {
        String code;
        String[] data;
    }
}

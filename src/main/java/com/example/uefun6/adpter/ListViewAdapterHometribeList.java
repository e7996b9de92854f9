package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.CommunityMyInfoData;
import com.example.uefun6.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页部落列表: one row per tribe; a tap on a row reaches the listener with its position.
 */
public class ListViewAdapterHometribeList extends BaseAdapter {
    private Context context;
    private List<CommunityMyInfoData.tribe_list> menus;
    private OnListener onListener;

    public ListViewAdapterHometribeList(Context context, List<CommunityMyInfoData.tribe_list> menus) {
        this.context = context;
        // A null list shows no rows.
        this.menus = menus == null ? new ArrayList<CommunityMyInfoData.tribe_list>() : menus;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public CommunityMyInfoData.tribe_list getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_tribe, null);
        }
        CommunityMyInfoData.tribe_list tribe = getItem(position);
        Glide.with(context).load(tribe.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context, 4))
                .into((ImageView) convertView.findViewById(R.id.iv_head));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(tribe.getName());
        convertView.setOnClickListener(v -> {
            if (onListener != null) onListener.onClick(position);
        });
        return convertView;
    }

    public interface OnListener {
        void onClick(int position);
    }
}

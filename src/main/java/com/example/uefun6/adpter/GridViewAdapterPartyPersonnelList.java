/*
 * Backs a grid of signed-up people. Rows are appended page by page through setListALL, and each
 * cell shows the person's avatar through Glide and their nickname.
 */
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
import com.example.uefun6.entity.ActivityStatisticsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The people signed up for an activity: avatar and name.
 */
public class GridViewAdapterPartyPersonnelList extends BaseAdapter {
    private final Context context;
    /**
     * Only grows in this class; nothing here clears it.
     */
    private final List<ActivityStatisticsData.ActivityDetails> menus = new ArrayList<>();

    public GridViewAdapterPartyPersonnelList(Context context) {
        this.context = context;
    }

    /** Appends a page; null adds nothing. */
    public void setListALL(List<ActivityStatisticsData.ActivityDetails> list) {
        // There is no notifyDataSetChanged here, so the caller has to redraw the grid after
        // appending.
        if (list != null) {
            menus.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public ActivityStatisticsData.ActivityDetails getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are recycled, and every field is set again on each bind, so no old avatar or name
        // is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_personnel, parent, false);
        }
        // Each item must carry a user; a null one would throw when its avatar is read.
        ActivityStatisticsData.Userinfo user = getItem(position).getUser();
        Glide.with(context).load(user.getAvatar()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang)
                .into((ImageView) convertView.findViewById(R.id.iv_head));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(user.getNickname());
        return convertView;
    }
}

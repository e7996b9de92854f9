/*
 * Shows one row per activity entry with that entry's user avatar and nickname, reusing a
 * ViewHolder kept in each recycled row's tag. The list is fixed at construction, with null
 * replaced by an empty list, and no method changes it afterwards.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员管理适配
 */
public class ListViewAdapterActivityResponsibilityList extends BaseAdapter {

    private List<ActivityStatisticsData.ActivityDetails> menus;
    private Context context;

    public ListViewAdapterActivityResponsibilityList(Context context, List<ActivityStatisticsData.ActivityDetails> menus) {
        this.context = context;
        this.menus = menus;
        if (menus == null){
            this.menus = new ArrayList<>();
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only new rows are inflated from item_listview_statistics; recycled rows reuse their
        // tagged holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_listview_statistics, null);
            viewHolder.iv_head = (CircleImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ActivityStatisticsData.ActivityDetails obj = getItem(position);
        // getUser() is used without a check, so every entry needs a user. The circular avatar is
        // center-cropped, with a placeholder while it loads.
        Glide.with(context).load(obj.getUser().getAvatar()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(viewHolder.iv_head);
        viewHolder.tv_name.setText(obj.getUser().getNickname());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_name;
        private CircleImageView iv_head;
    }
}

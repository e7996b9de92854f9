/*
 * Backs a list of activities that grows page by page through setListALL and empties with clear.
 * Filling a row is done in the static bindItem, which needs only the row and the item, so other
 * code using item_party_list rows can call it too. GridViewAdapterPartyHomeList inherits all of
 * this unchanged.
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
import com.example.uefun6.entity.PartyListData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of a category list, page after page.
 */
public class ListViewAdapterActivityListcurrency extends BaseAdapter {
    private final Context context;
    private final List<PartyListData.ActivityItem> menus = new ArrayList<>();

    public ListViewAdapterActivityListcurrency(Context context) {
        this.context = context;
    }

    /** Appends a page; null adds nothing. */
    public void setListALL(List<PartyListData.ActivityItem> list) {
        // Unlike clear, this does not redraw; the caller calls notifyDataSetChanged after
        // appending.
        if (list != null) {
            menus.addAll(list);
        }
    }

    public void clear() {
        menus.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public PartyListData.ActivityItem getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_party_list, parent, false);
        }
        bindItem(convertView, getItem(position));
        return convertView;
    }

    /** Fills an item_party_list row: cover, name, start time, place and price ("0" is free). */
    public static void bindItem(View row, PartyListData.ActivityItem item) {
        // The context comes from the row, so the method needs no adapter instance.
        Context context = row.getContext();
        // Only the exact text "0" shows the free label: "25" shows "¥25", while "0.00" shows
        // "¥0.00" and a null price shows "¥null".
        String price = item.getApply_price();
        // The poster is cropped to fill, then rounded by GlideRoundTransform with 4; the
        // placeholder shows while it loads.
        Glide.with(context).load(item.getThumb()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context, 4)).into((ImageView) row.findViewById(R.id.iv_poster));
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.getName());
        ((TextView) row.findViewById(R.id.tv_data)).setText(new DateTimeUtils().timesOne(item.getStart_time()));
        ((TextView) row.findViewById(R.id.tv_address)).setText(item.getAddress());
        ((TextView) row.findViewById(R.id.tv_shoufei)).setText("0".equals(price) ? "免费" : "¥" + price);
    }
}

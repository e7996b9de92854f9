/*
 * Reuses the parent's row building and adds a click handler to every row it returns. setOnListener
 * can come before or after rows exist, because onListener is only read when a tap happens.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.uefun6.entity.CommunityMyInfoData;

import java.util.List;

/**
 * 首页部落列表: the chat page's tribe rows; a tap on a row reaches the listener with its position.
 */
public class ListViewAdapterHometribeList extends ListViewAdapterChattribeList {
    private OnListener onListener;

    public ListViewAdapterHometribeList(Context context, List<CommunityMyInfoData.tribe_list> menus) {
        super(context, menus);
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // A new listener is set on every bind and replaces the one a recycled row carried, so the
        // position it reports is the row's current one.
        row.setOnClickListener(v -> {
            if (onListener != null) onListener.onClick(position);
        });
        return row;
    }

    public interface OnListener {
        void onClick(int position);
    }
}

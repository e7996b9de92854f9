/*
 * Backs one drop-down filter's list: each row shows its text, and setCheckItem picks the row drawn
 * in the checked colour.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.uefun6.R;

import java.util.List;

/**
 * The choices of one drop-down filter; the checked one is marked.
 */
public class ListDropDownAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to it show after the next redraw.
     */
    private final List<String> list;
    /**
     * Starts at 0, so the first choice is marked before any pick; a position outside the list
     * marks none.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_text);
        text.setText(list.get(position));
        // The colour is set on every bind, not only for the checked row, because a recycled row
        // may still carry the checked colour.
        text.setTextColor(context.getResources().getColor(position == checkItemPosition ? R.color.home_table_text_3 : R.color.home_table_text_1));
        return convertView;
    }
}

/*
 * Feeds a ListView with one row per Msg, showing a rounded avatar, a name and the message content.
 * The constructor keeps the list it is given, or an empty one when given null. getView either
 * inflates a new row and caches its three child views in a ViewHolder stored as the view's tag, or
 * takes that holder back from a recycled row, and then binds the Msg at the requested position.
 */
package com.example.jalvilia6.chat.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.jalvilia6.R;
import com.example.jalvilia6.chat.entity.Msg;
import com.example.uefun6.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterMsgUserList extends BaseAdapter {
    private Context context;
    private List<Msg> menus;

    public ListViewAdapterMsgUserList(Context context, List<Msg> menus) {
        this.context = context;
        // Replacing null with an empty list keeps getCount at 0 instead of throwing a
        // NullPointerException on size().
        this.menus = menus == null ? new ArrayList<Msg>() : menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Msg getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return  0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            // Inflating with a null parent leaves the row without the parent's layout params. The
            // holder is attached as the tag so that a recycled row skips the three findViewById
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_tribe, null);
            vh.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            vh.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tv_tips = (TextView) convertView.findViewById(R.id.tv_tips);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Msg musicBean = getItem(position);
        // Glide loads the avatar centre-cropped and rounded by GlideRoundTransform with argument
        // 4, and shows the placeholder icon until the image arrives.
        Glide.with(context).load(musicBean.getHeadUrl())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context,4))
                .into(vh.iv_head);
        vh.tv_name.setText(musicBean.getUsername());
        vh.tv_tips.setText(musicBean.getContent());
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_tips;
    }
}

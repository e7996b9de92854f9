/*
 * Lists members with avatar, nickname and mobile number, and hands a tapped number to an
 * OnListener. Rows come from the constructor, setList, setListALL or setData, which differ in how
 * they handle null, empty and existing lists. As with any BaseAdapter, the list view refreshes
 * only after notifyDataSetChanged. getView resets a row whose entry has no user, so recycled rows
 * show no stale values.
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
public class ListViewAdapterActivityStatisticsList extends BaseAdapter {

    private List<ActivityStatisticsData.ActivityDetails> menus;
    private Context context;

    public ListViewAdapterActivityStatisticsList(Context context ) {
        this(context, new ArrayList<ActivityStatisticsData.ActivityDetails>());
    }

    public ListViewAdapterActivityStatisticsList(Context context, List<ActivityStatisticsData.ActivityDetails> menus) {
        this.context = context;
        this.menus = menus;
        if (menus == null){
            this.menus = new ArrayList<>();
        }
    }

    /**
     * Replaces the list only when the new one is non-empty; null or empty input keeps the current
     * rows, so this method cannot empty the list.
     */
    public void setList(List<ActivityStatisticsData.ActivityDetails> menus){
        if (menus != null && menus.size() > 0){
            this.menus = menus;
        }
    }

    /**
     * Appends into the current list object, which also grows any list the caller passed in
     * earlier.
     */
    public void setListALL(List<ActivityStatisticsData.ActivityDetails> menus){
        if (this.menus == null){
            this.menus = new ArrayList<>();
        }
        if (menus != null && menus.size() > 0){
            this.menus.addAll(menus);
        }
    }

    /**
     * Unlike setList, stores null or empty lists exactly as given.
     */
    public void setData(List<ActivityStatisticsData.ActivityDetails> menus) {
        this.menus = menus;
    }

    /**
     * Empties the stored list in place, so a list the caller passed in is emptied too.
     */
    public void clear() {
        menus.clear();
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_listview_statistics, null);
            viewHolder.iv_head = (CircleImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_mobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ActivityStatisticsData.ActivityDetails activityDetails = getItem(position);
        ActivityStatisticsData.Userinfo obj = activityDetails.getUser();
        // Views are filled from the user when the entry has one, and reset otherwise.
        if (obj != null){
            Glide.with(context).load(obj.getAvatar()).centerCrop().placeholder(R.mipmap.icon_wode_touxiang).into(viewHolder.iv_head);
            viewHolder.tv_name.setText(obj.getNickname());
            viewHolder.tv_mobile.setText(obj.getMobile());
            // The position is kept in the number view's tag and read back on click, so the entry
            // is looked up at tap time. A row bound at position 3 reports the mobile of
            // menus.get(3) as it stands when tapped.
            viewHolder.tv_mobile.setTag(position);
            viewHolder.tv_mobile.setOnClickListener(v->{
                int pos = (int) v.getTag();
                ActivityStatisticsData.ActivityDetails activityDetails1 = menus.get(pos);
                ActivityStatisticsData.Userinfo obj1 = activityDetails1.getUser();
                // An entry whose user has since become null is ignored on click.
                if (obj1 != null){
                    if (mListener != null){
                        mListener.callPhone(obj1.getMobile());
                    }
                }
            });
        } else {
            // Loading a null model with a placeholder replaces any avatar the recycled row still
            // showed. The listener is removed so that an empty row does nothing when tapped.
            Glide.with(context).load((String) null).placeholder(R.mipmap.icon_wode_touxiang).into(viewHolder.iv_head);
            viewHolder.tv_name.setText("");
            viewHolder.tv_mobile.setText("");
            viewHolder.tv_mobile.setOnClickListener(null);
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView tv_name, tv_mobile;
        private CircleImageView iv_head;
    }

    /**
     * Receives the tapped mobile number; when null, taps do nothing.
     */
    private OnListener mListener;
    public void setListener(OnListener listener) {
        mListener = listener;
    }
    public interface OnListener {
        void callPhone(String phone);
    }
}

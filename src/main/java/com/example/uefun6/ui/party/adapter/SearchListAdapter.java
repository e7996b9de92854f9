/*
 * Feeds search results into a BaseQuickAdapter list. Each row uses item_party_list and is filled
 * by ListViewAdapterActivityListcurrency.bindItem, so the row's contents are drawn by that shared
 * helper rather than here.
 */
package com.example.uefun6.ui.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityListcurrency;
import com.example.uefun6.entity.PartyListData;

import java.util.List;

/**
 * The activities found by the search.
 */
public class SearchListAdapter extends BaseQuickAdapter<PartyListData.ActivityItem, BaseViewHolder> {
    public SearchListAdapter(List<PartyListData.ActivityItem> data) {
        super(R.layout.item_party_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyListData.ActivityItem item) {
        ListViewAdapterActivityListcurrency.bindItem(helper.itemView, item);
    }
}

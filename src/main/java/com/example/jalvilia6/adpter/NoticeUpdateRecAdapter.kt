/*
 * Binds each NoticeUpdateBean into its row's text, with one HolderView per row built by newHolder;
 * rows register no taps here.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.example.jalvilia6.databinding.ItemNoticeUpdateBinding
import com.jalvilia.uedata.bean.NoticeUpdateBean

/**
 * The update notices: each names the version it offers.
 */
class NoticeUpdateRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<NoticeUpdateRecAdapter.HolderView, NoticeUpdateBean>(context, itemLayout) {

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemNoticeUpdateBinding>(itemView, context) {

        fun setValue(data: NoticeUpdateBean) {
            // A missing info, updateData or androidVersion inserts an empty string, so the row
            // still reads "新版本  已发布，点击更新" with two spaces.
            mBD.noticeUpdateContentTV.text = "新版本 ${data.info?.updateData?.androidVersion ?: ""} 已发布，点击更新"
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: NoticeUpdateBean, pos: Int) {
        holder.setValue(data)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }
}

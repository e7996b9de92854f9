/*
 * Fills rows of activity notices with three things: the title followed by ">>", the update date,
 * and a start or end heading with a matching icon taken from info.actData.type. newHolder builds a
 * HolderView, and onBindViewHolder hands each item to setValue.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemNoticeActBinding
import com.jalvilia.uedata.bean.NoticeActBean

class NoticeActRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<NoticeActRecAdapter.HolderView, NoticeActBean>(context, itemLayout) {

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemNoticeActBinding>(itemView, context) {

        fun setValue(data: NoticeActBean, position: Int) {
            data.title?.let {
                mBD.noticeActContentTV.text = "$it>>"
            }
            data.updatedAt?.let {
                // updatedAt is multiplied by 1000, so it is taken as seconds. Only the date is
                // shown.
                mBD.noticeActTimeTV.text = DateUtils.getTime(it * 1000, "yyyy/MM/dd")
            }
            data.info?.let {
                it.actData?.let {
                    // Only type 1 counts as a start. Any other value shows the end heading and the
                    // second flag icon. If info or actData is null, the heading and icon are left
                    // as they were.
                    val is_start = it.type == 1
                    mBD.noticeActTitleTV.text = if (is_start) "活动开始提醒" else "活动结束提醒"
                    mBD.noticeActIconIV.setImageResource(if (is_start) R.mipmap.icon_notice_act_flag else R.mipmap.icon_notice_act_flag_)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: NoticeActBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

}

/*
 * Fills rows that sum up one notice category each. The icon and heading come from the category
 * type, and the date and text come from the category's lastNotice. newHolder builds a HolderView,
 * and onBindViewHolder passes each item to setValue.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemNoticeMainBinding
import com.jalvilia.uedata.bean.NoticeMainBean

class NoticeMainAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<NoticeMainAdapter.HolderView, NoticeMainBean>(context, itemLayout) {

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemNoticeMainBinding>(itemView, context) {

        fun setValue(data: NoticeMainBean, position: Int) {

            // Types 2 and 3 have their own icon and heading. Every other value, including unknown
            // codes, goes to the activity branch, so every row gets an icon and a heading.
            when (data.type) {
                // 更新
                2 -> onBaseView(R.mipmap.icon_notice_update, "更新提醒")
                // 消息
                3 -> onBaseView(R.mipmap.icon_notice_msg, "互动消息")
                // 活动
                else -> onBaseView(R.mipmap.icon_notice_act, "活动提醒")
            }

            // If lastNotice is null, neither the time nor the content is written, and the row
            // keeps its previous text. The same holds when only updatedAt or only title is null.
            data.lastNotice?.let {
                it.updatedAt?.let {
                    mBD.noticeMainTimeTV.text = DateUtils.getTime(it * 1000, "yyyy/MM/dd")
                }
                it.title?.let {
                    mBD.noticeMainContentTV.text = it
                }
            }
        }

        /**
         * Sets the icon and the heading together, so no branch can leave one of them stale.
         */
        private fun onBaseView(@DrawableRes resId: Int, text: String) {
            mBD.noticeMainIconIV.setImageResource(resId)
            mBD.noticeMainTitleTV.text = text
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: NoticeMainBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

}

/*
 * Shows a list of strings as group notice rows: newHolder wraps each inflated row view in a
 * HolderView bound to ItemGroupNoticeBinding, and onBindViewHolder forwards each string with its
 * position to that holder's setValue.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemGroupNoticeBinding

class GroupNoticeRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupNoticeRecAdapter.HolderView, String>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupNoticeBinding>(itemView, context) {

        fun setValue(data : String, position: Int){

        }
    }
}

/*
 * Shows strings for group member search using the chat search item binding; newHolder creates one
 * HolderView per row, and onBindViewHolder forwards each string and its position to setValue.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemChatSearchBinding

class GroupMemberSearchRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupMemberSearchRecAdapter.HolderView, String>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * Unlike ChatSearchRecAdapter's holder, this one sets no corner radius and no click listeners
     * on the shared layout.
     */
    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchBinding>(itemView, context) {
        fun setValue(data : String, position: Int){

        }
    }
}

/*
 * Creates one HolderView per row over the chat-talk item binding. It forwards each string item and
 * its position to that holder's setValue.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.main.databinding.ItemChatTalkBinding

/**
 * <pre>
 *     包        名 ：com.jalvilia.main.adapter
 *     功能描述 ：会话适配器
 * </pre>
 */
class ChatTalkRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatTalkRecAdapter.HolderView,String>(context,itemLayout){
    /**
     * Ignores itemViewType, so every row uses the same holder type and the same chat-talk binding.
     */
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView,context)
    }

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data,position)
    }

    inner class HolderView(itemView: View, context: Context): RecViewHolder<ItemChatTalkBinding>(itemView,context){
        fun setValue(data: String,position: Int) {

        }
    }

}

/*
 * Shows a list of strings as search record rows: newHolder creates a HolderView for each row, and
 * onBindViewHolder passes each string and its position to that holder's setValue.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemChatSearchRecordBinding

class ChatSearchRecordRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatSearchRecordRecAdapter.HolderView, String>(context, itemLayout) {

    /**
     * Corner radius in pixels from UIUtil.dp2pxi(4), computed once per adapter and applied to each
     * holder's icon when the holder is created.
     */
    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchRecordBinding>(itemView, context) {
        init {
            mbd.chatSearchRecordIconIV.setRoundCorner(dp4)
        }

        fun setValue(data : String, position: Int){

        }
    }
}

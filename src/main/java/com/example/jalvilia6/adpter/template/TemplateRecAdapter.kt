/*
 * Adapts a list of String items to rows inflated from the layout id given at construction.
 * newHolder creates one inner HolderView per row, and onBindViewHolder passes each item and its
 * position to that holder.
 */
package com.example.jalvilia6.adpter.template

import android.content.Context
import android.view.View
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.example.jalvilia6.databinding.ItemPosterTemplateItemBinding

class TemplateRecAdapter(context: Context, itemLayout: Int) :
    RecAdapter<TemplateRecAdapter.HolderView, String>(context, itemLayout) {

    /**
     * Passes the item and its position to the holder for display.
     */
    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    /**
     * itemViewType is ignored, so every row gets the same holder type.
     */
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, getContext())
    }

    /**
     * Typed on ItemPosterTemplateItemBinding for its row views.
     */
    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemPosterTemplateItemBinding>(itemView, context) {
        fun setValue(data: String, position: Int) {
        }
    }
}

/*
 * Narrows the item-binding hook of HeaderAndMoreItemRecAdapter to a two-argument form, so
 * subclasses implement a bind that never sees the view type.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * HeaderAndMoreItemRecAdapter whose item rows are bound without their view type.
 */
abstract class MoreHeaderRecyclerAdapter<HH : RecyclerView.ViewHolder, IH : RecyclerView.ViewHolder>(context: Context) :
    HeaderAndMoreItemRecAdapter<HH, IH>(context) {

    abstract fun onBindItemHolderViewHolder(holder: IH, position: Int)

    /**
     * Final, so subclasses override only the two-argument overload; the position passed on is
     * still the adapter position, headers included.
     */
    final override fun onBindItemHolderViewHolder(holder: IH, position: Int, viewType: Int) {
        onBindItemHolderViewHolder(holder, position)
    }
}

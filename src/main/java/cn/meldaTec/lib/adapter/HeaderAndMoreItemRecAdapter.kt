package cn.meldaTec.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

/**
 * A RecyclerView adapter with getHeadViewCount() header rows (view type 0, holder HH) and
 * getItemViewCount() item rows (holder IH). By default the headers come first; a subclass may
 * place them elsewhere through getItemViewType. Positions handed on are adapter positions.
 */
abstract class HeaderAndMoreItemRecAdapter<HH : RecyclerView.ViewHolder, IH : RecyclerView.ViewHolder>(
    protected val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    private var mItemClickListener: ItemClickListener? = null

    /**
     * Clicks on the rows created after this call (with RecViewHolder holders) reach the listener
     * with their adapter position.
     */
    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        mItemClickListener = itemClickListener
    }

    abstract fun getHeadViewCount(): Int

    abstract fun getItemViewCount(): Int

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HH

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): IH

    abstract fun onBindHeaderViewHolder(holder: HH, position: Int)

    abstract fun onBindItemHolderViewHolder(holder: IH, position: Int, viewType: Int)

    override fun getItemViewType(position: Int): Int = if (position < getHeadViewCount()) TYPE_HEADER else TYPE_ITEM

    override fun getItemCount(): Int = getHeadViewCount() + getItemViewCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == TYPE_HEADER) onCreateHeaderViewHolder(parent, viewType) else onCreateItemViewHolder(parent, viewType)
        val listener = mItemClickListener
        if (listener != null && holder is RecViewHolder<*>) holder.setItemClickListener(listener)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_HEADER) {
            onBindHeaderViewHolder(holder as HH, position)
        } else {
            onBindItemHolderViewHolder(holder as IH, position, viewType)
        }
    }
}

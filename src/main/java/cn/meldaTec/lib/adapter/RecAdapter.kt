/*
 * Inflates one itemLayout per row, wraps it through the subclass's newHolder, and binds each row
 * with the element of data at its position. The click listener is attached when a holder is
 * created, so holders made earlier keep whatever they had. data is a public mutable list; setData
 * swaps the reference, and nothing here notifies the RecyclerView.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

/**
 * A RecyclerView adapter over a list of BD, one itemLayout row each, bound by HOLDER.
 */
abstract class RecAdapter<HOLDER : RecViewHolder<*>, BD>(context: Context, private val itemLayout: Int) :
    RecyclerView.Adapter<RecViewHolder<*>>() {

    @JvmField
    protected val context: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var mItemClickListener: ItemClickListener? = null

    @JvmField
    var data: MutableList<BD> = ArrayList()

    fun getContext(): Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params. Every view type inflates the same layout, and viewType only reaches
        // newHolder.
        val holder = newHolder(inflater.inflate(itemLayout, parent, false), viewType)
        mItemClickListener?.let { holder.setItemClickListener(it) }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        // The cast is unchecked: newHolder must return a HOLDER, or the subclass's bind fails at
        // run time.
        onBindViewHolder(holder as HOLDER, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Keeps the given list itself; the caller refreshes the view.
     */
    open fun setData(data: MutableList<BD>) {
        this.data = data
    }

    /**
     * Applies to the holders created after this call.
     */
    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        mItemClickListener = itemClickListener
    }

    abstract fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*>

    protected abstract fun onBindViewHolder(holder: HOLDER, data: BD, position: Int)
}

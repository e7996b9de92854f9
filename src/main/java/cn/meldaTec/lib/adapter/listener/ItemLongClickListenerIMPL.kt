package cn.meldaTec.lib.adapter.listener

import android.view.View

/**
 * An ItemLongClickListener made from a lambda: `ItemLongClickListenerIMPL { view, position -> true }`.
 */
open class ItemLongClickListenerIMPL(private val block: (View, Int) -> Boolean) : ItemLongClickListener {
    override fun onRecyclerItemLongClick(view: View, position: Int): Boolean = block(view, position)
}

package cn.meldaTec.lib.adapter.listener

import android.view.View

/**
 * An ItemClickListener made from a lambda: `ItemClickListenerIMPL { view, position -> … }`.
 */
open class ItemClickListenerIMPL(private val block: (View, Int) -> Unit) : ItemClickListener {
    override fun onRecyclerItemClick(view: View, position: Int) {
        block(view, position)
    }
}

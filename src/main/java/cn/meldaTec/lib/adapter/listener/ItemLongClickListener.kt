package cn.meldaTec.lib.adapter.listener

import android.view.View

interface ItemLongClickListener {
    /** True when the long press is consumed. */
    fun onRecyclerItemLongClick(view: View, position: Int): Boolean
}

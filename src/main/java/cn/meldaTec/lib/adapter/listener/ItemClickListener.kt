/*
 * Receives a tapped row's view and its adapter position.
 */
package cn.meldaTec.lib.adapter.listener

import android.view.View

interface ItemClickListener {
    fun onRecyclerItemClick(view: View, position: Int)
}

package com.jalvilia.mine.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * An even gap of space pixels between the cells of a grid.
 */
class RechargeGridDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (space / 2).toInt()
        outRect.set(half, half, half, half)
    }
}

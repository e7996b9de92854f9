/*
 * The gap is split among a grid's columns so that every cell gets the same total width offset, and
 * rows get the gap vertically.
 */
package com.jalvilia.uedata.view.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of space px between the cells of a grid; with includeEdge the outer edges get the gap
 * too.
 */
class GridItemDecoration(private val space: Float, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager that is not a grid is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        val gap = space.toInt()
        if (includeEdge) {
            // Example with 3 columns and a gap of 30: the left/right offsets are 30/10, 20/20 and
            // 10/30, so each cell loses 40. Without includeEdge they are 0/20, 10/10 and 20/0.
            outRect.left = gap - column * gap / spanCount
            outRect.right = (column + 1) * gap / spanCount
            if (position < spanCount) outRect.top = gap
            outRect.bottom = gap
        } else {
            outRect.left = column * gap / spanCount
            outRect.right = gap - (column + 1) * gap / spanCount
            if (position >= spanCount) outRect.top = gap
        }
    }
}

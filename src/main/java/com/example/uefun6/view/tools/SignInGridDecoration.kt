package com.example.uefun6.view.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of space px between the cells of the sign-in grid, where a cell may span several
 * columns (the seventh day spans the whole row).
 */
class SignInGridDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val gap = space.toInt()
        outRect.left = params.spanIndex * gap / spanCount
        outRect.right = gap - (params.spanIndex + params.spanSize) * gap / spanCount
        if (parent.getChildAdapterPosition(view) >= spanCount) outRect.top = gap
    }
}

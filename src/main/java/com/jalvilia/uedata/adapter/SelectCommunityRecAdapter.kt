/*
 * Shows a list of Residential names as selectable rows where at most one row is highlighted. Each
 * holder sets the name and picks the highlighted or plain background by comparing its position
 * with mCheckPosition. A tap moves the selection, redraws the new and the previous row, and
 * reports the new position to the registered OnListener. setCheckPosition presets the selection
 * from outside and can optionally redraw the whole list.
 */
package com.jalvilia.uedata.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.common.R
import com.jalvilia.common.databinding.ItemSelectCommunityBinding
import com.jalvilia.uedata.bean.Residential

class SelectCommunityRecAdapter(context: Context, itemLayout: Int) :
    RecAdapter<SelectCommunityRecAdapter.HolderView, Residential>(context, itemLayout) {

    private var onListener: OnListener? = null
    /**
     * Read and written only through the itemIndex property.
     */
    private var mItemIndex = -1
    /**
     * Holds the last selected position, so that row can be redrawn and lose its highlight when the
     * selection moves; -1 means no earlier selection.
     */
    private var mOldPosition = -1
    override fun onBindViewHolder(holder: HolderView, data: Residential, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)

    }

    fun setOnListener(listener: OnListener) {
        onListener = listener
    }

    private var mCheckPosition = -1
    /**
     * Also sets mOldPosition, so the next tap clears this preset row. Without isNotify, the new
     * highlight appears only on rows bound later.
     */
    fun setCheckPosition(position: Int,isNotify: Boolean = false) {
        mCheckPosition = position
        mOldPosition = position
        if (isNotify)  notifyDataSetChanged()
    }

    var itemIndex: Int
        get() = mItemIndex
        set(value) {
            mItemIndex=value
        }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSelectCommunityBinding>(itemView, context), View.OnClickListener {
        fun setValue(bean: Residential, position: Int) {
            // A null name shows empty text, so a recycled view does not keep the previous row's
            // name.
            bean.name?.let {
                mBD.selectCommunityContentTV.setText(it)
            } ?: mBD.selectCommunityContentTV.setText("")
            mBD.selectCommunityContentTV.background = if (mCheckPosition == position) {
                ContextCompat.getDrawable(context, R.drawable.shape_select_community_bg_)
            } else {
                ContextCompat.getDrawable(context, R.drawable.shape_select_community_bg)
            }
        }

        init {
            mBD.selectCommunityContentTV.setOnClickListener(this)

        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.selectCommunityContentTV -> {
                    // Tapping the row that is already selected does nothing and fires no callback.
                    if (mCheckPosition == adapterPosition) return

                    mCheckPosition = adapterPosition
                    // Example: the selection is at 2 and row 5 is tapped. mCheckPosition becomes
                    // 5, rows 5 and 2 redraw, the listener receives 5, and mOldPosition becomes 5.
                    notifyItemChanged(mCheckPosition)
                    //更新上个点击位置
                    if (mOldPosition != -1) {
                        notifyItemChanged(mOldPosition)
                    }
                    onListener?.onClick(mCheckPosition)
                    mOldPosition = mCheckPosition
                }
            }

        }

    }

    interface OnListener {
        fun onClick(position: Int)
    }
}

/*
 * Builds and binds PosterTypeBean rows through the same newHolder and onBindViewHolder hooks.
 * mCheck starts at 0, so the first category shows as checked before setCheck is ever called.
 * setValue compares each row's position with mCheck and sets both text and background colour in
 * either branch, so a recycled row never keeps the checked colours.
 */
package com.example.uefun6.adpter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.example.uefun6.R
import com.example.jalvilia6.databinding.ItemPosterTemplateTypeBinding
import com.jalvilia.uedata.bean.PosterTypeBean

/**
 * The poster categories; the checked one (setCheck) is shown in the theme colour.
 */
class PosterTypeRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<PosterTypeRecAdapter.HolderView, PosterTypeBean>(context, itemLayout) {

    private var mCheck = 0

    fun setCheck(position: Int) {
        mCheck = position
        // Both the old and the new checked rows change, hence a rebind of all rows.
        notifyDataSetChanged()
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemPosterTemplateTypeBinding>(itemView, context) {

        fun setValue(data: PosterTypeBean, position: Int) {
            val checked = position == mCheck
            mBD.posterTemplateTypeTV.text = data.name
            mBD.posterTemplateTypeTV.setTextColor(ContextCompat.getColor(context, if (checked) R.color.ColorWhite else R.color.Color333))
            mBD.posterTemplateTypeTV.setBackgroundColor(ContextCompat.getColor(context, if (checked) R.color.colorTheme else R.color.ColorF7))
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: PosterTypeBean, pos: Int) {
        holder.setValue(data, pos)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }
}

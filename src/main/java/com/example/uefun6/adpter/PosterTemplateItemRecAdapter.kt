/*
 * Builds and binds PosterItemBean rows through NullDataRecAdapter's newHolder and onBindViewHolder
 * hooks, which pass each row its position. mCheck holds the checked position, with -1 meaning
 * none. setValue compares each bound row's position with mCheck and sets the check icon in both
 * cases, so a recycled row never keeps a stale mark.
 */
package com.example.uefun6.adpter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.example.uefun6.R
import com.example.jalvilia6.databinding.ItemPosterTemplateItemBinding
import com.jalvilia.uedata.bean.PosterItemBean

/**
 * The poster templates of a category; the checked one (setCheck) carries the check mark, and
 * resetData drops the check.
 */
class PosterTemplateItemRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<PosterTemplateItemRecAdapter.HolderView, PosterItemBean>(context, itemLayout) {

    private var mCheck = -1

    fun setCheck(position: Int) {
        mCheck = position
        // Rebinding every row lets the old checked row lose its mark and the new one gain it.
        notifyDataSetChanged()
    }

    fun resetData() {
        // Reset first, so a position from the old list doesn't mark a row of the next one.
        mCheck = -1
        data = ArrayList()
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemPosterTemplateItemBinding>(itemView, context) {

        init {
            mBD.posterTemplateItemIV.setRoundCorner(UIUtil.dp2px(6f).toInt())
        }

        fun setValue(data: PosterItemBean, position: Int) {
            Glide.with(context).load(data.imageUrl).into(mBD.posterTemplateItemIV)
            mBD.posterTemplateItemCheckIV.setImageResource(if (position == mCheck) R.mipmap.icon_sign_in_check_ else R.mipmap.icon_sign_in_check)
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: PosterItemBean, pos: Int) {
        holder.setValue(data, pos)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }
}

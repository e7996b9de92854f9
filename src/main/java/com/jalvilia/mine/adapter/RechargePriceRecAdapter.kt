/*
 * Shows the preset recharge amounts and highlights the row whose position equals check. Setting
 * check redraws every row, so the old highlight clears and the new one appears in the same pass.
 * onBindViewHolder hands each row's match to PriceHolder.setValue, which writes the amount, the
 * selected state and the text colour.
 */
package com.jalvilia.mine.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ItemPurseRechargePriceBinding
import com.jalvilia.mine.ui.bean.RechargePriceBean

import java.text.DecimalFormat

/**
 * The preset recharge amounts; check is the position of the chosen one, -1 for none.
 */
class RechargePriceRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<RechargePriceRecAdapter.PriceHolder, RechargePriceBean>(context, itemLayout) {

    var check = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return PriceHolder(itemView, context)
    }

    override fun onBindViewHolder(holder: PriceHolder, data: RechargePriceBean, pos: Int) {
        // With check at -1 no position matches, so every row is drawn unselected.
        holder.setValue(data, pos == check)
    }

    inner class PriceHolder(itemView: View, context: Context) :
        RecViewHolder<ItemPurseRechargePriceBinding>(itemView, context) {

        fun setValue(data: RechargePriceBean, isCheck: Boolean) {
            // The 0.## pattern drops trailing zeros: 50.0 shows as 50元 and 9.90 as 9.9元.
            mBD.itemRechargePriceTV.text = "${DecimalFormat("0.##").format(data.price)}元"
            mBD.itemRechargePriceTV.isSelected = isCheck
            mBD.itemRechargePriceTV.setTextColor(
                ContextCompat.getColor(context, if (isCheck) R.color.ColorWhite else R.color.black_29)
            )
        }
    }
}

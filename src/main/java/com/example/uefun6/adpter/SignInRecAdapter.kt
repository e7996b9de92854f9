/*
 * Shows one SignBean.WeekDay per row and labels it from WEEK by position, so positions past 6 have
 * no label. Position 6 uses view type 1 and the item_sign_in_bottom layout; every other position
 * uses item_sign_in_top. setTodayPosition and setContinuitySignDays only store values that
 * setValue reads when a row binds, so they must come before binding or be followed by a notify
 * call. The click listener must be set before holders are created.
 */
package com.example.uefun6.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.adapter.RecViewHolder
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

import com.example.uefun6.R
import com.example.jalvilia6.databinding.ItemSignInBottomBinding
import com.example.jalvilia6.databinding.ItemSignInTopBinding
import com.jalvilia.uedata.bean.SignBean

/**
 * The seven days of this week (the seventh in a wide cell of its own), each with the seeds it
 * gives and its state: signed, today, missed or to come. Signed days of the running streak (the
 * continuitySignDays days up to today) are drawn in the theme colour.
 */
class SignInRecAdapter(private val context: Context) : RecyclerView.Adapter<SignInRecAdapter.DayHolder>() {

    private val list = ArrayList<SignBean.WeekDay>()
    private var mContinuitySignDays = 0
    private var mTodayPosition = 0
    private var mItemClickListener: ItemClickListenerIMPL? = null

    fun setContinuitySignDays(days: Int) {
        mContinuitySignDays = days
    }

    fun setTodayPosition(position: Int) {
        mTodayPosition = position
    }

    fun setItemClickListener(listener: ItemClickListenerIMPL) {
        mItemClickListener = listener
    }

    fun getData(position: Int): SignBean.WeekDay = list[position]

    fun addData(data: List<SignBean.WeekDay>) {
        list.addAll(data)
    }

    override fun getItemViewType(position: Int): Int = if (position == 6) 1 else 0

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        val layout = if (viewType == 1) R.layout.item_sign_in_bottom else R.layout.item_sign_in_top
        val holder = DayHolder(LayoutInflater.from(context).inflate(layout, parent, false))
        mItemClickListener?.let { holder.setItemClickListener(it) }
        return holder
    }

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        holder.setValue(list[position], position)
    }

    inner class DayHolder(itemView: View) : RecViewHolder<ViewDataBinding>(itemView, context) {

        /**
         * Both bindings expose the same three views, gathered in day, seed, state order so that
         * setValue treats them alike. Any binding that isn't the bottom one is cast to the top
         * binding.
         */
        private val texts = when (val bd = mBD) {
            is ItemSignInBottomBinding -> arrayOf(bd.signInBottomDayTV, bd.signInBottomSeedTV, bd.signInBottomStateTV)
            else -> (bd as ItemSignInTopBinding).let { arrayOf(it.signInTopDayTV, it.signInTopSeedTV, it.signInTopStateTV) }
        }

        fun setValue(day: SignBean.WeekDay, position: Int) {
            val signed = day.signRecord != null
            // Example: today at position 4 with a streak of 3 gives the threshold 4 - 3 = 1, so
            // signed days at positions 1 to 4 count as streak and a signed day at 0 does not.
            val inStreak = signed && position >= mTodayPosition - mContinuitySignDays
            texts[0].text = WEEK[position]
            // The record's seed wins, then the day's own seed, then 0, so a day with neither shows
            // +0.
            texts[1].text = "+${day.signRecord?.seed ?: day.seed ?: 0}"
            // Order matters: a signed today reads as signed, and only unsigned days are split into
            // today, past and future.
            texts[2].text = when {
                signed -> "已签"
                position == mTodayPosition -> "签到"
                position < mTodayPosition -> "漏签"
                else -> "待签"
            }
            val background = when {
                inStreak -> R.color.colorTheme
                signed -> R.color.ColorE5
                position == mTodayPosition -> R.color.colorThemeTr
                else -> R.color.ColorF7
            }
            itemView.setBackgroundColor(ContextCompat.getColor(context, background))
            val textColor = ContextCompat.getColor(context, if (inStreak) R.color.ColorWhite else R.color.Color333)
            texts.forEach { it.setTextColor(textColor) }
        }
    }

    companion object {
        private val WEEK = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    }
}

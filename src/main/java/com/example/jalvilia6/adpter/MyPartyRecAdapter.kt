/*
 * Fills each row of a party list with one MyPartyBean: cover image, applicant count, title,
 * address, start time, a status badge picked from the status code, and either an edit or a ticket
 * control. newHolder makes a HolderView for a row, and onBindViewHolder passes the item and
 * position to setValue. Clicks on four controls go to the listener given to setListener, with the
 * row's adapterPosition. The current user's id is read once, when the adapter is built, and
 * checked against each item's userId.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemMyPartyBinding
import com.jalvilia.uedata.bean.MyPartyBean
import com.jalvilia.uedata.tools.UserTools

class MyPartyRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<MyPartyRecAdapter.HolderView, MyPartyBean>(context, itemLayout) {

    /**
     * Null until setListener is called. The safe calls in onClick drop any click made before then.
     */
    private var mListener: OnListener? = null
    /**
     * Five dp in pixels, used as the corner radius of every cover image.
     */
    private val dp5 = UIUtil.dp2px(5f).toInt()

    /**
     * Read only once, in the constructor. If the logged-in user changes later, the adapter still
     * compares items against this first id.
     */
    private val mId = UserTools.getInstance(context).uerInfo.id

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    /**
     * Gives out the user id captured at construction, not a fresh lookup.
     */
    val id: Int
        get() = mId

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemMyPartyBinding>(itemView, context), View.OnClickListener {

        /**
         * Each holder loads its own three badge drawables once. The !! throws at holder creation
         * if a drawable resolves to null.
         */
        private val greenD = ContextCompat.getDrawable(context, R.drawable.btn_my_party_green_bg)!!
        private val redD = ContextCompat.getDrawable(context, R.drawable.btn_my_party_red_bg)!!
        private val grayD = ContextCompat.getDrawable(context, R.drawable.btn_my_party_renshu_bg)!!

        /**
         * Screen width less 16dp on each side. This is the row width used to size the cover.
         */
        private val width = BodeLib.SCREEN_WIDTH - UIUtil.dp2px(16 * 2f).toInt()

        init {
            mBD.myPartyBgIV.setRoundCorner(dp5)
            mBD.myPartyBgIV.setOnClickListener(this)
            mBD.myPartyEditIV.setOnClickListener(this)
            mBD.myPartyTicketIV.setOnClickListener(this)
            mBD.myPartyMoreIV.setOnClickListener(this)

            // The cover height is fixed once per holder at 0.5627 of the width. For example, a
            // width of 1048px gives 589px, since 589.7 is truncated by toInt.
            mBD.myPartyBgIV.layoutParams.height = (getWidth() * 0.5627f).toInt()
        }

        fun getWidth() = width

        fun setValue(data: MyPartyBean, position: Int) {
            // Only the last row shows the button view. With five items, only position 4 shows it.
            mBD.myPartyBtnView.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
            Glide.with(context).load(data.thumb).centerCrop().placeholder(R.drawable.shape_corner_4_gray).into(mBD.myPartyBgIV)

            data.applyUsersTotal.let {
                // applyUsersTotal is always written, so the count text never carries over from a
                // reused row.
                mBD.myPartySignUpTV.text = "${it}人报名"
            }
            // When name or address is null, the view is not written and keeps whatever text it
            // held before.
            data.name?.let {
                mBD.myPartyTitleTV.text = it
            }
            data.address?.let {
                mBD.myPartyLocationTV.text = it
            }
            data.startTime.let {
                // startTime is multiplied by 1000 before formatting, so it is taken as seconds.
                mBD.myPartyTimeTV.text = DateUtils.getTime(it * 1000, "yyyy.MM.dd HH:mm")
            }

            // 0 and 4 are View.VISIBLE and View.INVISIBLE. Status 1 and 2 show the shadow and menu
            // and hide the item background. Status 3 and any other code do the reverse and use the
            // gray badge.
            when (data.status) {
                1 -> onActivityStatus(0, 4, 0, "未开始", greenD)
                2 -> onActivityStatus(0, 4, 0, "进行中", redD)
                3 -> onActivityStatus(View.INVISIBLE, 0, View.INVISIBLE, "已结束", grayD)
                else -> onActivityStatus(View.INVISIBLE, 0, View.INVISIBLE, "已失效", grayD)
            }

            // The owner of the party gets the edit control. Every other user gets the ticket
            // control instead.
            if (data.userId == mId) {
                mBD.myPartyEditIV.visibility = View.VISIBLE
                mBD.myPartyTicketIV.visibility = View.GONE
            } else {
                mBD.myPartyEditIV.visibility = View.GONE
                mBD.myPartyTicketIV.visibility = View.VISIBLE
            }
        }

        /**
         * Every status branch goes through here, so all five properties are set on each bind.
         */
        private fun onActivityStatus(shadowVisibility: Int, itemBgVisibility: Int, menuVisibility: Int, statusText: String, viewBG: Drawable) {
            mBD.myPartyShadowView.visibility = shadowVisibility
            mBD.myPartyItemBg.visibility = itemBgVisibility
            mBD.myPartyMenuLL.visibility = menuVisibility
            mBD.myPartyTypeView.background = viewBG
            mBD.myPartyTypeTV.text = statusText
        }

        /**
         * Only the four views registered in init reach this method. Each one maps to a single
         * callback.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.myPartyBgIV -> mListener?.onNext(adapterPosition)
                R.id.myPartyMoreIV -> mListener?.onMore(adapterPosition)
                R.id.myPartyEditIV -> mListener?.onEdit(adapterPosition)
                R.id.myPartyTicketIV -> mListener?.onTicket(adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: MyPartyBean, position: Int) {
        holder.setValue(data, position)
    }

    /**
     * itemViewType is ignored, so every row uses the same holder type.
     */
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    interface OnListener {
        fun onEdit(index: Int)
        fun onMore(index: Int)
        fun onNext(index: Int)
        fun onTicket(index: Int)
    }

}

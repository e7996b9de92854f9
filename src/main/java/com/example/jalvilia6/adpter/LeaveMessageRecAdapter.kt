/*
 * Renders each comment row through bindComment and turns taps into callbacks that carry the row's
 * adapterPosition. The praise icon and count lead to onLike, and the text and reply line lead to
 * onNextPage. The screen registers its OnListener with setListener; until then taps do nothing,
 * since each call goes through mListener?. The static bindComment fills the parts a comment and a
 * reply share, and LeaveMsgDetailRecAdapter reuses it for its reply rows.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemLeaveMessageBinding
import com.jalvilia.uedata.bean.LeaveMsgBean

/**
 * The comments of an activity: a tap on the praise toggles it (onLike), a tap on the text or the
 * reply count opens the comment with its replies (onNextPage).
 */
class LeaveMessageRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<LeaveMessageRecAdapter.HolderView, LeaveMsgBean>(context, itemLayout) {

    private var mListener: OnListener? = null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemLeaveMessageBinding>(itemView, context), View.OnClickListener {

        /**
         * All four clickable views share this holder as their listener, and onClick tells them
         * apart by view id.
         */
        init {
            mBD.leaveMessageItemLikeIV.setOnClickListener(this)
            mBD.leaveMessageItemLikeTV.setOnClickListener(this)
            mBD.leaveMessageItemContentTV.setOnClickListener(this)
            mBD.leaveMessageItemReplyTV.setOnClickListener(this)
        }

        fun setValue(data: LeaveMsgBean) {
            bindComment(data, mBD.leaveMessageItemIconIV, mBD.leaveMessageItemNicknameTV, mBD.leaveMessageItemTimeTV,
                mBD.leaveMessageItemContentTV, mBD.leaveMessageItemLikeIV, mBD.leaveMessageItemLikeTV)
            // A replyTotal of 3 shows "3条回复 >", while 0 or less shows "回复".
            mBD.leaveMessageItemReplyTV.text = if (data.replyTotal > 0) "${data.replyTotal}条回复 >" else "回复"
        }

        override fun onClick(v: View) {
            // Any id other than the two praise views falls to onNextPage; init registers only the
            // content and reply text besides those.
            when (v.id) {
                R.id.leaveMessageItemLikeIV, R.id.leaveMessageItemLikeTV -> mListener?.onLike(adapterPosition)
                else -> mListener?.onNextPage(adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: LeaveMsgBean, pos: Int) {
        holder.setValue(data)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    interface OnListener {
        fun onLike(position: Int)
        fun onNextPage(position: Int)
    }

    companion object {
        /**
         * One comment or reply: the writer, the time (created_at is in seconds), the text, and the
         * praise state with its count ("赞" while there is none).
         */
        @JvmStatic
        fun bindComment(data: LeaveMsgBean, iconIV: ImageView, nicknameTV: TextView, timeTV: TextView,
                        contentTV: TextView, likeIV: ImageView, likeTV: TextView) {
            // Glide.with(iconIV) ties the load to the view, so a recycled row drops its earlier
            // avatar request. A null user or avatar leaves the placeholder.
            Glide.with(iconIV).load(data.user?.avatar).transform(CircleCrop())
                .placeholder(R.mipmap.icon_wode_touxiang).into(iconIV)
            nicknameTV.text = data.user?.nickname
            // Multiplying by 1000 turns seconds into milliseconds, so 90 becomes 90000.
            timeTV.text = DateUtils.getTime(data.createdAt * 1000, "yyyy/MM/dd HH:mm")
            contentTV.text = data.content
            // Any non-zero isMePraised picks icon_act_like_ and 0 picks the other icon; a
            // praiseTotal of 12 shows "12".
            likeIV.setImageResource(if (data.isMePraised != 0) R.mipmap.icon_act_like_ else R.mipmap.icon_act_like)
            likeTV.text = if (data.praiseTotal != 0) data.praiseTotal.toString() else "赞"
        }
    }
}

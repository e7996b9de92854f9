/*
 * Shows mHeaderBean as the single header row with the replies in list after it, so reply i sits at
 * row i + 1. Both the binder and the like listener subtract 1 to reach list[i]. The screen feeds
 * data through setHeaderBean, setData and setDataALL, and none of these setters refreshes the
 * rows. Follow taps reach OnListener.onFollow without a position, as there is only one header.
 * Reply rows reuse LeaveMessageRecAdapter.bindComment.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.lib.adapter.MoreHeaderRecyclerAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemLeaveMsgDetailBinding
import com.example.jalvilia6.databinding.ItemLeaveMsgDetailHeaderBinding
import com.jalvilia.uedata.bean.LeaveMsgBean

/**
 * One comment (the header row, with a follow button for its writer) and its replies below it;
 * onLike reports a reply's index in the list, not its adapter position.
 */
class LeaveMsgDetailRecAdapter(context: Context) :
    MoreHeaderRecyclerAdapter<LeaveMsgDetailRecAdapter.HeaderHolder, LeaveMsgDetailRecAdapter.ItemHolder>(context) {

    /**
     * setData replaces this with the caller's own list object, so later changes the caller makes
     * to it, and appends from setDataALL, land in the same list.
     */
    private var list: MutableList<LeaveMsgBean> = ArrayList()
    /**
     * Starts as an empty bean so the header can bind before setHeaderBean runs.
     */
    private var mHeaderBean = LeaveMsgBean()
    private var mListener: OnListener? = null

    /**
     * Returns the held bean itself, not a copy, so changes made through it show on the next header
     * bind.
     */
    val headerBean: LeaveMsgBean
        get() = mHeaderBean

    fun setHeaderBean(bean: LeaveMsgBean) {
        mHeaderBean = bean
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    fun setData(data: MutableList<LeaveMsgBean>) {
        list = data
    }

    fun setDataALL(data: List<LeaveMsgBean>) {
        list.addAll(data)
    }

    /**
     * Takes a list index, such as the one onLike reports, not an adapter position; an index past
     * the end throws IndexOutOfBoundsException.
     */
    fun getData(position: Int): LeaveMsgBean = list[position]

    override fun getHeadViewCount(): Int = 1

    override fun getItemViewCount(): Int = list.size

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        return HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_leave_msg_detail_header, parent, false))
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_leave_msg_detail, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int) {
        holder.setValue(mHeaderBean)
    }

    override fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int) {
        holder.mBD.run {
            // position counts the header row, so position 1 reads list[0].
            LeaveMessageRecAdapter.bindComment(list[position - 1], leaveMsgItemIconIV, leaveMsgItemNicknameTV,
                leaveMsgItemTimeTV, leaveMsgItemContentTV, leaveMsgItemLikeIV, leaveMsgItemLikeTV)
        }
    }

    interface OnListener {
        fun onFollow()
        fun onLike(position: Int)
    }

    inner class HeaderHolder(itemView: View) : RecViewHolder<ItemLeaveMsgDetailHeaderBinding>(itemView, context) {

        init {
            mBD.leaveMsgHeaderFollowTV.setOnClickListener { mListener?.onFollow() }
        }

        fun setValue(bean: LeaveMsgBean) {
            Glide.with(context).load(bean.user?.avatar).transform(CircleCrop())
                .placeholder(R.mipmap.icon_wode_touxiang).into(mBD.leaveMsgHeaderIconIV)
            mBD.leaveMsgHeaderNicknameTV.text = bean.user?.nickname
            mBD.leaveMsgHeaderTimeTV.text = DateUtils.getTime(bean.createdAt * 1000, "yyyy/MM/dd HH:mm")
            mBD.leaveMsgHeaderContentTV.text = bean.content
            // A replyTotal of 5 shows "全部回复 (5)".
            mBD.leaveMsgHeaderReplyTV.text = "全部回复 (${bean.replyTotal})"
            // Any non-zero followStatus counts as following, as the screen's follow tap reads it.
            val following = bean.followStatus != 0
            mBD.leaveMsgHeaderFollowTV.text = if (following) "已关注" else "关注"
            mBD.leaveMsgHeaderFollowTV.setTextColor(ContextCompat.getColor(context, if (following) R.color.Color999 else R.color.ColorWhite))
            mBD.leaveMsgHeaderFollowTV.setBackgroundColor(ContextCompat.getColor(context, if (following) R.color.ColorE5 else R.color.colorTheme))
        }
    }

    inner class ItemHolder(itemView: View) : RecViewHolder<ItemLeaveMsgDetailBinding>(itemView, context) {

        init {
            // adapterPosition minus the header row gives the list index, so the first reply, at
            // position 1, reports 0.
            val like = View.OnClickListener { mListener?.onLike(adapterPosition - 1) }
            mBD.leaveMsgItemLikeIV.setOnClickListener(like)
            mBD.leaveMsgItemLikeTV.setOnClickListener(like)
        }
    }
}

/*
 * Shows one user's profile as a header row followed by a list of that user's ActivityInfoBean
 * entries in a RecyclerView. The header always takes adapter position 0 and the entries take
 * positions 1 to n, so each entry's adapter position is one more than its list index. Header
 * content comes from the public headerData field, and entries come from setData or setDataALL.
 * Both holder classes forward their clicks to a single OnListener, which gets either the raw
 * adapterPosition or no argument.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.HeaderAndMoreItemRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemSponsorHeaderBinding
import com.jalvilia.main.databinding.ItemSponsorItemBinding
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.DataTools

class SponsorRecAdapter : HeaderAndMoreItemRecAdapter<SponsorRecAdapter.HeaderHolderView, SponsorRecAdapter.ItemHolderView>{

    /**
     * Holds the entries without the header row. setData swaps in the caller's own ArrayList rather
     * than a copy, so later changes the caller makes to that list show up here.
     */
    private var list = arrayListOf<ActivityInfoBean>()
    var headerData = UserInfo()

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read once when the adapter is built; the header compares it with headerData.id to tell
     * whether the profile is the viewer's own.
     */
    private var mMeUserId = DataTools.getId()

    constructor(context: Context) : super(context)

    override fun getItemViewCount(): Int = list.size

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolderView {
        val itemView: View = mInflater.inflate(R.layout.item_sponsor_header, parent, false)
        return HeaderHolderView(itemView, context)
    }
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolderView {
        val itemView: View = mInflater.inflate(R.layout.item_sponsor_item, parent, false)
        return ItemHolderView(itemView, context)
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolderView, position: Int) {
        holder.setValue()
    }
    override fun onBindItemHolderViewHolder(
        holder: ItemHolderView,
        position: Int,
        viewType: Int
    ) {
        // Removes the header offset: adapter position 1 binds list[0], and position 3 binds
        // list[2].
        holder.setValue(list[position - 1], position - 1)
    }

    fun setData(data: ArrayList<ActivityInfoBean>) {
        list = data
    }

    /**
     * Appends to the current list without checking for duplicates, so the same bean added twice is
     * shown twice.
     */
    fun setDataALL(list: MutableList<ActivityInfoBean>) {
        this.list.addAll(list)
    }

    /**
     * Expects a list index, not an adapter position. A listener that gets adapterPosition 3 from
     * onNext should call getData(2).
     */
    fun getData(position: Int): ActivityInfoBean {
        return list[position]
    }

    private var mListener: OnListener? = null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onNext(position: Int)
        fun onFollow()
        fun onFans()
        fun onCollection(position: Int)

        // 关注
        fun follow()
        fun onMessage()
    }

    /**
     * Position 0 is the header (type 0) and every other position is an entry (type 1), which
     * matches the single header counted by getHeadViewCount.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    override fun getHeadViewCount(): Int = 1

    inner class HeaderHolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSponsorHeaderBinding>(itemView, context) {

        private val highD =
            ContextCompat.getDrawable(context, R.drawable.shape_corner_4_stroke_1_9b)
        private val normalD =
            ContextCompat.getDrawable(context, R.drawable.shape_corner_4dp_stroke_1dp_theme)
        private val followHigh = ContextCompat.getDrawable(context, R.drawable.shape_sponsor_follow)
        private val followNormal =
            ContextCompat.getDrawable(context, R.drawable.shape_sponsor_follow_)
        private val colorH = ContextCompat.getColor(context, R.color.colorTheme)
        private val colorN = ContextCompat.getColor(context, R.color.color29)

        init {
            mBD.sponsorHeaderIconIV.setRoundCorner(UIUtil.dp2px(30f).toInt())
            mBD.sponsorHeaderFollowTV.setOnClickListener(this)
            mBD.sponsorHeaderMessageTV.setOnClickListener(this)
        }


        fun setValue() {
            Glide.with(context).load(headerData.avatar).into(mBD.sponsorHeaderIconIV)

            // Each nullable field updates its view only when it is present; when it is null, the
            // view keeps whatever text it already had.
            headerData.nickname?.let {
                mBD.sponsorHeaderNicknameTV.text = it
            }

            headerData.idolTotal?.let {
                mBD.sponsorHeaderFollowNumTV.text = it.toString()
            }

            headerData.fansTotal?.let {
                mBD.sponsorHeaderFansNumTV.text = it.toString()
            }

            // Any status other than 0 shows the verified label.
            val bool = headerData.identityAuthStatus != 0
            mBD.sponsorHeaderAuthTV.text = if (bool) "已实名" else "未实名"
            headerData.communityInfo?.let {
                mBD.sponsorHeaderCommunityTV.text = headerData.communityInfo!!.name
            }


            // Statuses 0 and 1 use the highlighted follow background, and 2 and 3 use the normal
            // one. Any other value leaves the button's text and background as they were.
            when (headerData.followStatus) {
                0 -> {
                    onFollowView("关注TA", followHigh!!)
                }
                1 -> {
                    onFollowView("回粉", followHigh!!)
                }
                2 -> {
                    onFollowView("已关注", followNormal!!)
                }
                3 -> {
                    onFollowView("互相关注", followNormal!!)
                }
            }

            // The count comes from list.size when the header is bound, so the header has to be
            // rebound after the list changes for the count to stay current.
            mBD.sponsorHeaderChannelTV.text = "TA的频道 (${list.size})"

            // On the viewer's own profile, both the follow button and the message button are
            // hidden.
            if (headerData.id == mMeUserId) {
                mBD.sponsorHeaderFollowTV.visibility = View.GONE
                mBD.sponsorHeaderMessageTV.visibility = View.GONE
            }
        }

        private fun onFollowView(text: String, drawable1: Drawable) {
            mBD.sponsorHeaderFollowTV.text = text
            mBD.sponsorHeaderFollowTV.background = drawable1
        }


        /**
         * Clicks are told apart by view id. If no listener has been set, the click is dropped.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.sponsorHeaderFollowTV -> {
                    mListener?.follow()
                }
                R.id.sponsorHeaderMessageTV-> {
                    mListener?.onMessage()
                }
            }
        }

    }

    inner class ItemHolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSponsorItemBinding>(itemView, context) {

        private val dp5 = UIUtil.dp2px(5f).toInt()

        init {
            // Selection is what allows a marquee-ellipsized TextView to scroll.
            mBD.sponsorItemAddressTV.isSelected = true
            mBD.sponsorItemIconIV.setRoundCorner(dp5)

            mBD.sponsorItemCL.setOnClickListener(this)
            mBD.sponsorItemCollectionIV.setOnClickListener(this)
        }

        fun setValue(bean: ActivityInfoBean, position: Int) {
            Glide.with(context).load(bean.thumb).into(mBD.sponsorItemIconIV)

            bean.name?.let {
                mBD.sponsorItemNicknameTV.text = it
            }

            // startTime is multiplied by 1000 to turn seconds into the milliseconds given to
            // DateUtils; for example, 60 becomes 60000.
            bean.startTime?.let {
                mBD.sponsorItemTimeTV.text =
                    DateUtils.getTime(it * 1000, "yyyy-MM-dd HH:mm")
            }

            bean.address?.let {
                mBD.sponsorItemAddressTV.text = it
            }

            bean.applyPrice?.let {
                mBD.sponsorItemPriceTV.text = "￥$it"
            }

        }

        /**
         * adapterPosition includes the header row, so the first entry reports 1 to onNext and
         * onCollection.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.sponsorItemCL -> {
                    mListener?.onNext(adapterPosition)
                }
                R.id.sponsorItemCollectionIV -> {
                    mListener?.onCollection(adapterPosition)
                }

            }
        }
    }
}

/*
 * Shows Tribe entries as cards. Each holder rounds its images, sizes the background to the screen
 * width and wires the add button. Each bind loads both images with Glide and fills in the name,
 * member count and description. A tap on the add button reports the holder's adapter position to
 * the single listener set through setListener, and taps do nothing before one is set.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemHomeMainCommunityBinding
import com.jalvilia.uedata.bean.Tribe

/**
 * <pre>
 *     包        名 ：com.jalvilia.main.adapter
 *     功能描述 ：热门社区适配器
 * </pre>
 */
class HomeMainCommunityRecAdapter(context: Context, itemLayout: Int) : RecAdapter<HomeMainCommunityRecAdapter.HolderView,Tribe>(context,itemLayout){
    private var mListener: OnListener?=null
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView,context)
    }

    override fun onBindViewHolder(holder: HolderView, data: Tribe, position: Int) {
        holder.setValue(data)
    }

    fun setListener(listener: OnListener) {
        mListener=listener
    }

    interface OnListener{
        fun onAdd(index: Int)
    }

    inner class HolderView(itemView: View, context: Context):RecViewHolder<ItemHomeMainCommunityBinding>(itemView,context), View.OnClickListener {
        private val dp4 = UIUtil.dp2pxi(4)
        init {
            mbd.communityBgIV.setRoundCorner(dp4)
            mbd.communityIconIV.setRoundCorner(dp4)
            mbd.communityAddTV.setOnClickListener(this)

            // The background height is the screen width minus 32 dp, times 0.31195337. For
            // example, on a 1080 px screen where 32 dp is 96 px, (1080 - 96) * 0.31195337 ≈
            // 306.96, which is truncated to 306 px.
            val height = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(32)) * 0.31195337f).toInt()
            mbd.communityBgIV.layoutParams.height=height
        }
        fun setValue(data: Tribe) {
            // The placeholder shows while loading and the error drawable shows on failure. Either
            // way, a recycled card shows the gray shape rather than the previous tribe's image.
            Glide.with(context)
                    .load(data.backgroundImage)
                    .placeholder(R.drawable.shape_corner_4_gray)
                    .error(R.drawable.shape_corner_4_gray)
                    .into(mbd.communityBgIV)
            Glide.with(context)
                    .load(data.thumb)
                    .placeholder(R.mipmap.icon_header_default)
                    .error(R.mipmap.icon_header_default)
                    .into(mbd.communityIconIV)
            // When name or description is null, the view is cleared.
            mbd.communityNameTV.text=data.name ?: ""
            val num = data.userTotal
            // userTotal is interpolated as is; for example, 12 gives 12人已加入.
            mbd.communityNumTV.text="${num}人已加入"
            mbd.communityAnnouncementTV.text=data.description ?: ""
        }

        override fun onClick(v: View) {
            when (v.id) {
                // Only clicks from communityAddTV reach the listener, since it is the only view
                // this holder registers.
                R.id.communityAddTV-> mListener?.onAdd(adapterPosition)
            }
        }
    }
}

/*
 * Supplies banner pages that each show one BannerBean image with rounded corners, loaded by Glide
 * into the item_slide_mode_2 layout.
 */
package com.jalvilia.uedata.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import cn.meldaTec.lib.view.tools.RoundViewOutlineProvider
import com.bumptech.glide.Glide
import com.jalvilia.common.R
import com.jalvilia.common.databinding.ItemSlideMode2Binding
import com.jalvilia.uedata.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingSampleAdapter(private val mRoundCorner: Int, private val mContext: Context) :
    BaseBannerAdapter<BannerBean>() {
    /**
     * One outline provider built from mRoundCorner is shared by every bound page.
     */
    private val roundView = RoundViewOutlineProvider(mRoundCorner)

    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
       // Binds the recycled item view; if it has no data binding, the page is left unfilled. The
       // !! on holder, data and image throws when any of them is null.
       val  mBD = DataBindingUtil.bind<ItemSlideMode2Binding>(holder!!.itemView) ?: return
        mBD.bannerImg.setRoundCorner(roundView)
        Glide.with(mContext).load(data!!.image!!).into(mBD.bannerImg)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_slide_mode_2
    }


}

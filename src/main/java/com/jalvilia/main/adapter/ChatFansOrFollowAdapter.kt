/*
 * Binds strings to follow-list rows. Each holder rounds the avatar and shows the follow button
 * once, when it is created. Each bind then picks the row layout and the button style from the
 * position before it writes the name. The first position shows the count block in place of the
 * content block, and the follow styles cycle every three rows through onFollowStyle.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemAddressBookBinding

/**
 * <pre>
 *     包        名 ：com.jalvilia.main.adapter
 *     功能描述 ：粉丝或者关注的适配器
 * </pre>
 */
class ChatFansOrFollowAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatFansOrFollowAdapter.HolderView,String>(context,itemLayout){
    /**
     * Converted from dp to px once per adapter and shared by every holder through the inner class.
     */
    private val dp4 = UIUtil.dp2pxi(4)
    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView,context)
    }

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data,position)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemAddressBookBinding>(itemView,context){

        init {
            mbd.addressBookHeaderIconIV.setRoundCorner(dp4)
            mbd.addressBookHeaderFollowView.visibility=View.VISIBLE
        }

        fun setValue(data: String,position: Int) {
            // Every bind sets both visibilities, so a recycled holder does not keep the previous
            // row's layout state.
            if (position==0){
                mbd.addressBookNumCL.visibility=View.VISIBLE
                mbd.addressBookContentCL.visibility=View.GONE
            }else{
                mbd.addressBookNumCL.visibility=View.GONE
                mbd.addressBookContentCL.visibility=View.VISIBLE
            }
            // Maps any position to 1..3. For example, position 4 gives 4 % 3 + 1 = 2, the
            // already-followed style, while positions 0, 3 and 6 get the 回粉 style.
            when ((position % 3) + 1) {
                1 -> onFollowStyle(R.drawable.shape_corner_14_solid_fff0b4, R.mipmap.icon_chat_add, "回粉")
                2 -> onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_follow, "已关注")
                3 -> onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_friend, "互为好友")
            }
            mbd.addressBookHeaderNameIV.setText(data)
        }

        /**
         * Sets the background, icon and label together, so a recycled row shows one consistent
         * style.
         */
        private fun onFollowStyle(background:Int, icon:Int, text:String){
            mbd.addressBookHeaderFollowView.background= ContextCompat.getDrawable(context,background)
            mbd.addressBookHeaderFollowIV.setImageResource(icon)
            mbd.addressBookHeaderFollowTV.text=text
        }

    }

}

/*
 * Lists group detail members plus the add and remove entries as icon tiles. onBindViewHolder
 * passes each GroupMemberBean to setValue, which loads the icon through onImgUrl and then sets the
 * type icon's and name's visibility from the bean's itemType.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemGroupDetailMemberBinding
import com.jalvilia.uedata.bean.GroupMemberBean

class GroupMemberRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupMemberRecAdapter.HolderView, GroupMemberBean>(context, itemLayout) {

    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: GroupMemberBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupDetailMemberBinding>(itemView, context) {
        init {
            mbd.groupDetailMemberIconIV.setRoundCorner(dp4)
        }

        fun setValue(data : GroupMemberBean, position: Int){
            onImgUrl(data)

            // Type 200 shows the type icon and the name, while 201 and 202 hide both. Any other
            // itemType leaves both visibilities as this recycled view last had them.
            when(data.itemType){
                200->{
                    mbd.groupDetailMemberTypeIV.visibility = View.VISIBLE
                    mbd.groupDetailMemberNameTV.visibility = View.VISIBLE
                }
                201,202->{
                    mbd.groupDetailMemberTypeIV.visibility = View.GONE
                    mbd.groupDetailMemberNameTV.visibility = View.GONE
                }
            }
        }

        private fun onImgUrl(data: GroupMemberBean) {
            // Picks a local mipmap by itemType: 201 gets the add image and 202 gets the delete
            // image. 200 and every other value fall back to the default header.
            val resId = when (data.itemType) {
                200 -> R.mipmap.icon_header_default
                201 -> R.mipmap.icon_group_manager_add
                202 -> R.mipmap.icon_group_manager_delete
                else -> R.mipmap.icon_header_default
            }

            // Glide loads the resource into the icon view and shows the default header while the
            // load is pending.
            Glide.with(context)
                    .load(resId)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(mbd.groupDetailMemberIconIV)
        }
    }
}

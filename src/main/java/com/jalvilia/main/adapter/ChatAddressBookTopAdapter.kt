/*
 * Binds a list of strings to address-book rows. Each holder rounds its icon corners by four dp
 * when it is created. Each bind then writes the string into the name view.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.main.databinding.ItemAddressBookBinding

/**
 * <pre>
 *     包        名 ：com.jalvilia.main.adapter
 *     功能描述 ：通讯录分页头部适配器
 * </pre>
 */
class ChatAddressBookTopAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatAddressBookTopAdapter.HolderView,String>(context,itemLayout){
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
        }

        fun setValue(data: String, position: Int) {
            mbd.addressBookHeaderNameIV.setText(data)
        }
    }

}

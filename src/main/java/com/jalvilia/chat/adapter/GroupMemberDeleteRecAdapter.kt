/*
 * Lists group members as rows with a round-cornered icon and a checkbox, and keeps a running count
 * of checked boxes that it sends to OnListener after every change. Each HolderView registers
 * itself as its own checkbox's listener, and all holders update the one checkedNum field held by
 * the adapter.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.databinding.ItemGroupMemberDeleteBinding
import com.jalvilia.uedata.bean.GroupMemberBean

class GroupMemberDeleteRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupMemberDeleteRecAdapter.HolderView, GroupMemberBean>(context, itemLayout) {

    private val dp4 = UIUtil.dp2pxi(4)

    /**
     * Shared by all rows; each change to checked adds one and each change to unchecked subtracts
     * one. For example, checking two rows and then unchecking one reports 1, 2, 1.
     */
    private var checkedNum = 0

    override fun onBindViewHolder(holder: HolderView, data: GroupMemberBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupMemberDeleteBinding>(itemView, context), CompoundButton.OnCheckedChangeListener {
        init {
            mbd.groupMemberDeleteIconIV.setRoundCorner(dp4)

            mbd.groupMemberDeleteCheckBox.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            checkedNum = if (isChecked) checkedNum+1 else checkedNum-1
            checkedNum = checkedNum
            mListener?.onCheckChange(checkedNum)
        }

        fun setValue(data: GroupMemberBean, position: Int) {
        }
    }

    private var mListener: OnListener? = null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onCheckChange(number : Int)
    }
}

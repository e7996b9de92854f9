/*
 * Shows a list of strings as chat search rows, each with a round-cornered icon and the string as
 * its name text, and reports taps through OnListener. newHolder builds an inner HolderView that
 * reads the adapter's dp4 and isShowFollow. onBindViewHolder hands each string to setValue, and
 * onClick maps the tapped view id to a listener call.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatSearchBinding

class ChatSearchRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatSearchRecAdapter.HolderView, String>(context, itemLayout) {

    private val dp4 = UIUtil.dp2pxi(4)
    /**
     * 是否展示关注
     */
    var isShowFollow = false

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchBinding>(itemView, context) {
        init {
            mbd.chatSearchIconIV.setRoundCorner(dp4)
            mbd.chatSearchFollowView.visibility = if (isShowFollow) View.VISIBLE else View.GONE

            if (isShowFollow) mbd.chatSearchCL.setOnClickListener(this)
            mbd.chatSearchFollowTV.setOnClickListener(this)
        }

        fun setValue(data : String, position: Int){
            mbd.chatSearchNameIV.setText(data)
        }

        override fun onClick(v: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while a row is being removed, so
            // listeners can receive -1.
            when(v.id){
                R.id.chatSearchCL->{
                    mListener?.onNext(adapterPosition)
                }
                R.id.chatSearchFollowTV->{
                    mListener?.onFollow(adapterPosition)
                }
            }
        }
    }

    private var mListener: OnListener? = null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onNext(index: Int)
        fun onFollow(index: Int)
    }
}

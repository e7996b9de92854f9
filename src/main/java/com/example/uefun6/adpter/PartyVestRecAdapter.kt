/*
 * Keeps its own ArrayList of VestBean and shows it with two row kinds chosen by isAdd: type 0
 * inflates item_party_sign_up_add_vest into a plain RecViewHolder, and type 1 builds a VestHolder
 * that shows the avatar and nickname. Each holder gets the item click listener when it is created.
 * The edit button in a VestHolder reports that holder's position to mListener.
 */
package com.example.uefun6.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.adapter.RecViewHolder
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.uefun6.R
import com.example.jalvilia6.databinding.ItemPartySignUpContentVestBinding
import com.jalvilia.uedata.bean.VestBean

/**
 * The vests a sign-up can use: each with its picture, name and an edit button (onEdit); the
 * "add" entry (VestBean.isAdd) has a row of its own. A tap on a row goes to the item click
 * listener.
 */
class PartyVestRecAdapter(private val context: Context) : RecyclerView.Adapter<RecViewHolder<*>>() {

    private val list = ArrayList<VestBean>()
    private var mListener: OnListener? = null
    private var mItemClickListener: ItemClickListenerIMPL? = null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    fun setItemClickListener(listener: ItemClickListenerIMPL) {
        mItemClickListener = listener
    }

    fun getData(): ArrayList<VestBean> = list

    fun getData(position: Int): VestBean = list[position]

    fun addData(data: List<VestBean>) {
        // Appends without notifying, so the caller must notify the RecyclerView afterwards for the
        // new rows to show.
        list.addAll(data)
    }

    override fun getItemViewType(position: Int): Int = if (list[position].isAdd) 0 else 1

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val inflater = LayoutInflater.from(context)
        val holder = if (viewType == 0) {
            RecViewHolder<ViewDataBinding>(inflater.inflate(R.layout.item_party_sign_up_add_vest, parent, false), context)
        } else {
            VestHolder(inflater.inflate(R.layout.item_party_sign_up_content_vest, parent, false))
        }
        // Only holders created after setItemClickListener get the listener; holders that already
        // exist keep what they had.
        mItemClickListener?.let { holder.setItemClickListener(it) }
        return holder
    }

    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        // The add row has no fields to fill, so it shows its layout as inflated.
        if (holder is VestHolder) holder.setValue(list[position])
    }

    inner class VestHolder(itemView: View) : RecViewHolder<ItemPartySignUpContentVestBinding>(itemView, context) {

        init {
            // Wired once per holder. adapterPosition is read at tap time, so it follows moves; it
            // is RecyclerView.NO_POSITION (-1) when the holder no longer has a position.
            mBD.partyVestEditTV.setOnClickListener { mListener?.onEdit(adapterPosition) }
        }

        fun setValue(bean: VestBean) {
            Glide.with(context).load(bean.avatar).transform(CircleCrop()).placeholder(R.mipmap.icon_wode_touxiang).into(mBD.partyVestIconIV)
            mBD.partyVestNicknameTV.text = bean.nickname
        }
    }

    interface OnListener {
        fun onEdit(position: Int)
    }
}

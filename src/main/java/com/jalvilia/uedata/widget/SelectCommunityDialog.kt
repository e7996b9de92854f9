/*
 * The picker is built once in initView from the list and indices set beforehand, so later setter
 * calls change nothing on screen. Each community gets an inflated block with its name and a
 * three-column grid of its compounds, each block with its own adapter. Only the block whose index
 * matches the selected community receives a check position. A tap on a compound closes the picker
 * first and then reports that compound's id; cancel only closes it.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogSelectCommunityBinding
import com.jalvilia.uedata.adapter.SelectCommunityRecAdapter
import com.jalvilia.uedata.bean.ResidentialBean

/**
 * Bottom picker of the residential compounds near the user, grouped by community. The current one
 * is highlighted; tapping another hands its id to the listener and closes the picker.
 */
class SelectCommunityDialog : BaseDialogFragment<DialogSelectCommunityBinding>() {
    private var mInfoList: List<ResidentialBean> = ArrayList()
    /**
     * Both indices start at -1, and no block's index equals -1, so nothing is highlighted unless
     * setSelectedInfo is called.
     */
    private var mCommunityIndex = -1
    private var mResidentialIndex = -1
    private var mListener: OnSelectListener? = null

    override fun getRootViewId(): Int = R.layout.dialog_select_community
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.selectCommunityCancelTV).setOnClickListener(this)
        val listLL = requireView().findViewById<LinearLayout>(R.id.selectCommunityListLL)
        val inflater = LayoutInflater.from(requireContext())
        // The communities are laid out in list order, and index is compared with mCommunityIndex
        // to find the current one.
        for ((index, community) in mInfoList.withIndex()) {
            val itemView = inflater.inflate(R.layout.include_select_community, listLL, false)
            itemView.findViewById<TextView>(R.id.includeSelectCommunityNameTV).text = community.name
            // A community without a compound list shows its name over an empty grid.
            val residentialList = community.residentialList ?: ArrayList()
            val adapter = SelectCommunityRecAdapter(requireContext(), R.layout.item_select_community)
            adapter.setData(residentialList)
            // Example: with indices 1 and 2, only the second community's adapter marks its third
            // compound.
            if (index == mCommunityIndex) adapter.setCheckPosition(mResidentialIndex)
            adapter.setOnListener(object : SelectCommunityRecAdapter.OnListener {
                override fun onClick(position: Int) {
                    dismiss()
                    // The lookup uses this block's own list, so position refers to the tapped
                    // community's compounds. A compound with a null id closes the picker without
                    // calling the listener.
                    residentialList[position].id?.let { mListener?.onSelect(it) }
                }
            })
            itemView.findViewById<RecyclerView>(R.id.includeSelectCommunityRecView).apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                this.adapter = adapter
            }
            listLL.addView(itemView)
        }
    }

    override fun trySetupData() {
    }

    override fun onClick(v: View) {
        if (v.id == R.id.selectCommunityCancelTV) dismiss()
    }

    /**
     * The communities, each with its residential compounds.
     */
    fun setInfoList(list: List<ResidentialBean>?) {
        // Null becomes an empty list, which leaves only the cancel row.
        mInfoList = list ?: ArrayList()
    }

    /**
     * Index of the current community in the list and of its current compound; -1 for none.
     */
    fun setSelectedInfo(communityIndex: Int, residentialIndex: Int) {
        mCommunityIndex = communityIndex
        mResidentialIndex = residentialIndex
    }

    fun setSelectListener(listener: OnSelectListener) {
        mListener = listener
    }

    interface OnSelectListener {
        /**
         * communityId is the id of the chosen residential compound.
         */
        fun onSelect(communityId: Int)
    }
}

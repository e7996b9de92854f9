/*
 * All four rows share one click handler. It closes the menu first and then maps the row to its
 * code. Cancel matches no branch of the when, so it reports nothing.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogSelectTypeBinding

/**
 * Bottom menu for a phone number: copy (0), call (1) or text (2); cancel only closes it.
 */
class SelectTypeDialog : BaseDialogFragment<DialogSelectTypeBinding>() {
    private var mListener: OnListener? = null

    override fun getRootViewId(): Int = R.layout.dialog_select_type
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        // The cancel row is registered here too, so that a tap on it reaches onClick and closes
        // the menu.
        for (id in intArrayOf(R.id.selectTypeCopyTV, R.id.selectTypeCallTV, R.id.selectTypeSmsTV, R.id.selectTypeCancelTV)) {
            requireView().findViewById<TextView>(id).setOnClickListener(this)
        }
    }

    override fun trySetupData() {
    }

    override fun onClick(v: View) {
        // The menu is closed before the listener runs, whichever row was tapped.
        dismiss()
        when (v.id) {
            R.id.selectTypeCopyTV -> mListener?.onSelect(0)
            R.id.selectTypeCallTV -> mListener?.onSelect(1)
            R.id.selectTypeSmsTV -> mListener?.onSelect(2)
        }
    }

    /**
     * With no listener set, a tap on any row only closes the menu.
     */
    fun setOnListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onSelect(position: Int)
    }
}

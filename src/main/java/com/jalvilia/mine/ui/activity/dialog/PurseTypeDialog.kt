/*
 * Shows a bottom-anchored dialog with a cancel icon, a confirm button and a three-option radio
 * group, and reports the outcome through an OnListener set by the caller. Both clicks go through
 * onClick, which calls the listener if one is set and then dismisses the dialog.
 */
package com.jalvilia.mine.ui.activity.dialog

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogPurseTypeBinding

class PurseTypeDialog : BaseDialogFragment<DialogPurseTypeBinding>(),
    View.OnClickListener {


    override fun getRootViewId(): Int {
        return R.layout.dialog_purse_type
    }

    override fun trySetupData() {

    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {
        (view?.findViewById<View>(R.id.purse_dialog_cancel) as ImageView).setOnClickListener(this)
        (view?.findViewById<View>(R.id.purse_dialog_sure) as Button).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            view?.findViewById<View>(R.id.purse_dialog_cancel) ->
                mListener?.onClose()
            view?.findViewById<View>(R.id.purse_dialog_sure) -> {
                // Stays 0 when no option is checked, so an empty selection reports the same value
                // as the first option; the loop stops at the first checked child.
                var tag = 0
                // Index of the first checked option among the three radio buttons
                for (i in 0..2) {
                    if (((view?.findViewById<View>(R.id.purse_dialog_group) as RadioGroup).getChildAt(i) as RadioButton).isChecked) {
                        tag = i
                        break
                    }
                }
                mListener?.onSuccess(tag)
            }
        }
        // Runs for both buttons, so the dialog closes whether or not a listener was set.
        dismiss()
    }

    private var mListener: OnListener? = null

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    public interface OnListener {
        fun onClose()
        fun onSuccess(num: Int)
    }
}

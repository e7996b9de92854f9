/*
 * Both rows share one click handler, which closes the menu first. Only the action row then calls
 * onListener, and cancel just closes the menu. The label is read once, when the view is set up.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogCancelActSelectBinding

/**
 * Bottom menu with one action, whose label is text, and cancel. The action tells onListener and
 * closes the menu.
 */
class CancelActSelectDialog : BaseDialogFragment<DialogCancelActSelectBinding>() {
    /**
     * Read only in initView, so set it before the dialog is shown. A later change is not
     * displayed.
     */
    var text = ""
    var onListener: OnListener? = null

    override fun getRootViewId(): Int = R.layout.dialog_cancel_act_select
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.cancelActSelectTV).text = text
        requireView().findViewById<TextView>(R.id.cancelActSelectTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.cancelActSelectCancelTV).setOnClickListener(this)
    }

    override fun trySetupData() {
    }

    override fun onClick(v: View) {
        dismiss()
        // Runs after dismiss. With no listener set, the action only closes the menu.
        if (v.id == R.id.cancelActSelectTV) onListener?.onClick()
    }

    interface OnListener {
        fun onClick()
    }
}

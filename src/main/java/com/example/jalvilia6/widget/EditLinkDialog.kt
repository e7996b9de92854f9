/*
 * Centered dialog that collects a hyperlink from a text field and hands it to a listener. Cancel
 * only dismisses. Submit rejects an empty field with a toast and keeps the dialog open; otherwise
 * it passes the text to the listener and dismisses.
 */
package com.example.jalvilia6.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.DialogEditLinkBinding
import com.example.uefun6.utils.ToastUtil

class EditLinkDialog : BaseDialogFragment<DialogEditLinkBinding>(),
    View.OnClickListener {

    private var mListener: OnListener? = null
    private var mIsDeduction = true

    private var mNumber: String = "0"

    override fun getRootViewId(): Int = R.layout.dialog_edit_link
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.EditLinkCancelTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.EditLinkSubmitTV).setOnClickListener(this)
    }

    override fun trySetupData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.EditLinkCancelTV -> {
                dismiss()
            }
            R.id.EditLinkSubmitTV -> {
                val text = requireView().findViewById<EditText>(R.id.EditLinkEditText).text.toString()
                // isEmpty checks only for zero length, so whitespace-only input passes through.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(context, "请输入超链接")
                    // Returning here skips dismiss, so the user can correct the input.
                    return
                }
                mListener?.onEdit(text)
                dismiss()
            }
        }
    }

    fun setIsVisibilityDeduction(isDeduction: Boolean) {
        mIsDeduction = isDeduction
    }

    fun setNumber(num: String) {
        mNumber = num
    }


    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        /**
         * The empty default body lets implementers omit it; with no listener set, a valid submit
         * simply closes the dialog.
         */
        fun onEdit(text: String) {}
    }
}

/*
 * Centred payment-password dialog that shows the amounts, waits for six characters and hands them
 * to an OnListener. money, fuwuMoney and yhMoney must be set before initView, which copies each
 * non-empty one into its TextView with a ¥ prefix. A text watcher then submits and dismisses once
 * the input reaches six characters, while the cancel button reports onClose.
 */
package com.jalvilia.mine.widget

import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment
import cn.meldaTec.views.CEditText

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogPayPwdBinding

class PayPwdDialog : BaseDialogFragment<DialogPayPwdBinding>() {
    private var mListener: OnListener? = null
    /**
     * Amount strings are shown exactly as given, e.g. "12.50" becomes ¥12.50; nothing here formats
     * or checks them.
     */
    var money = ""
    var fuwuMoney = ""
    var yhMoney = ""

    override fun trySetupData() {
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_pay_pwd
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {

        if (!TextUtils.isEmpty(money)) {
            requireView().findViewById<TextView>(R.id.with_money).text = "¥" + money
        }
        if (!TextUtils.isEmpty(fuwuMoney)) {
            requireView().findViewById<TextView>(R.id.discount_last).text = "¥" + fuwuMoney
        }
        if (!TextUtils.isEmpty(yhMoney)) {
            requireView().findViewById<TextView>(R.id.discount).text = "¥" + yhMoney
        }


        // The strike-through is applied whether or not yhMoney was set, so the layout's default
        // text is struck too.
        requireView().findViewById<TextView>(R.id.discount).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // Submit as soon as the six-digit password is complete
        requireView().findViewById<CEditText>(R.id.paypwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Fires only when the length is exactly six; the dismiss that follows ends further
                // input.
                if (editable.toString().length == 6) {
                    mListener?.pwdover(editable.toString())
                    dismiss()
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.button_cancel).setOnClickListener(this)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    interface OnListener {
        fun pwdover(pwd: String)
        fun onClose()
    }

    /**
     * Only the cancel button is registered; it calls onClose, and dismiss runs for any click.
     */
    override fun onClick(v: View) {
        if (v === view?.findViewById<View>(R.id.button_cancel)) {
            mListener?.onClose()
        }
        dismiss()
    }
}

/*
 * Shows a centred tip dialog that can't be cancelled, with optional body text and two buttons, and
 * reports the user's choice through callback before it closes. Set content and callback before the
 * view is built, because initView reads content only once.
 */
package com.jalvilia.mine.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogAuthenticationTipBinding

class AuthenticationTipDialog : BaseDialogFragment<DialogAuthenticationTipBinding>() {
    /**
     * Gets run(false, 0) on cancel and run(false, 1) on submit; when null, a button press only
     * dismisses the dialog.
     */
    var callback: CALLBACK<Int>? = null
    /**
     * An empty value keeps the layout's default text.
     */
    var content = ""

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_authentication_tip
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.authenticationTipCancelTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.authenticationTipSubmitTV).setOnClickListener(this)
        if (!TextUtils.isEmpty(content)) {
            requireView().findViewById<TextView>(R.id.authenticationTipContentTV).text = content
        }
    }

    override fun trySetupData() {
        // Back presses and outside taps can't close the dialog, so the two buttons are the only
        // way out.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        // Compares by identity against the view looked up now; a click from any other view does
        // nothing, not even dismiss.
        if (v === view?.findViewById<View>(R.id.authenticationTipCancelTV)) {
            callback?.run(false, 0)
            dismiss()
        } else if (v === view?.findViewById<View>(R.id.authenticationTipSubmitTV)) {
            callback?.run(false, 1)
            dismiss()
        }
    }

    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }
}

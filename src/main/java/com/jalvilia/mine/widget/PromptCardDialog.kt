/*
 * Centred notice dialog whose single submit button closes it; nothing is reported back, so callers
 * can't learn when it was acknowledged.
 */
package com.jalvilia.mine.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogPromptCardBinding

class PromptCardDialog : BaseDialogFragment<DialogPromptCardBinding>() {

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun trySetupData() {

    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_prompt_card
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {
        // Only the submit TextView is wired to onClick.
        requireView().findViewById<TextView>(R.id.promptCardSubmitTV).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === view?.findViewById<View>(R.id.promptCardSubmitTV)) {
            dismiss()
        }
    }
}

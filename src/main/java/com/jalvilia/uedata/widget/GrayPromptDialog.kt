/*
 * The text is set before showing and applied in initView. trySetupData then starts a 1500 ms timer
 * on the main looper. Every close, timed or manual, clears that timer and runs the callback.
 */
package com.jalvilia.uedata.widget

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogGrayPromptBinding

/**
 * A gray toast-like message that closes itself after 1500 ms; the callback runs when it closes.
 */
class GrayPromptDialog : BaseDialogFragment<DialogGrayPromptBinding>() {
    private var mText = ""
    private var mCallback: CALLBACK<Int>? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The isAdded check skips dismissing when the fragment is no longer attached at the moment the
     * timer fires.
     */
    private val mDismissTask = Runnable { if (isAdded) dismissAllowingStateLoss() }

    override fun getRootViewId(): Int = R.layout.dialog_gray_prompt
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.grayPromptTV).text = mText
    }

    override fun trySetupData() {
        mHandler.postDelayed(mDismissTask, 1500)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the pending task here stops it from firing after the dialog was closed another
        // way.
        mHandler.removeCallbacks(mDismissTask)
        // Runs on every close, always with true and 0.
        mCallback?.run(true, 0)
    }

    /**
     * Read only in initView, so call this before the dialog is shown.
     */
    fun setText(text: String) {
        mText = text
    }

    fun setCallback(callback: CALLBACKImpl<Int>) {
        mCallback = callback
    }
}

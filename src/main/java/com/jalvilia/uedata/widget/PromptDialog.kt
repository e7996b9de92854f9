/*
 * The text, icon and dismiss time are set before showing. initView applies the text and icon, and
 * trySetupData starts the timer on the main looper. onDismiss clears the timer and notifies the
 * listener, whatever closed the dialog.
 */
package com.jalvilia.uedata.widget

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogPromptBinding

/**
 * A short centred message with an optional icon. It closes itself after the dismiss time, or when
 * tapped outside; the listener hears either.
 */
class PromptDialog : BaseDialogFragment<DialogPromptBinding>() {
    private var mText = ""
    /**
     * The default stay is 1500 ms, used unless setDismissTime is called first.
     */
    private var mDismissTime = 1500L
    private var mListener: OnDismissListener? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The isAdded check skips dismissing when the fragment is no longer attached at the moment the
     * timer fires.
     */
    private val mDismissTask = Runnable { if (isAdded) dismissAllowingStateLoss() }

    /**
     * Icon above the text; 0 shows none.
     */
    var imgResId = 0
        /**
         * The setter is renamed on the JVM so that it does not clash with the setImgResId function
         * below.
         */
        @JvmName("imgResId") set

    override fun getRootViewId(): Int = R.layout.dialog_prompt
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.promptTV).text = mText
        val iconIV = requireView().findViewById<ImageView>(R.id.promptIV)
        // With 0 the image view is hidden. Any other value is loaded as a drawable resource.
        if (imgResId == 0) iconIV.visibility = View.GONE else iconIV.setImageResource(imgResId)
    }

    override fun trySetupData() {
        // The timer starts only here, so setDismissTime has no effect once the dialog is up.
        mHandler.postDelayed(mDismissTask, mDismissTime)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removing the task stops a late timed dismiss after a tap outside closed the dialog.
        mHandler.removeCallbacks(mDismissTask)
        // Called once per close, both for the timer and for a tap outside.
        mListener?.onDismiss()
    }

    fun setText(text: String) {
        mText = text
    }

    fun setImgResId(resId: Int) {
        imgResId = resId
    }

    /**
     * Milliseconds the prompt stays; 1500 when not set.
     */
    fun setDismissTime(time: Long) {
        mDismissTime = time
    }

    fun setOnListener(listener: OnDismissListener) {
        mListener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}

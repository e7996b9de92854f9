/*
 * Centered confirmation dialog for cancelling, which shows either an activity-cancel prompt with a
 * credit deduction notice or a registration-cancel prompt without it, plus a number. Callers set
 * the mode, number and listener before the view is built, because initView reads them only once.
 * Confirming calls the listener and then dismisses, while the cancel button only dismisses.
 */
package com.example.jalvilia6.widget

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.DialogCancelActivityBinding

class CancelActivityDialog : BaseDialogFragment<DialogCancelActivityBinding>(),
    View.OnClickListener {

    private var mListener: OnListener? = null
    /**
     * True selects the activity-cancel wording and shows the deduction line; false selects the
     * registration-cancel wording and hides that line.
     */
    private var mIsDeduction = true

    private var mNumber: String = "0"

    override fun getRootViewId(): Int = R.layout.dialog_cancel_activity
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.cancelActivityCancelTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.cancelActivitySubmitTV).setOnClickListener(this)
        // The flag-taking Html.fromHtml exists only from API 24, so older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireView().findViewById<TextView>(R.id.cancelActivityDeductionTV).text = Html.fromHtml(
                "取消后将影响您的信誉并扣除汇玩指数<font color='#5CA7E6'>50分</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            requireView().findViewById<TextView>(R.id.cancelActivityDeductionTV).text = Html.fromHtml(
                "取消后将影响您的信誉并扣除汇玩指数<font color='#5CA7E6'>50分</font>"
            )
        }
        requireView().findViewById<TextView>(R.id.cancelActivityPromptTV).text = "请确认是否【${if (mIsDeduction) "取消活动" else "取消报名"}】"

        requireView().findViewById<TextView>(R.id.cancelActivityDeductionTV).visibility = if (mIsDeduction) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.cancelActivityNumTV2).text = mNumber
    }

    override fun trySetupData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelActivityCancelTV -> {
                dismiss()
            }
            R.id.cancelActivitySubmitTV -> {
                // Called before dismiss; with no listener set, confirming just closes the dialog.
                mListener?.onCancel()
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
         * Has an empty default body, so implementers need not override it.
         */
        fun onCancel() {}
    }
}

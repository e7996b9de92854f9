/*
 * Setters only store values in the fields; initView copies them into the title, content and two
 * button TextViews, sets the content's margins and colours, and hooks both buttons to this
 * dialog's onClick. onClick maps the clicked id to LEFT or RIGHT, and onButton closes the dialog
 * and passes that code to callback.
 */
package com.jalvilia.uedata.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogTipsSelectBinding

/**
 * Centred question with two buttons. The callback gets LEFT (101) or RIGHT (102), then the dialog
 * closes. The right button is the highlighted one unless setChangeDrawable(true) moves the
 * highlight to the left. Set everything before show; an empty title or content is hidden.
 */
class TipsSelectDialog : BaseDialogFragment<DialogTipsSelectBinding>() {
    /**
     * Set either directly or through setCallback. When it is null, a button click still closes the
     * dialog and reports nothing.
     */
    var callback: CALLBACK<Int>? = null
    private var mTitle = ""
    private var mContent = ""
    /**
     * Unlike an empty title or content, an empty button text does not hide its button: initView
     * then keeps the label from the layout.
     */
    private var mLeftText = ""
    private var mRightText = ""
    private var mChangeDrawable = false
    /**
     * Margins of the content in dp; -1 keeps the layout's.
     */
    private var mTopBottomMargin = -1
    /**
     * The same rule holds for left and right. Because initView tests >= 0, any negative value
     * keeps the layout's margin, and 0 sets the margin to zero.
     */
    private var mLeftMargin = -1
    private var mRightMargin = -1

    override fun getRootViewId(): Int = R.layout.dialog_tips_select
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        val titleTV = requireView().findViewById<TextView>(R.id.tipsSelectTitleTV)
        val contentTV = requireView().findViewById<TextView>(R.id.tipsSelectContentTV)
        val leftTV = requireView().findViewById<TextView>(R.id.tipsSelectLeftTV)
        val rightTV = requireView().findViewById<TextView>(R.id.tipsSelectRightTV)
        titleTV.text = mTitle
        titleTV.visibility = if (TextUtils.isEmpty(mTitle)) View.GONE else View.VISIBLE
        contentTV.text = mContent
        contentTV.visibility = if (TextUtils.isEmpty(mContent)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(mLeftText)) leftTV.text = mLeftText
        if (!TextUtils.isEmpty(mRightText)) rightTV.text = mRightText
        // The cast holds only while the content view's parent gives it margin layout params; any
        // other params type throws ClassCastException here.
        val params = contentTV.layoutParams as ViewGroup.MarginLayoutParams
        if (mTopBottomMargin >= 0) {
            // A single value sets both the top and the bottom margin; there is no way to set them
            // apart.
            params.topMargin = UIUtil.dp2pxi(mTopBottomMargin)
            params.bottomMargin = UIUtil.dp2pxi(mTopBottomMargin)
        }
        if (mLeftMargin >= 0) params.leftMargin = UIUtil.dp2pxi(mLeftMargin)
        if (mRightMargin >= 0) params.rightMargin = UIUtil.dp2pxi(mRightMargin)
        // Assigning the params back makes the view lay itself out again with the new margins.
        contentTV.layoutParams = params
        // Without the flag, both buttons keep the backgrounds and text colours from the layout.
        // With it, the left button gets the theme colour with white text and the right one the
        // gray background with dark text.
        if (mChangeDrawable) {
            leftTV.setBackgroundResource(R.color.colorTheme)
            leftTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.ColorWhite))
            rightTV.setBackgroundResource(R.color.commonButtonGray)
            rightTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.Color333))
        }
        // Both buttons share one listener, so onClick tells them apart by view id.
        leftTV.setOnClickListener(this)
        rightTV.setOnClickListener(this)
    }

    override fun trySetupData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks from any other view fall through the when and do nothing.
            R.id.tipsSelectLeftTV -> onButton(LEFT)
            R.id.tipsSelectRightTV -> onButton(RIGHT)
        }
    }

    private fun onButton(code: Int) {
        // The dialog is dismissed before the callback runs. The callback's first argument is
        // always true; only the code differs.
        dismiss()
        callback?.run(true, code)
    }

    /**
     * Accepts only CALLBACKImpl, while the callback property itself takes any CALLBACK.
     */
    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }

    fun setTitleText(title: String) {
        mTitle = title
    }

    fun setContentText(content: String) {
        mContent = content
    }

    fun setLeftBtnText(text: String) {
        mLeftText = text
    }

    fun setRightBtnText(text: String) {
        mRightText = text
    }

    fun setChangeDrawable(isChange: Boolean) {
        mChangeDrawable = isChange
    }

    fun setTopBottomMargin(dp: Int) {
        mTopBottomMargin = dp
    }

    fun setLeftMargin(dp: Int) {
        mLeftMargin = dp
    }

    fun setRightMargin(dp: Int) {
        mRightMargin = dp
    }

    companion object {
        /**
         * With the dialog in its default colours, LEFT (101) is the plain button and RIGHT (102)
         * the highlighted one.
         */
        const val LEFT = 101
        const val RIGHT = 102
    }
}

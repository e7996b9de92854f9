/*
 * Centered dialog confirming a sign-in, showing the amount earned now and the amount for signing
 * in tomorrow; both close controls only dismiss it.
 */
package com.example.jalvilia6.widget

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.DialogSignInSuccessBinding

class SignInSuccessDialog : BaseDialogFragment<DialogSignInSuccessBinding>(),
    View.OnClickListener {


    /**
     * Set both counts before trySetupData runs, since it copies them into the text views once and
     * later changes are not shown.
     */
    var mWanzi = 0
    var mTwoWanzi = 0

    override fun getRootViewId(): Int = R.layout.dialog_sign_in_success
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        requireView().findViewById<TextView>(R.id.signInSuccessOKTV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.signInSuccessCloseIV).setOnClickListener(this)
    }

    override fun trySetupData() {
        requireView().findViewById<TextView>(R.id.signInSuccessNumTV).text = mWanzi.toString()
        // The tomorrow count is interpolated into a fixed sentence, while today's count is shown
        // on its own.
        requireView().findViewById<TextView>(R.id.signInSuccessTwoTV).text = "明天签到可获得${mTwoWanzi}个玩籽"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.signInSuccessCloseIV, R.id.signInSuccessOKTV -> {
               dismiss()
            }
        }
    }
}

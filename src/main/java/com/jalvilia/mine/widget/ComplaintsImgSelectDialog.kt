/*
 * Bottom-anchored sheet offering album, camera or cancel; the chosen row is passed to an
 * OnListener, then the sheet closes. initView wires all three rows to onClick, which maps the
 * clicked row to a listener call.
 */
package com.jalvilia.mine.widget

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogComplaintsImgSelectBinding

class ComplaintsImgSelectDialog : BaseDialogFragment<DialogComplaintsImgSelectBinding>() {
    /**
     * Optional; when unset, every row just dismisses.
     */
    private var mListener: OnListener? = null

    override fun trySetupData() {

    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_complaints_img_select
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun initView() {
        val mPhotoLL = requireView().findViewById<LinearLayout>(R.id.imgSelectPhotoLL)
        mPhotoLL.setOnClickListener(this)
        val mCameraLL = requireView().findViewById<LinearLayout>(R.id.imgSelectCameraLL)
        mCameraLL.setOnClickListener(this)
        // Cancel has no listener method, so its click falls through to the shared dismiss.
        val mCancelLL = requireView().findViewById<LinearLayout>(R.id.imgSelectCancelLL)
        mCancelLL.setOnClickListener(this)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnListener {
        fun onPhoto()
        fun onCamera()
    }

    override fun onClick(v: View) {
        if (v === view?.findViewById<View>(R.id.imgSelectPhotoLL)) {
            mListener?.onPhoto()
        } else if (v === view?.findViewById<View>(R.id.imgSelectCameraLL)) {
            mListener?.onCamera()
        }
        // Runs for every click, so the sheet always closes whether or not a listener was set.
        dismiss()
    }
}

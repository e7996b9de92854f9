/*
 * Bottom sheet for choosing a poster photo from the album, the camera or a template screen, or for
 * cancelling. Album and camera both open the image selector with single cropping at a 0.75 ratio
 * and pass distinct request codes, so the hosting activity can tell the results apart. The
 * template row opens PosterTemplateActivity. Every option dismisses the dialog after starting its
 * action.
 */
package com.example.jalvilia6.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.donkingliang.imageselector.utils.ImageSelector
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.DialogPosterPhotoSelectBinding
import com.example.uefun6.ui.newversion.activity.PosterTemplateActivity

class PosterPhotoSelectDialog : BaseDialogFragment<DialogPosterPhotoSelectBinding>(),
    View.OnClickListener {

    /**
     * Read only in initView, so it must be set before the view is built; false hides the template
     * row.
     */
    var isVisibilityModel = true

    companion object {
        /**
         * Request codes handed to the selector; whatever receives the result must match on these
         * values.
         */
        const val SELECT_IMAGE_RESULT_CODE = 200
        const val OPEN_CAMERA = 300
    }

    override fun getRootViewId(): Int = R.layout.dialog_poster_photo_select
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getWindowAnimation(): Int = R.style.Dialog_AFromBelowAnimation

    override fun initView() {

        requireView().findViewById<TextView>(R.id.posterPhotoSelectCameraTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.posterPhotoSelectAlbumTV).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.posterPhotoSelectModelCL).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.posterPhotoSelectCancelTV).setOnClickListener(this)

        // Hiding the row also makes its click branch unreachable.
        if (!isVisibilityModel) requireView().findViewById<ConstraintLayout>(R.id.posterPhotoSelectModelCL).visibility = View.GONE
    }

    override fun trySetupData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.posterPhotoSelectAlbumTV -> {
                //去打开系统的图库
                ImageSelector.builder()
                    .useCamera(false) // 设置是否使用拍照
                    .setCrop(true)      // 设置是否使用图片剪切功能。
                    .setCropRatio(0.75F)  // 裁剪比例
                    .setSingle(true)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .start(context as Activity?, SELECT_IMAGE_RESULT_CODE);
                // Dismissed right after start, so the dialog does not remain behind the selector.
                dismiss()
            }
            R.id.posterPhotoSelectCameraTV -> {
                //跳转相机拍照
                ImageSelector.builder()
                    .onlyTakePhoto(true)
                    .setCrop(true)      // 设置是否使用图片剪切功能。
                    .setCropRatio(0.75F)  // 裁剪比例
                    .start(context as Activity?, OPEN_CAMERA);
                dismiss()
            }
            R.id.posterPhotoSelectModelCL -> {
                // The non-null cast requires the dialog's context to be an Activity; otherwise it
                // throws.
                PosterTemplateActivity.launch(context as Activity)
                dismiss()
            }
            R.id.posterPhotoSelectCancelTV -> {
                dismiss()
            }
        }
    }

}

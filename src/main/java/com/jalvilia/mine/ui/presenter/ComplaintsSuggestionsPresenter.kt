/*
 * Collects a feedback submission. Each selected image is compressed with Luban into the directory
 * of a freshly obtained image file, and each compressed file is uploaded through the model. Once
 * as many URLs have returned as images were selected, they are joined with commas and sent with
 * the content and phone through selfFeedBack. With no images the feedback is sent at once with an
 * empty image string. The fields carry the inputs across the asynchronous callbacks, so
 * uploadImgList resets them before any upload starts, and a PromptDialog reports each outcome.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.FileUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.donkingliang.imageselector.entry.Image
import com.donkingliang.imageselector.utils.UriUtils
import com.obs.services.ObsClient
import com.obs.services.exception.ObsException
import com.obs.services.model.HttpMethodEnum
import com.obs.services.model.TemporarySignatureRequest
import com.jalvilia.mine.R
import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity
import com.jalvilia.mine.ui.model.ComplaintsSuggestionsModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.PromptDialog
import java.io.File
import java.io.IOException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ComplaintsSuggestionsPresenter : Presenter<IUEService, ComplaintsSuggestionsModel, ComplaintsSuggestionsActivity>() {
    /**
     * The selected images; their count is the number of URLs that must arrive before the
     * submission is sent.
     */
    private var mImgArr = ArrayList<Image>()
    /**
     * URLs collect in the order the upload callbacks return, not in selection order.
     */
    private var mImgUrlList = ArrayList<String>()
    /**
     * Each compressed file is recorded here as Luban produces it.
     */
    private var mZipFileList = ArrayList<File>()
    /**
     * Content and phone are kept because the final submission happens inside an upload callback,
     * after uploadImgList has returned.
     */
    private var mContent = ""
    private var mPhone = ""

    /**
     * @Description 上传所有图片
     */
    fun uploadImgList(imgArr: ArrayList<Image>, content: String, phone: String) {
        mImgArr = imgArr
        mContent = content
        mPhone = phone
        // Fresh lists keep URLs from an earlier attempt out of the size check in uploadImg.
        mImgUrlList = ArrayList()
        mZipFileList = ArrayList()
        if (ListUtil.isNotEmpty(imgArr)) {
            for (img in imgArr) {
                // Only the parent directory of this file is used, as Luban's output directory in
                // imgZip.
                val imgUri = FileUtils.getImageFile(onBodeUI())
                var file: File? = null
                if (imgUri != null) {
                    val path = UriUtils.getPathForUri(onBodeUI(), imgUri)
                    file = File(path)
                } else {
                    file = FileUtils.createImgFile(onBodeUI())
                    if (file == null) {
                        onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
                        // Returning here skips the remaining images, but compressions already
                        // launched for earlier images still run.
                        return
                    }
                }
                imgZip(img, file)
            }
        } else {
            // With no images there is nothing to wait for, so the submission goes out immediately
            // with an empty image string.
            requestSelfInfo("", content, phone)
        }
    }

    /**
     * @Description 图片压缩上传
     */
    private fun imgZip(image: Image, file: File) {
        // The loading view is hidden only on a compression error, an upload error, or when every
        // URL has arrived.
        onBodeUI().showLoading("上传图片中，请稍后")
        val fileParent = file.parentFile
        if (fileParent == null) {
            onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
            return
        }
        Luban.with(onBodeUI())
            .load(image.path)
            .ignoreBy(5100)
            .setTargetDir(fileParent!!.path)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    file?.let {
                        LogUtils.e("====file: ${file?.path}")
                    }
                    file?.let {
                        // The compressed file is uploaded straight away, so uploads run in
                        // parallel with the remaining compressions.
                        mZipFileList.add(file!!)
                        uploadImg(file!!)
                    }
                }

                // A compression failure hides the loading view, but compressions already started
                // for other images are not cancelled.
                override fun onError(e: Throwable?) {
                    onBodeUI().dismissLoading()
                    ToastUtil.showToast("请检查是否因为存储空间不够，导致图片压缩失败，或者请重试")
                    e?.printStackTrace()
                }

                override fun onStart() {

                }

            }).launch()
    }

    private fun uploadImg(image: File) {
        onBodeModel().uploadFile(image).subscribe(onBaseObserver<String>(
            false, false, null,
            CALLBACKImpl<Result<String>> { success, result ->
                LogUtils.e("imageUrl: ${result.rows}")
                // Only a non-null URL is counted toward the total.
                result!!.rows?.let {
                    mImgUrlList.add(it)
                }
                // Whichever upload finishes last triggers the submission; for example, with 3
                // images the third callback to return sees 3 == 3.
                if (mImgUrlList.size == mImgArr.size) {
                    onBodeUI().dismissLoading()
                    // The URLs are joined with a separator placed only before non-last entries, so
                    // ["a","b","c"] becomes "a,b,c" with no trailing comma.
                    val imgApi = StringBuilder()
                    for (i in mImgUrlList.indices) {
                        imgApi.append(mImgUrlList.get(i))
                        if (i < mImgUrlList.size - 1) {
                            imgApi.append(",")
                        }
                    }
                    requestSelfInfo(imgApi.toString(), mContent, mPhone)
                }
            },
            CALLBACKImpl<String> { success, result ->
                onBodeUI().dismissLoading()
                // Passing false keeps the page open after an upload error, so the user can try
                // again.
                showPromptDialog(result, R.mipmap.icon_error, false)
            }
        ))
    }

    /**
     * @Description 提交
     */
    private fun requestSelfInfo(img: String, content: String, phone: String) {
        // On success the dialog is shown with isFinish true, so the activity closes after the
        // prompt; on failure it stays open.
        onBodeModel().selfFeedBack(img, content, phone)
            .subscribe(onBaseObserver<String>(
                true, false, null,
                CALLBACKImpl<Result<String>> { success, result ->
                    showPromptDialog("提交成功", R.mipmap.icon_sumit_ok, true)
                },
                CALLBACKImpl<String> { success, result -> showPromptDialog(result, R.mipmap.icon_error, false)
                }

            ))
    }

    /**
     * @Description 提示框
     */
    private fun showPromptDialog(text: String, imgId: Int, isFinish: Boolean) {
        // The dialog dismisses itself after the set time, and its listener finishes the activity
        // only when isFinish is true.
        val dialog = PromptDialog()
        dialog.setText(text)
        dialog.setImgResId(imgId)
        dialog.setDismissTime(2000)
        dialog.setOnListener(object : PromptDialog.OnDismissListener {
            override fun onDismiss() {
                if (isFinish) {
                    onBodeUI().finish()
                }
            }
        })
        dialog.show(onBodeUI().supportFragmentManager, "promptDialog")
    }

    /**
     * Uploads on a new thread, using the file name as the object key in the "goin" bucket; the
     * finally block closes the client whether or not the put succeeds.
     */
    fun onOBS(file: File) {
        Thread {
            var obsClient: ObsClient? = null
            try {
                obsClient = ObsClient(
                    "YOUR_ACCESS_KEY",
                    "YOUR_SECRET_KEY",
                    "https://obs.cn-north-4.myhuaweicloud.com"
                )

                val result = obsClient.putObject("goin", file.name, file)
                LogUtils.i("====PutObject$result")
            } catch (e: ObsException) {
                // Only ObsException is caught and logged; any other exception escapes the thread.
                LogUtils.e("====Response Code: " + e.responseCode)
                LogUtils.e("====Error Message: " + e.errorMessage)

                LogUtils.e("ErrorError Code:" + e.errorCode)
                LogUtils.e("====Request ID:" + e.errorRequestId)
                LogUtils.e("====Host ID:" + e.errorHostId)
            } finally {
                if (obsClient != null) {
                    try {
                        obsClient.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
        }.start()
    }

    fun getOBSUrl() {
        val obsClient = ObsClient(
            "YOUR_ACCESS_KEY",
            "YOUR_SECRET_KEY",
            "https://obs.cn-north-4.myhuaweicloud.com"
        )

        // Requests a signed GET URL that expires 3600 seconds after it is made.
        val request = TemporarySignatureRequest(HttpMethodEnum.GET, 3600)
        request.setBucketName("goin")
        request.setObjectKey("jike_221982827450721_pic.jpeg")
        try {
            val response = obsClient.createTemporarySignature(request)
            LogUtils.i("CreateTemporarySignature: " + response.signedUrl)
        } finally {
            try {
                // The client is closed even if signing throws.
                obsClient.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

package com.jalvilia.uedata.widget

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogUpdateApkBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Offers a new version. "Update" has DownloadManager fetch apkUrl; ApkInstallReceiver installs it
 * when the download completes and posts "DownloadSuccess" (this dialog closes) or
 * "DownloadFailed" (the message is shown and the download can be retried). A compulsory update
 * can't be put off: no "later" button, and back does not close it.
 */
class UpdateAPKDialog : BaseDialogFragment<DialogUpdateApkBinding>() {
    var apkUrl = ""
    var compulsoryUpdate = false

    override fun getRootViewId(): Int = R.layout.dialog_update_apk
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    override fun initView() {
        val cancelTV = requireView().findViewById<TextView>(R.id.updateApkCancelTV)
        cancelTV.visibility = if (compulsoryUpdate) View.GONE else View.VISIBLE
        cancelTV.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.updateApkSubmitTV).setOnClickListener(this)
    }

    override fun trySetupData() {
        isCancelable = !compulsoryUpdate
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateApkCancelTV -> dismiss()
            R.id.updateApkSubmitTV -> download(v as TextView)
        }
    }

    private fun download(submitTV: TextView) {
        val request = try {
            DownloadManager.Request(Uri.parse(apkUrl))
        } catch (e: IllegalArgumentException) {
            // Only http and https addresses can be downloaded.
            onDownloadResult(EventMessage("DownloadFailed", "下载地址无效"))
            return
        }
        request.setMimeType("application/vnd.android.package-archive")
            .setDestinationInExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS, "update.apk")
        val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // ApkInstallReceiver finds the finished download under this key.
        PreferenceHelper.commitLong("keyDownloadId", manager.enqueue(request))
        submitTV.isEnabled = false
        submitTV.text = "下载中..."
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadResult(event: EventMessage<Any>) {
        when (event.code) {
            "DownloadSuccess" -> dismissAllowingStateLoss()
            "DownloadFailed" -> {
                ToastUtil.showToast(event.message?.toString() ?: "下载失败")
                val submitTV = view?.findViewById<TextView>(R.id.updateApkSubmitTV) ?: return
                submitTV.isEnabled = true
                submitTV.text = "重新下载"
            }
        }
    }
}

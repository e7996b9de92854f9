/*
 * Installs a finished APK download. On a completion broadcast, the receiver checks the download id
 * against the one saved under keyDownloadId and passes it to installApk, which rejects the -1
 * sentinel and calls openDownloadAPK. That method looks up the row in DownloadManager, resolves a
 * local path and starts the package installer. Each failure posts a DownloadFailed EventMessage on
 * the default EventBus.
 */
package com.jalvilia.uedata.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage

import java.io.File

import org.greenrobot.eventbus.EventBus

class ApkInstallReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!TextUtils.isEmpty(intent.action) && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            var downloadApkId = PreferenceHelper.getLong("keyDownloadId", -1L)
            // Completions of other downloads are ignored. The default of -1 for a missing extra
            // only matches when no id was stored, and installApk then rejects that case.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadApkId) return
            installApk(context, downloadApkId)
        }
    }

    private fun installApk(context: Context, downloadApkId: Long) {
        if (downloadApkId == -1L) {
            onEventMessage("安卓包出错")
            ToastUtil.showToast(context, "安卓包出错")
            return
        }
        val dManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // DownloadSuccess is posted only after the installer activity has been started.
        if(openDownloadAPK(context, dManager, downloadApkId)) {
            val message = EventMessage<Any>()
            message.code = "DownloadSuccess"
            EventBus.getDefault().post(message)
        }
    }

    @SuppressLint("Range")
    companion object {
        public fun openDownloadAPK(context: Context, dManager: DownloadManager?, downloadApkId: Long): Boolean {
            if (dManager == null) {
                onEventMessage("安卓包出错")
                ToastUtil.showToast(context, "安卓包出错")
                return false
            }
            var fileName: String? = null
            val query = DownloadManager.Query()
            query.setFilterById(downloadApkId)
            val c = dManager.query(query)
            // An empty cursor skips both branches, which leaves fileName null so the check below
            // reports the error.
            if (c.moveToFirst()) {
                val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        val fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        // Above API 23 the local URI is parsed into a path, while older levels
                        // read the filename column directly.
                        if (Build.VERSION.SDK_INT > 23) {
                            if (fileUri != null) {
                                fileName = Uri.parse(fileUri).path
                            }
                        } else {
                            fileName = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                        }
                    }
                    else -> {
                        // Any status other than successful removes the partial download
                        onEventMessage("下载失败，请重试")
                        Toast.makeText(context, "下载失败，删除残留文件", Toast.LENGTH_LONG).show()
                        // Removing the id drops the row and any partial file from DownloadManager.
                        dManager.remove(downloadApkId)
                        c.close()
                        return false
                    }
                }
            }
            c.close()
            if (TextUtils.isEmpty(fileName)) {
                onEventMessage("下载文件出错")
                return false
            }
            val file = File(fileName!!)

            val intent = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = FileProvider.getUriForFile(context, "com.example.jalvilia.provider", file)
                // NEW_TASK is needed because the context passed in here need not be an Activity.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            context.startActivity(intent)
            return true
        }

        /**
         * Listeners can tell failures apart only by the message text, since the code is always
         * DownloadFailed.
         */
        private fun onEventMessage(msg: String) {
            val message = EventMessage<Any>()
            message.code = "DownloadFailed"
            message.message = msg
            EventBus.getDefault().post(message)
        }
    }

}

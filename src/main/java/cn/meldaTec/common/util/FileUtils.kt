package cn.meldaTec.common.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object FileUtils {

    private fun imageName() = "IMG_" + System.currentTimeMillis() + ".jpg"

    /**
     * From Android 10 on, a new entry in the shared Pictures collection; null before that (use
     * createImgFile) or when the entry can't be made.
     */
    fun getImageFile(context: Context): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * A new image file in the app's Pictures folder, or null when that folder can't be had.
     */
    fun createImgFile(context: Context): File? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        if (!dir.exists() && !dir.mkdirs()) return null
        return File(dir, imageName())
    }
}

package cn.meldaTec.common.util

import android.content.Context
import android.content.pm.PackageManager

object CoreUtil {
    /**
     * [package name, version code, version name], or null when the package can't be read.
     */
    fun getVersion(context: Context): Array<String>? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            arrayOf(context.packageName, info.versionCode.toString(), info.versionName ?: "")
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}

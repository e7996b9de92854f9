/*
 * Places a phone call. When CALL_PHONE is already granted, the call starts at once. Otherwise an
 * activity asks for the permission, and the caller must pass the answer for code 100 to
 * onRequestPermissionsResult with the same number.
 */
package cn.meldaTec.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Phone calls behind the CALL_PHONE permission; the permission answer comes back to the activity
 * with request code 100 and goes on to onRequestPermissionsResult.
 */
object CallUtil {

    const val REQUEST_CODE_CALL = 100

    @JvmStatic
    fun requestPermission(context: Context, phone: String) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            call(context, phone)
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE_CALL)
        }
    }

    fun onRequestPermissionsResult(grantResults: IntArray, context: Context, phone: String) {
        // An empty result array, as when the permission request is interrupted, counts as denied
        // and shows the toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call(context, phone)
        } else {
            ToastUtil.showToast(context, "未获得拨打电话权限")
        }
    }

    private fun call(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

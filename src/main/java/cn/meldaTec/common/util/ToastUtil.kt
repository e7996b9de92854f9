/*
 * Shows short toasts through the application context when there is one; the one-argument form
 * takes its context from BodeLib.instance.
 */
package cn.meldaTec.common.util

import android.content.Context
import android.widget.Toast
import cn.meldaTec.lib.BodeLib

object ToastUtil {

    fun showToast(message: String?) {
        showToast(BodeLib.instance, message)
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show()
    }
}

package cn.meldaTec.common.util

import android.util.Log

/**
 * Logs only while debuggable (BodeLib sets it from the app's isDebug()).
 */
object LogUtils {

    private const val TAG = "meldaTec"

    private var debuggable = false

    fun setDebuggable(debuggable: Boolean) {
        this.debuggable = debuggable
    }

    fun e(message: String?) {
        if (debuggable) Log.e(TAG, message.toString())
    }

    fun d(message: String?) {
        if (debuggable) Log.d(TAG, message.toString())
    }

    fun i(message: String?) {
        if (debuggable) Log.i(TAG, message.toString())
    }
}

/*
 * Reads screen sizes in pixels: the status bar height from the platform's dimension resource, the
 * current display width, and the full physical height.
 */
package cn.meldaTec.common.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    fun getStatusHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // reported as 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The whole display height, system bars included.
     */
    fun getScreenRealHeight(context: Context): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}

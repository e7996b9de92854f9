/*
 * Converts dp to pixels with the system display density. dp2pxi rounds: 10 dp at density 2.75
 * gives 27.5 + 0.5, which becomes 28 px.
 */
package cn.meldaTec.common.util

import android.content.res.Resources
import android.view.View

object UIUtil {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Float): Float = dp * density

    fun dp2pxi(dp: Int): Int = (dp * density + 0.5f).toInt()

    /**
     * The size part of a View.MeasureSpec.
     */
    fun getRealSize(measureSpec: Int): Int = View.MeasureSpec.getSize(measureSpec)
}

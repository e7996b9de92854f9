/*
 * Clips its content to a rounded outline: the int overload wraps the radius in
 * RoundViewOutlineProvider, and the provider overload installs any outline.
 */
package cn.meldaTec.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import cn.meldaTec.lib.view.tools.RoundViewOutlineProvider

/**
 * An ImageView clipped to rounded corners.
 */
open class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    fun setRoundCorner(radius: Int) {
        setRoundCorner(RoundViewOutlineProvider(radius))
    }

    fun setRoundCorner(provider: ViewOutlineProvider) {
        outlineProvider = provider
        // Without clipToOutline the outline would only shape shadows and the image would not be
        // clipped.
        clipToOutline = true
    }
}

/*
 * Corner image view whose measured height is fixed once per instance from the screen width, while
 * its width comes from the parent's measure spec.
 */
package com.example.jalvilia6.view

import android.content.Context
import android.util.AttributeSet

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.view.CornerImageView

import com.example.jalvilia6.R

class PosterTemplateItemImageView : CornerImageView {

    private var mHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Screen width less dp32, times 0.5598, truncated: 1080 px and 96 px give 550.
        mHeight = ((BodeLib.SCREEN_WIDTH - resources.getDimension(R.dimen.dp32)) * 0.5598).toInt()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Overrides the height that super.onMeasure chose, so the height spec is ignored.
        setMeasuredDimension(UIUtil.getRealSize(widthMeasureSpec), mHeight)
    }
}

/*
 * Draws tab titles as a centred row, each tab's width coming from a fixed itemWidth, an equal
 * share of the view when weighted, or its text width plus padding. onDraw and onTouchEvent both
 * take the left edges from tabLefts, so drawing and hit-testing agree. The setters only store
 * values; notifyDataSetChanged or setCurrentTag must follow to lay out and redraw. A tap on
 * ACTION_UP over a tab selects it and reports its left edge and index.
 */
package cn.meldaTec.lib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import net.kantan.lib.R

/**
 * A row of tab titles with an indicator bar under the selected one. A tap selects a tab and tells
 * the listener; setCurrentTag selects one from code (e.g. a pager) without telling it.
 */
class TabIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** MODE_WRAP_EXPAND_NOSAME: an indicator of its own width, centred under the tab. */
    enum class IndicatorMode { MODE_WRAP_EXPAND_NOSAME }

    /**
     * Both callbacks fire on each tap that lands on a tab, offset first, even when that tab was
     * already selected.
     */
    interface OnTabIndicatorListener {
        /** The left edge, in px, of the newly selected tab. */
        fun getOffset(offset: Int)

        fun getCurrentItem(currentItem: Int)
    }

    private var titles: List<String> = emptyList()
    private var isWeight = false
    private var itemWidth = 0
    private var tabPaddingLeftRight = 0
    private var indicatorWidth = 0
    private var indicatorHeight = 0f
    private var nodeCount = 0
    /**
     * Index of the selected tab; notifyDataSetChanged resets it to 0 when it falls outside new
     * titles.
     */
    private var currentIndex = 0
    private var isRoundRect = false
    private var roundRadius = 0f
    private var dividerColor = Color.TRANSPARENT
    private var underlineColor = Color.TRANSPARENT
    private var indicatorMode = IndicatorMode.MODE_WRAP_EXPAND_NOSAME
    private var listener: OnTabIndicatorListener? = null

    private val selectedColor = ContextCompat.getColor(context, R.color.Color333)
    private val normalColor = ContextCompat.getColor(context, R.color.Color999)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorTheme)
    }
    private val linePaint = Paint()
    private val indicatorRect = RectF()

    fun setWeight(isWeight: Boolean) {
        this.isWeight = isWeight
    }

    fun setTitleArr(titles: List<String>) {
        // A copy is kept, so later changes to the caller's list show only after another
        // setTitleArr.
        this.titles = ArrayList(titles)
    }

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    fun setTabPaddingLeftRight(padding: Int) {
        tabPaddingLeftRight = padding
    }

    fun setIndicatorWidth(width: Int) {
        indicatorWidth = width
    }

    fun setIndicatorHeight(height: Float) {
        indicatorHeight = height
    }

    /** How many tabs share the width when weighted. */
    fun setCurrentNode(count: Int) {
        nodeCount = count
    }

    fun setTypeface(typeface: Typeface? = null, style: Int) {
        // With a null typeface Typeface.create applies the style to the default family.
        textPaint.typeface = Typeface.create(typeface, style)
    }

    fun setRoundRect(isRoundRect: Boolean, radius: Float) {
        this.isRoundRect = isRoundRect
        roundRadius = radius
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
    }

    fun setUnderlineColor(color: Int) {
        underlineColor = color
    }

    fun setIndicatorColorResource(colorRes: Int) {
        indicatorPaint.color = ContextCompat.getColor(context, colorRes)
    }

    fun setIndicatorMode(mode: IndicatorMode) {
        indicatorMode = mode
    }

    fun setListener(listener: OnTabIndicatorListener) {
        this.listener = listener
    }

    fun notifyDataSetChanged() {
        // An index past the new titles would leave no tab selected, so it goes back to the first.
        if (currentIndex >= titles.size) currentIndex = 0
        // requestLayout because the measured height depends on text size and indicatorHeight;
        // invalidate redraws the titles.
        requestLayout()
        invalidate()
    }

    fun setCurrentTag(index: Int) {
        // Out-of-range indices are ignored, and the listener is never called from here.
        if (index !in titles.indices) return
        currentIndex = index
        invalidate()
    }

    /**
     * A fixed itemWidth wins, then weighting, then measured text. Example: width 600, weighted,
     * nodeCount 4 and 3 titles give 150 per tab; the 150 px left over is split by tabLefts as 75
     * on each side.
     */
    private fun tabWidth(index: Int): Float = when {
        itemWidth > 0 -> itemWidth.toFloat()
        isWeight -> width.toFloat() / maxOf(nodeCount, titles.size, 1)
        else -> textPaint.measureText(titles[index]) + tabPaddingLeftRight * 2
    }

    /** Left edge of each tab; the row of tabs is centred in the view. */
    private fun tabLefts(): FloatArray {
        val total = titles.indices.sumOf { tabWidth(it).toDouble() }.toFloat()
        // A row wider than the view starts at 0 and runs off the right instead of starting at a
        // negative x.
        var left = maxOf(0f, (width - total) / 2)
        // Each entry takes the running left before adding that tab's width: widths 100 and 120 in
        // a 400 px view give lefts 90 and 190.
        return FloatArray(titles.size) { i -> left.also { left += tabWidth(i) } }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is two lines of text spacing plus the indicator bar and vertical
        // padding; resolveSize lets an exact spec, or a smaller at-most one, override it.
        val wanted = (textPaint.fontSpacing * 2 + indicatorHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val lefts = tabLefts()
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent puts the baseline below the midline.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        linePaint.color = underlineColor
        // A one-pixel underline across the full width at the bottom edge.
        canvas.drawRect(0f, height - 1f, width.toFloat(), height.toFloat(), linePaint)
        for (i in titles.indices) {
            val tabWidth = tabWidth(i)
            val center = lefts[i] + tabWidth / 2
            textPaint.color = if (i == currentIndex) selectedColor else normalColor
            canvas.drawText(titles[i], center, baseline, textPaint)
            // Dividers sit at each tab's left edge except the first, spanning the middle third of
            // the height.
            if (i > 0) {
                linePaint.color = dividerColor
                canvas.drawRect(lefts[i], height / 3f, lefts[i] + 1, height * 2 / 3f, linePaint)
            }
            if (i == currentIndex) {
                // Without an indicatorWidth the bar is the tab width minus both paddings, which
                // equals the text width when tabs are sized by their text.
                val barWidth = if (indicatorWidth > 0) indicatorWidth.toFloat() else tabWidth - tabPaddingLeftRight * 2
                indicatorRect.set(center - barWidth / 2, height - indicatorHeight, center + barWidth / 2, height.toFloat())
                val radius = if (isRoundRect) roundRadius else 0f
                // A radius of 0 draws a plain rectangle.
                canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val lefts = tabLefts()
            // The hit range is half-open, so a touch exactly on a boundary goes to the right-hand
            // tab; touches outside every tab select nothing.
            val index = titles.indices.firstOrNull { event.x >= lefts[it] && event.x < lefts[it] + tabWidth(it) }
            if (index != null) {
                currentIndex = index
                invalidate()
                listener?.getOffset(lefts[index].toInt())
                listener?.getCurrentItem(index)
            }
            // performClick runs on every ACTION_UP, so click listeners and accessibility see the
            // tap even when it misses all tabs.
            performClick()
        }
        // Returning true for every event keeps the gesture coming through to ACTION_UP.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

/*
 * Lays a transparent, cursorless EditText over a row of six equal-width TextViews. Taps and typing
 * go to the EditText on top; its TextWatcher copies each character into the box at the same index,
 * clears the rest, then reports to the listener. editContent reads the EditText's text.
 */
package cn.meldaTec.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A six-box code entry: the digits typed show one per box. The listener hears inputComplete when
 * all six are there and invalidContent otherwise.
 */
class VerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface InputCompleteListener {
        fun inputComplete()

        fun invalidContent()
    }

    private val length = 6
    private val boxes = ArrayList<TextView>()
    private val editText = EditText(context)
    private var listener: InputCompleteListener? = null

    init {
        val row = LinearLayout(context)
        // 4 dp in px, used as each box's left and right margin; half of it is the border stroke
        // width.
        val margin = (4 * resources.displayMetrics.density).toInt()
        for (i in 0 until length) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.textSize = 20f
            box.setTextColor(Color.parseColor("#333333"))
            box.background = GradientDrawable().apply { setStroke(margin / 2, Color.parseColor("#CCCCCC")) }
            // Width 0 with weight 1 gives every box an equal share of the row.
            row.addView(box, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { setMargins(margin, 0, margin, 0) })
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        // The filter stops input at six digits, so there is never a character without a box.
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
        // Transparent text and no background leave only the boxes visible, while the EditText
        // still holds focus and input.
        editText.setTextColor(Color.TRANSPARENT)
        editText.background = null
        editText.isCursorVisible = false
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Each change rewrites every box, so deletions clear the trailing boxes.
                boxes.forEachIndexed { i, box -> box.text = if (i < text.length) text[i].toString() else "" }
                // invalidContent fires on each change short of six, the first digit included.
                if (text.length == length) listener?.inputComplete() else listener?.invalidContent()
            }
        })
        // Added after the row, so it sits above the boxes and receives the touches.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The digits typed so far. */
    val editContent: String
        get() = editText.text.toString()

    fun setInputCompleteListener(listener: InputCompleteListener) {
        this.listener = listener
    }
}

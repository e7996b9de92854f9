/*
 * Keeps the real text in the EditText but hides its normal look: no background, no cursor, and
 * onDraw draws six bordered boxes with dots instead. Input is held to six numeric characters by
 * the filter and input type. The TextWatcher checks the length after every change and tells the
 * listener.
 */
package cn.meldaTec.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A six-digit password field drawn as six boxes with a dot for each digit typed. The listener
 * hears onFinish with the digits when the sixth is typed, and undone while fewer are there.
 */
class CEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnFinishListener {
        fun onFinish(msg: String)

        fun undone()
    }

    private val length = 6
    private var listener: OnFinishListener? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.parseColor("#CCCCCC")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#333333") }
    private val box = RectF()

    init {
        // Numeric password variation: the keyboard offers digits and the text is masked.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // LengthFilter cuts any input, pasted text included, to six characters, so the length
        // check below can only meet six exactly.
        filters = arrayOf(InputFilter.LengthFilter(length))
        isCursorVisible = false
        background = null
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // undone fires on every change short of six, each deletion and the first keystroke
                // included; retyping the sixth digit after a deletion calls onFinish again.
                if (text.length == length) listener?.onFinish(text) else listener?.undone()
            }
        })
    }

    fun setOnFinishListener(listener: OnFinishListener) {
        this.listener = listener
    }

    /**
     * super.onDraw is never called, so the typed characters themselves are not drawn, only boxes
     * and dots.
     */
    override fun onDraw(canvas: Canvas) {
        // Example: width 300 gives boxWidth 50; with height 60 each dot has radius 50 / 8 = 6.25.
        val boxWidth = width.toFloat() / length
        val typed = text?.length ?: 0
        for (i in 0 until length) {
            box.set(i * boxWidth, 0f, (i + 1) * boxWidth, height.toFloat())
            // Insetting by the stroke width keeps each border inside its own box, so neighbouring
            // borders don't overlap and the outer edges aren't clipped.
            box.inset(borderPaint.strokeWidth, borderPaint.strokeWidth)
            canvas.drawRect(box, borderPaint)
            if (i < typed) canvas.drawCircle(box.centerX(), box.centerY(), minOf(boxWidth, height.toFloat()) / 8, dotPaint)
        }
    }
}

/*
 * Detects, hides and shows the soft keyboard for an activity through InputMethodManager. Detection
 * compares the decor view's height with the bottom of the visible window frame.
 */
package cn.meldaTec.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object SoftKeyboardUtils {

    /**
     * True when the visible part of the window is more than a quarter shorter than the screen,
     * which is the room the soft keyboard takes.
     */
    fun isSoftShowing(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val screenHeight = decorView.height
        // A height of 0 means the decor view has not been laid out yet, so no keyboard is
        // reported.
        if (screenHeight == 0) return false
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        return screenHeight - rect.bottom > screenHeight / 4
    }

    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view, the decor view's window token is used; it belongs to the same
        // window.
        val view = activity.currentFocus ?: activity.window.decorView
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInputFromWindow(activity: Activity, editText: EditText, delay: Long = 0L) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // The show request is posted after delay ms so that requestFocus can take effect first;
        // with a delay of 0 it still waits for the next turn of the message loop.
        editText.postDelayed({
            inputMethodManager(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

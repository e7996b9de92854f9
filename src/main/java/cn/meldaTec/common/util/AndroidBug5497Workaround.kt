/*
 * Attaches a global-layout listener to the first child of the activity's content frame. On each
 * layout pass where the bottom of the visible window frame has moved, the listener resizes that
 * child to the visible height or the full root height, requests layout and reports the keyboard
 * state.
 */
package cn.meldaTec.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps an input above the soft keyboard in a full-screen window: shrinks the content to the
 * visible height while the keyboard shows and tells the listener.
 */
class AndroidBug5497Workaround private constructor(activity: Activity, private val listener: OnKeyBoardListener) {

    companion object {
        fun assistActivity(activity: Activity, listener: OnKeyBoardListener) {
            // The new instance need not be stored, because the layout listener it registers holds
            // it.
            AndroidBug5497Workaround(activity, listener)
        }
    }

    interface OnKeyBoardListener {
        fun onVisible(isVisible: Boolean, keyBoardHeight: Int)
    }

    private val childOfContent: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private val frameLayoutParams = childOfContent.layoutParams
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val rect = Rect()
        childOfContent.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom
        // Passes where the visible bottom is unchanged return early, so the listener and
        // requestLayout run once per change.
        if (usableHeightNow == usableHeightPrevious) return
        val usableHeightSansKeyboard = childOfContent.rootView.height
        val heightDifference = usableHeightSansKeyboard - usableHeightNow
        // The keyboard counts as shown when more than a quarter of the root is hidden. For
        // example, with a 2000 px root and a visible bottom of 1200, the difference is 800, which
        // is more than 500. The height becomes 1200 and onVisible(true, 800) is called.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            listener.onVisible(true, heightDifference)
        } else {
            frameLayoutParams.height = usableHeightSansKeyboard
            listener.onVisible(false, 0)
        }
        childOfContent.requestLayout()
        usableHeightPrevious = usableHeightNow
    }
}

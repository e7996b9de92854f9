package cn.meldaTec.lib.widget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down on a "send code" TextView: while running it shows the seconds left, is disabled and
 * takes tickColor; at the end it offers to send again, enabled, in finishColor.
 */
class CountDown @JvmOverloads constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView,
    private val finishColor: Int? = null,
    private val tickColor: Int? = null
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        textView.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
        tickColor?.let { textView.setTextColor(it) }
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.text = "重新获取"
        finishColor?.let { textView.setTextColor(it) }
    }
}

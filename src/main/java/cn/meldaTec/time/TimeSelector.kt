package cn.meldaTec.time

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a date between startDate and endDate ("yyyy-MM-dd HH:mm") and hands it to the handler in
 * the same form. In MODE.YMD only the date is picked; the time of day is 00:00.
 */
class TimeSelector(
    private val context: Context,
    private val handler: ResultHandler,
    private val startDate: String,
    private val endDate: String
) {

    enum class MODE { YMD }

    fun interface ResultHandler {
        fun handle(time: String)
    }

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private var mode = MODE.YMD

    fun setMode(mode: MODE) {
        this.mode = mode
    }

    fun show() {
        val now = Calendar.getInstance()
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.set(year, month, day, 0, 0, 0)
            handler.handle(format.format(picked.time))
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        format.parse(startDate)?.let { dialog.datePicker.minDate = it.time }
        format.parse(endDate)?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }
}

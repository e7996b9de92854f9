/*
 * Builds a non-cancellable dialog from layout_load_dialog; when the application context implements
 * IBodeLib, its colours and text restyle the box with an 8 dp rounded background. setLoadMessage
 * replaces the text and returns the dialog for chaining.
 */
package cn.meldaTec.lib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.IBodeLib
import net.kantan.lib.R

/**
 * A modal loading box: a spinner and a message, coloured by the application when it is an
 * IBodeLib.
 */
class LoadDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    private val messageTV: TextView

    init {
        setContentView(R.layout.layout_load_dialog)
        // Neither the back key nor a tap outside closes it, so it must be dismissed from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        messageTV = findViewById(R.id.loadDialogTV)
        val bodeLib = context.applicationContext as? IBodeLib<*>
        if (bodeLib != null) {
            val background = GradientDrawable()
            background.cornerRadius = UIUtil.dp2px(8f)
            background.setColor(bodeLib.progressBgColor())
            findViewById<android.view.View>(R.id.loadDialogLL).background = background
            messageTV.setTextColor(bodeLib.reloadTextColor())
            messageTV.text = bodeLib.reloadText()
        }
    }

    fun setLoadMessage(message: String): LoadDialog {
        messageTV.text = message
        return this
    }
}

/*
 * A base dialog fragment that inflates a data-binding layout into an untitled dialog with a
 * transparent background and full width. onCreate sets the style. onCreateView inflates the
 * binding and applies the subclass's window animation. onActivityCreated calls initView and then
 * trySetupData, and onStart sets the window background, gravity and width.
 */
package cn.meldaTec.lib.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import net.kantan.lib.R

abstract class BaseDialogFragment<BD : ViewDataBinding> : DialogFragment(), View.OnClickListener {

    /**
     * Null until onCreateView inflates the layout.
     */
    var mBD: BD? = null

    protected abstract fun getRootViewId(): Int

    protected abstract fun getDialogGravity(): Int

    /**
     * 动画风格
     */
    protected abstract fun getWindowAnimation(): Int

    /*====生命周期方法====*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBD = DataBindingUtil.inflate<BD>(inflater, getRootViewId(), container, false)
        // Assumes the fragment is shown as a dialog; if dialog is null, the !! throws.
        dialog!!.window!!.setWindowAnimations(getWindowAnimation())
        return mBD!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs first, so views are ready when trySetupData fills them.
        initView()
        trySetupData()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // A transparent background lets the layout's own background and shape show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params = window.attributes
        params.gravity = getDialogGravity()
        // Only the width is forced, while the height keeps the window's current value.
        params.width = WindowManager.LayoutParams.MATCH_PARENT//MATCH_PARENT
        window.attributes = params
    }

    protected open fun initView() {

    }

    protected abstract fun trySetupData()

    override fun onClick(v: View) {

    }
}

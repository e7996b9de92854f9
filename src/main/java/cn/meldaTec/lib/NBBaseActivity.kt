/*
 * Builds each screen inside one shared frame that holds the navigation bar and a content slot.
 * setupContentView inflates the frame, looks up the bar views, pads the bar by the status bar
 * height and inflates the subclass layout into the slot. trySetupData is final and hands over to
 * initNavigationBar() and then to the no-argument onCreate(). Subclasses set up the bar in the
 * first and load their data in the second. Bar buttons report clicks through CALLBACKImpl, whose
 * run receives true and the clicked view.
 */
package cn.meldaTec.lib

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.lib.mvp.impl.Presenter
import net.kantan.lib.R

/**
 * A BaseActivity whose layout (BD) sits under a navigation bar: a title, a left image button and
 * a right image or text button, with an optional line below. After the BaseActivity steps it
 * runs initNavigationBar(), then onCreate().
 */
abstract class NBBaseActivity<BD : ViewDataBinding, P : Presenter<*, *, *>> : BaseActivity<P>() {

    private lateinit var navBarRL: View
    private lateinit var navTitleTV: TextView
    private lateinit var navLeftIV: ImageView
    private lateinit var navRightIV: ImageView
    private lateinit var navRightTV: TextView
    private lateinit var navLineV: View

    override fun setupContentView() {
        // The bar views are looked up by id in this frame layout, so they exist only after this
        // call; the setters below must not run before setupContentView.
        setContentView(R.layout.layout_nav_bar_frame)
        navBarRL = findViewById(R.id.navBarRL)
        navTitleTV = findViewById(R.id.navTitleTV)
        navLeftIV = findViewById(R.id.navLeftIV)
        navRightIV = findViewById(R.id.navRightIV)
        navRightTV = findViewById(R.id.navRightTV)
        navLineV = findViewById(R.id.navLineV)
        // The window draws under the transparent status bar set in BaseActivity, so the top
        // padding keeps the bar content below it. A 72 px status bar gives 72 px of padding.
        navBarRL.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0)
        // Attaching to navContentFL puts the subclass layout below the bar. The binding that is
        // returned is not kept here.
        DataBindingUtil.inflate<BD>(layoutInflater, getRootViewId(), findViewById<FrameLayout>(R.id.navContentFL), true)
    }

    /**
     * This method is final so the bar is always set up before the subclass's onCreate() runs.
     */
    final override fun trySetupData() {
        initNavigationBar()
        onCreate()
    }

    protected abstract fun initNavigationBar()

    protected abstract fun onCreate()

    fun setNavigationTitle(title: String, leftIconRes: Int = -1) {
        navTitleTV.text = title
        // The value -1 means no left button. Any other resource becomes a left button that calls
        // finishAct().
        if (leftIconRes != -1) {
            setNavigationLeftImageButton(leftIconRes, CALLBACKImpl { _, _ -> finishAct() })
        }
    }

    fun setNavTitleAlpha(alpha: Float) {
        navTitleTV.alpha = alpha
    }

    fun setNavTitleAlphaChange(alpha: Float) {
        // Animates from the current alpha to the target over 200 ms, whereas setNavTitleAlpha
        // changes it at once.
        navTitleTV.animate().alpha(alpha).setDuration(200).start()
    }

    fun setNavigationBarBackground(color: Int) {
        navBarRL.setBackgroundColor(color)
    }

    fun setNavVisibilityLine() {
        navLineV.visibility = View.VISIBLE
    }

    fun setNavVisibilityNotLine() {
        navLineV.visibility = View.GONE
    }

    fun setNavigationLeftImageButton(iconRes: Int, callback: CALLBACKImpl<Any>) {
        navLeftIV.setImageResource(iconRes)
        navLeftIV.visibility = View.VISIBLE
        // Each call replaces the earlier click listener. The callback receives true and the
        // clicked view.
        navLeftIV.setOnClickListener { callback.run(true, it) }
    }

    fun setNavigationRightImageButton(iconRes: Int, callback: CALLBACKImpl<Any>) {
        navRightIV.setImageResource(iconRes)
        navRightIV.visibility = View.VISIBLE
        navRightIV.setOnClickListener { callback.run(true, it) }
    }

    fun setNavigationRightButtonText(text: String, callback: CALLBACKImpl<Any>? = null) {
        navRightTV.text = text
        navRightTV.visibility = View.VISIBLE
        // A null callback leaves any earlier click listener on the text button in place.
        callback?.let { setNavRightButtonClick(it) }
    }

    /** A text button with an icon before the text; iconRes -1 for none. */
    fun setNavigationRightButton(text: String, iconRes: Int, callback: CALLBACKImpl<Any>) {
        val icon = if (iconRes == -1) null else ContextCompat.getDrawable(this, iconRes)
        // With iconRes -1, null clears an icon set by an earlier call.
        navRightTV.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        setNavigationRightButtonText(text, callback)
    }

    fun setNavigationRightButtonColor(color: Int) {
        navRightTV.setTextColor(color)
    }

    fun setNavRightButtonEnable(isEnable: Boolean) {
        // While disabled, the text view no longer delivers clicks to its listener.
        navRightTV.isEnabled = isEnable
    }

    fun setNavRightButtonClick(callback: CALLBACKImpl<Any>) {
        navRightTV.setOnClickListener { callback.run(true, it) }
    }
}

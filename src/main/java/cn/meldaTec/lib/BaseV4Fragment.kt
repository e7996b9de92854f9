/*
 * The presenter is made in onViewCreated from the FgPresenter type argument and given this
 * fragment and the app's request API. The subclass hooks run only after that. Destroying the view
 * unregisters from the EventBus and disposes and destroys the presenter, so each new view gets a
 * new presenter. The spinner and content visibility are driven only by setContentShown.
 */
package cn.meldaTec.lib

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.meldaTec.lib.mvp.impl.FgPresenter
import org.greenrobot.eventbus.EventBus

/**
 * A fragment of activity A with its layout (BD) and presenter P, made from the type argument.
 * Its content shows a spinner until setContentShown(true). After the view is made it runs init(),
 * initView(), then trySetupData(savedInstanceState).
 */
abstract class BaseV4Fragment<BD : ViewDataBinding, P : FgPresenter<*, *, *, *>, A : IActivity> : Fragment(), View.OnClickListener {

    private lateinit var mPresenter: P
    private lateinit var mContentView: View
    private lateinit var mProgressView: View
    private var isBindingBus = false

    protected abstract fun getRootViewId(): Int

    open fun init() {}

    protected abstract fun initView()

    protected abstract fun trySetupData(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The FrameLayout root lets the spinner sit over the data-bound layout, centred, without
        // the subclass layout knowing about it.
        val root = FrameLayout(inflater.context)
        DataBindingUtil.inflate<BD>(inflater, getRootViewId(), root, true)
        // The inflated layout is the root's first child because the spinner is added after it.
        // INVISIBLE keeps the layout's size while it is hidden.
        mContentView = root.getChildAt(0)
        mContentView.visibility = View.INVISIBLE
        mProgressView = ProgressBar(inflater.context)
        root.addView(mProgressView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created here rather than in onCreate, so it exists only while a view
        // does. Calling onPresenter() before this point throws, because the field is lateinit.
        mPresenter = createPresenter()
        init()
        initView()
        trySetupData(savedInstanceState)
    }

    private fun createPresenter(): P {
        val presenter = newTypeArgument<P>(this, FgPresenter::class.java)
        presenter.init(this, BodeLib.instance.requestAPI())
        return presenter
    }

    fun onPresenter(): P = mPresenter

    /** Shows the content (true) or the loading spinner (false). */
    fun setContentShown(isShown: Boolean) {
        // The spinner becomes GONE so it leaves the layout once the content shows.
        mContentView.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
        mProgressView.visibility = if (isShown) View.GONE else View.VISIBLE
    }

    /** Registers this fragment on the EventBus until its view is destroyed. */
    fun setBindingBus(isBinding: Boolean) {
        if (isBinding && !isBindingBus) EventBus.getDefault().register(this)
        if (!isBinding && isBindingBus) EventBus.getDefault().unregister(this)
        // Registration changes only when the state changes, so repeated calls never register
        // twice, which EventBus would reject with an exception.
        isBindingBus = isBinding
    }

    fun curContext(): Context = requireContext()

    @Suppress("UNCHECKED_CAST")
    fun curActivity(): A = requireActivity() as A

    override fun onClick(v: View) {}

    override fun onDestroyView() {
        setBindingBus(false)
        // This guard covers a view destroyed before the presenter was made.
        if (this::mPresenter.isInitialized) {
            mPresenter.dispose()
            mPresenter.onDestroy()
        }
        super.onDestroyView()
    }
}

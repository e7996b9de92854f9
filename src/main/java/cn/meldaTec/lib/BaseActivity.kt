package cn.meldaTec.lib

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import cn.meldaTec.lib.mvp.impl.Presenter
import cn.meldaTec.lib.widget.LoadDialog
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * A new instance of the type argument of owner's generic superclass that is a `bound` class
 * (how screens make their presenters).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> newTypeArgument(owner: Any, bound: Class<*>): T {
    val type = owner.javaClass.genericSuperclass as ParameterizedType
    val argument = type.actualTypeArguments.first { it is Class<*> && bound.isAssignableFrom(it) }
    return (argument as Class<*>).newInstance() as T
}

/**
 * An activity with its presenter P, made from the type argument and started with the app's
 * request API. onCreate runs: content view, init(), initView(), initRecView(), trySetupData().
 * The window draws under a transparent status bar; tryStatusBarContent() true gives it dark
 * icons.
 */
abstract class BaseActivity<P : Presenter<*, *, *>> : IActivity(), View.OnClickListener {

    private lateinit var mPresenter: P
    private var mLoadDialog: LoadDialog? = null
    private var isBindingBus = false

    override val session: String = javaClass.name + "@" + System.identityHashCode(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setupContentView()
        mPresenter = createPresenter()
        init()
        initView()
        initRecView()
        trySetupData()
    }

    protected abstract fun getRootViewId(): Int

    protected open fun setupContentView() {
        setContentView(getRootViewId())
    }

    open fun init() {}

    open fun initView() {}

    open fun initRecView() {}

    protected abstract fun trySetupData()

    /** True for dark status bar icons over a light screen. */
    open fun tryStatusBarContent(): Boolean = false

    private fun initStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (tryStatusBarContent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    @Suppress("UNCHECKED_CAST")
    private fun createPresenter(): P {
        val presenter = newTypeArgument<P>(this, Presenter::class.java)
        (presenter as Presenter<*, *, IActivity>).init(this, BodeLib.instance.requestAPI())
        return presenter
    }

    fun onPresenter(): P = mPresenter

    /** Registers this activity on the EventBus until it is destroyed. */
    fun setBindingBus(isBinding: Boolean) {
        if (isBinding && !isBindingBus) EventBus.getDefault().register(this)
        if (!isBinding && isBindingBus) EventBus.getDefault().unregister(this)
        isBindingBus = isBinding
    }

    override fun curActivity(): IActivity = this

    override fun actCache(): ActivityCache = ActivityCache.getInstance()

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(message: String) {
        if (isFinishing) return
        if (mLoadDialog == null) mLoadDialog = LoadDialog(this)
        mLoadDialog!!.setLoadMessage(message).show()
    }

    override fun dismissLoading() {
        mLoadDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun addAction(vararg actions: String) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        dismissLoading()
        setBindingBus(false)
        if (this::mPresenter.isInitialized) {
            mPresenter.dispose()
            mPresenter.onDestroy()
        }
        super.onDestroy()
    }
}

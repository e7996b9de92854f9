package cn.meldaTec.lib.mvp.impl

import androidx.fragment.app.Fragment
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.BaseObserver
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.IActivity
import cn.meldaTec.lib.newTypeArgument
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The presenter of a BaseV4Fragment F inside activity A; its model M is made from the type
 * argument like Presenter's. (F is bounded by Fragment: a bound back to BaseV4Fragment would
 * loop, which Kotlin refuses.)
 */
abstract class FgPresenter<S, M : Model<*>, A : IActivity, F : Fragment> {

    private var mBodeFg: F? = null
    private var mBodeUI: A? = null
    private var mBodeMO: M? = null
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    fun init(fragment: BaseV4Fragment<*, *, *>, service: IRetrofitService<*>) {
        mBodeFg = fragment as F
        mBodeUI = fragment.requireActivity() as A
        mBodeMO = newTypeArgument<M>(this, Model::class.java)
        mBodeMO!!.init(mBodeUI!!, service)
    }

    /**
     * On success callBack gets the whole Result (payload in rows); on error errorBack gets the
     * message.
     */
    protected fun <T> onBaseObserver(isShowDialog: Boolean = false, callBack: CALLBACKImpl<Result<T>>? = null,
                                     errorBack: CALLBACKImpl<String>? = null): BaseObserver<T> {
        return object : BaseObserver<T>(mBodeUI, null, isShowDialog) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                disposables.add(d)
            }

            override fun onSuccess(model: Result<T>) {
                callBack?.run(true, model)
            }

            override fun onError(code: Int, responseCode: String, message: String) {
                errorBack?.run(false, message)
            }
        }
    }

    fun onBodeFg(): F = mBodeFg!!

    fun onBodeUI(): A = mBodeUI!!

    protected fun onBodeModel(): M = mBodeMO!!

    /** Cancels the requests still running, so no answer reaches a destroyed view. */
    fun dispose() {
        disposables.clear()
    }

    fun onDestroy() {
        mBodeMO?.onDestroy()
        mBodeMO = null
    }
}

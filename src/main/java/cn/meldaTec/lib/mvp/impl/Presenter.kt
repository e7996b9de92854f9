/*
 * A base MVP presenter that ties one view to a service wrapper, a Gson, an ACache for the view's
 * activity and a model object built by reflection. init stores the view and service, creates Gson
 * and the cache, builds the model, then calls initEnd. The onBaseObserver overloads build
 * BaseObserver objects that pass success and error to callbacks. Disposables are collected lazily
 * and cleared by dispose, and onDestroy releases the cache, Gson and model. init must run before
 * the getters, onBaseObserver or postBroadcast, because they unwrap the view or model with !!.
 */
package cn.meldaTec.lib.mvp.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.meldaTec.common.model.Action
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.BaseObserver
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.tool.ACache
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.lib.IActivity
import cn.meldaTec.lib.mvp.IContract
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.lang.reflect.ParameterizedType

/**
 * Description      Presenter抽象类
 */

abstract class Presenter<IREQUESTSERVICE, M : Model<*>, IVIEW : IActivity> : IContract.IPresenter {

    /**
     * Set only by init; onBodeUI unwraps it with !!, so it throws NullPointerException until init
     * has run.
     */
    private var mBodeUI: IVIEW? = null
    private var mBodeGSON: Gson? = null
    /**
     * Stays null if reflection in initModel fails, and is cleared by onDestroy.
     */
    private var mBodeMO: M? = null

    /**
     * Created on the first addDisposable and set back to null by dispose, so a later add starts a
     * fresh container.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var mBodeACAche: ACache? = null
    protected var bodeServer: IRetrofitService<*>? = null

    /**
     * Leaves every field null; the caller must call init before using the presenter.
     */
    constructor() {}
    constructor(bodeUI: IVIEW, bodeServer: IRetrofitService<*>) {
        init(bodeUI, bodeServer)
    }

    /*====初始化====*/

    fun init(bodeUI: IVIEW, bodeServer: IRetrofitService<*>) {
        this.mBodeUI = bodeUI
        this.bodeServer = bodeServer
        this.mBodeGSON = Gson()
        // The cast requires curActivity to return a Context, such as an Activity.
        mBodeACAche = ACache[bodeUI.curActivity() as Context]
        initModel(bodeUI, bodeServer)
        // initEnd runs last, so a subclass hook can use the view, service, Gson, cache and model.
        initEnd()
    }

    /**
     * 初始化Model
     */
    private fun initModel(bodeUI: IVIEW, service: IRetrofitService<*>) {
        //getGenericSuperclass获得带有泛型的父类
        val type = javaClass.genericSuperclass as ParameterizedType
        //ParameterizedType参数化类型，即泛型
        val modelClass = type.actualTypeArguments[1]

        try {
            // newInstance needs an accessible no-argument constructor; the two caught exceptions
            // are printed and leave mBodeMO null.
            mBodeMO = (modelClass as Class<*>).newInstance() as M
            if (mBodeMO != null) mBodeMO!!.init(bodeUI.curActivity() as Activity, service)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }

    }

    //⌟ BaseSubscriber:精简if语句
    protected fun <T> onBaseObserver(isShowDialog: Boolean, successBack: CALLBACKImpl<Result<T>>): BaseObserver<T> {
        return onBaseObserver(isShowDialog, "加载中~", successBack)
    }
    //⌟ BaseSubscriber:精简if语句
    protected fun <T> onBaseObserver(isShowDialog: Boolean, message: String, successBack: CALLBACKImpl<Result<T>>?): BaseObserver<T> {
        // Success and error both go to one callback. The Boolean tells them apart, and on error
        // the result has no rows and carries the error code and message.
        return object : BaseObserver<T>(onBodeUI().curActivity(), message, isShowDialog) {
            override fun onSuccess(model: Result<T>) {
                successBack?.run(true, model)
            }

            override fun onError(code: Int, responseCode: String, message: String) {
                successBack?.run(false, Result(code, message, null))
            }
        }
    }
    //⌟ BaseSubscriber:精简if语句
    protected fun <T> onBaseObserver(isShowDialog: Boolean = false, isErrorBus: Boolean = false, message: String? = "加载中~"
                      , resultCALLBACK: CALLBACKImpl<Result<T>>? = null, errorCALLBACK: CALLBACKImpl<String>? = null): BaseObserver<T> {
        // Errors go only to errorCALLBACK, with the message as the value; resultCALLBACK is not
        // called on error.
        return object : BaseObserver<T>(onBodeUI().curActivity(), message, isShowDialog, isErrorBus) {
            override fun onSuccess(model: Result<T>) {
                if (resultCALLBACK != null)
                    resultCALLBACK.run(true, model)
            }

            override fun onError(code: Int, responseCode: String, message: String) {
                if (errorCALLBACK != null)
                    errorCALLBACK.run(false, message)
            }
        }
    }

    /*====广播相关====*/

    override fun postBroadcast(session: String, action: String, result: Result<*>?) {
        // Any action that StringUtil.isEmpty reports as empty stops here with a RuntimeException.
        if (StringUtil.isEmpty(action)) throw RuntimeException("无广播Action")
        val intent = Intent()
        intent.action = action
        if (result != null) {
            // The Result object must implement Serializable, or this cast throws
            // ClassCastException.
            intent.putExtra(Action.RESULT, result as Serializable)
        }
        // The session is attached even when there is no result.
        intent.putExtra(Action.SESSION, session)

        // LocalBroadcastManager delivers only to receivers in this process.
        LocalBroadcastManager.getInstance(mBodeUI!!.curContext()).sendBroadcast(intent)
    }

    /**
     * 监听在Activity的onActivityResult回调中
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /*====销毁派发重写调用相关====*/

    override fun dispose() {
        if (compositeDisposable != null) {
            // RxJava disposes anything added to an already disposed CompositeDisposable, so the
            // field is nulled to let addDisposable make a new one.
            compositeDisposable!!.dispose()
            compositeDisposable = null
        }
    }

    internal fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
        compositeDisposable!!.add(disposable)
    }

    /**
     * Does not call dispose or clear the view, so subscriptions stay active until dispose is
     * called separately.
     */
    override fun onDestroy() {
        mBodeACAche = null
        mBodeGSON = null
        // 销毁Model
        if (mBodeMO != null) mBodeMO!!.onDestroy()
        mBodeMO = null
    }

    /*====公开get方法====*/

    protected fun onBodeGson(): Gson? {
        return mBodeGSON
    }

    protected fun onBodeACAche(): ACache? {
        return mBodeACAche
    }

    /**
     * Throws NullPointerException before init, after a failed model construction, or after
     * onDestroy.
     */
    protected fun onBodeModel(): M {
        return mBodeMO!!
    }

    protected val onBodeModel: M get() = onBodeModel()

    fun onBodeUI(): IVIEW {
        return mBodeUI!!
    }

    val onBodeUI: IVIEW get() = onBodeUI()

    /**
     * Hook at the end of init; empty by default.
     */
    open fun initEnd() {}

}

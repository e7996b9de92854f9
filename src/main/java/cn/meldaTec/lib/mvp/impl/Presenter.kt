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
     * Set only by init(); stays null until then, so onBodeUI() throws if called earlier.
     */
    private var mBodeUI: IVIEW? = null
    private var mBodeGSON: Gson? = null
    private var mBodeMO: M? = null

    private var compositeDisposable: CompositeDisposable? = null
    private var mBodeACAche: ACache? = null
    protected var bodeServer: IRetrofitService<*>? = null

    /**
     * Leaves every field null; init() must be called before anything else is used.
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
        // The cache and Gson are ready before initModel and initEnd, so overrides of initEnd can
        // use them.
        mBodeACAche = ACache[bodeUI.curActivity() as Context]
        initModel(bodeUI, bodeServer)
        // Runs last, after the model has been created and initialised.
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
            // M needs a public no-argument constructor. If creation fails, mBodeMO stays null and
            // onBodeModel() throws later.
            mBodeMO = (modelClass as Class<*>).newInstance() as M
            if (mBodeMO != null) mBodeMO!!.init(bodeUI.curActivity() as Activity, service)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }

    }

    //⌟ BaseSubscriber:精简if语句
    protected fun <T> onBaseObserver(isShowDialog: Boolean, successBack: CALLBACKImpl<T>): BaseObserver<T> {
        return onBaseObserver(isShowDialog, "加载中~", successBack)
    }
    //⌟ BaseSubscriber:精简if语句
    protected fun <T> onBaseObserver(isShowDialog: Boolean, message: String, successBack: CALLBACKImpl<T>?): BaseObserver<T> {
        // Success and error both go to one callback. The Boolean tells them apart, and on error
        // the model is null and the text is the error message.
        return object : BaseObserver<T>(onBodeUI().curActivity(), message, isShowDialog) {
            override fun onSuccess(model: T?) {
                successBack?.callback(model, true, "")
            }

            override fun onError(code: Int, responseCode: String, message: String) {
                successBack?.callback(null, false, message)
            }
        }
    }
    //⌟ BaseSubscriber:精简if语句
    protected fun <T> onBaseObserver(isShowDialog: Boolean = false, isErrorBus: Boolean = false, message: String = "加载中~"
                      , successBack: CALLBACKImpl<T>? = null, errorBack: CALLBACKImpl<String>? = null): BaseObserver<T> {
        // Errors go only to errorBack, with the message as both the value and the text;
        // successBack is not called on error.
        return object : BaseObserver<T>(onBodeUI().curActivity(), message, isShowDialog, isErrorBus) {
            override fun onSuccess(model: T?) {
                if (successBack != null)
                    successBack.callback(model, true, "")
            }

            override fun onError(code: Int, responseCode: String, message: String) {
                if (errorBack != null)
                    errorBack.callback(message, false, message)
            }
        }
    }

    /*====广播相关====*/

    override fun postBroadcast(session: String, action: String, result: Result<*>?) {
        // An empty action throws before any intent is built.
        if (StringUtil.isEmpty(action)) throw RuntimeException("无广播Action")
        val intent = Intent()
        intent.action = action
        if (result != null) {
            // The cast throws ClassCastException unless the runtime object implements
            // Serializable.
            intent.putExtra(Action.RESULT, result as Serializable)
        }
        intent.putExtra(Action.SESSION, session)

        // A local broadcast reaches only receivers registered in this process.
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
            compositeDisposable!!.dispose()
            // Nulled because a disposed CompositeDisposable disposes anything added later;
            // addDisposable then creates a fresh one.
            compositeDisposable = null
        }
    }

    internal fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
        compositeDisposable!!.add(disposable)
    }

    /**
     * Subscriptions are not cleared here; dispose() does that.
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
     * Throws if init() never ran, model creation failed, or onDestroy() has run.
     */
    protected fun onBodeModel(): M {
        return mBodeMO!!
    }

    fun onBodeUI(): IVIEW {
        return mBodeUI!!
    }

    open fun initEnd() {}

}

package cn.meldaTec.common.request

import android.app.Activity
import cn.meldaTec.common.model.Result
import cn.meldaTec.lib.widget.LoadDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Routes an API answer: code 200 goes to onSuccess; any other code, and a failed request, go to
 * onError. Code 401 (login no longer valid) also posts "LOGIN_ERROR" on the EventBus, which the
 * main screens answer by going back to login; with isErrorBus every error message is posted too.
 * With isShowDialog a loading dialog shows from subscription until the request ends.
 */
abstract class BaseObserver<T> @JvmOverloads constructor(
    private val activity: Activity?,
    private val message: String?,
    private val isShowDialog: Boolean,
    private val isErrorBus: Boolean = false
) : Observer<Result<T>> {

    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_LOGIN_INVALID = 401
        const val LOGIN_ERROR = "LOGIN_ERROR"
    }

    private var loadDialog: LoadDialog? = null

    override fun onSubscribe(d: Disposable) {
        if (isShowDialog && activity != null && !activity.isFinishing) {
            loadDialog = LoadDialog(activity).setLoadMessage(message ?: "加载中~")
            loadDialog!!.show()
        }
    }

    override fun onNext(result: Result<T>) {
        if (result.code == CODE_SUCCESS) {
            onSuccess(result)
        } else {
            fail(result.code, result.code.toString(), result.message ?: "请求失败(${result.code})")
        }
    }

    override fun onError(e: Throwable) {
        dismissDialog()
        if (e is HttpException) {
            fail(e.code(), e.code().toString(), "服务器异常(${e.code()})")
        } else {
            fail(-1, e.javaClass.simpleName, "网络连接失败")
        }
    }

    override fun onComplete() {
        dismissDialog()
    }

    private fun fail(code: Int, responseCode: String, message: String) {
        if (code == CODE_LOGIN_INVALID) EventBus.getDefault().post(LOGIN_ERROR)
        if (isErrorBus) EventBus.getDefault().post(message)
        onError(code, responseCode, message)
    }

    private fun dismissDialog() {
        loadDialog?.let { if (it.isShowing && activity?.isDestroyed == false) it.dismiss() }
        loadDialog = null
    }

    abstract fun onSuccess(model: Result<T>)

    abstract fun onError(code: Int, responseCode: String, message: String)
}

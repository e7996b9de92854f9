package cn.meldaTec.lib.mvp

import android.content.Context
import android.content.Intent
import cn.meldaTec.common.model.Result
import cn.meldaTec.lib.ActivityCache

/**
 * The two sides of a screen: the view (an activity) and the presenter behind it.
 */
interface IContract {

    interface IView<T> {
        /** Tells this screen's broadcasts from other screens' ones. */
        val session: String

        fun curIntent(): Intent

        fun curContext(): Context

        fun curActivity(): T?

        fun actCache(): ActivityCache

        fun finishAct()

        fun showToast(message: String)

        fun showLoading(message: String)

        fun dismissLoading()

        /** Receives the presenters' local broadcasts with these actions. */
        fun addAction(vararg actions: String)
    }

    interface IPresenter {
        fun postBroadcast(session: String, action: String, result: Result<*>?)

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun dispose()

        fun onDestroy()
    }
}

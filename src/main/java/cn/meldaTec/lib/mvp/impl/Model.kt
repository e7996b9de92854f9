package cn.meldaTec.lib.mvp.impl

import android.app.Activity
import cn.meldaTec.common.request.IRetrofitService

/**
 * A screen's data source. The presenter creates it with no arguments, then calls init() with its
 * activity and the app's request API.
 */
abstract class Model<S> {

    private var mService: IRetrofitService<*>? = null

    @Suppress("UNUSED_PARAMETER")
    fun init(activity: Activity, service: IRetrofitService<*>) {
        mService = service
    }

    @Suppress("UNCHECKED_CAST")
    protected fun onBodeServer(): IRetrofitService<S> = mService as IRetrofitService<S>

    open fun onDestroy() {
        mService = null
    }
}

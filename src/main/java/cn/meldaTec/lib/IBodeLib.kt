package cn.meldaTec.lib

import cn.meldaTec.common.request.IRetrofitService

/**
 * What the application supplies to the library: its activity cache, request API, debug flag and
 * the colours and text of the loading views.
 */
interface IBodeLib<S> {
    fun actCache(): ActivityCache

    fun requestAPI(): IRetrofitService<S>

    fun isDebug(): Boolean

    fun barColor(): Int

    fun textColor(): Int

    fun loadBgDrawable(): Int

    fun progressBgColor(): Int

    fun reloadBgDrawable(): Int

    fun reloadTextColor(): Int

    fun reloadText(): String
}

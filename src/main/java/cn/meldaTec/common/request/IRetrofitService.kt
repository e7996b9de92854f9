package cn.meldaTec.common.request

import org.json.JSONObject

/**
 * Builds and caches the app's Retrofit service; a header service sends the given headers on every
 * request.
 */
interface IRetrofitService<T> {
    fun buildService(): T

    fun buildService(url: String?): T

    fun buildHeaderService(header: JSONObject?): T

    fun buildHeaderService(header: JSONObject?, url: String?): T

    fun clear()
}

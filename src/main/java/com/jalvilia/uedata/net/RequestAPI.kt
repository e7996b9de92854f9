/*
 * Builds and caches the Retrofit proxies for IUEService in a single process-wide instance.
 * buildService returns a plain proxy, and buildHeaderService returns one whose requests carry
 * extra headers. Each proxy is rebuilt when a URL is passed in or when ConstUrl.url no longer
 * matches the URL it was built with. clear drops both proxies, so the next call builds new ones.
 */
package com.jalvilia.uedata.net

import android.content.Context
import android.text.TextUtils

import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.request.RetrofitService

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONObject

/**
 * 请求api所属层
 * 作用：统一管理service的构建与缓存
 */
class RequestAPI private constructor(context: Context):IRetrofitService<IUEService>{
    /**
     * Wraps the context given to the first getInstance call, and contexts passed to later calls
     * are ignored.
     */
    private var retrofitService:RetrofitService<IUEService>? =RetrofitService(context)
    private var requestService:IUEService? = null
    private var requestAuthServiceAuth:IUEService? = null

    companion object {
        private var requestAPI: RequestAPI? = null
        @JvmStatic
        fun getInstance(context: Context): RequestAPI {
            // The lock makes concurrent first calls create only one instance.
            synchronized(RequestAPI::class.java) {
                if (requestAPI == null) {
                    requestAPI = RequestAPI(context)
                }
            }
            return requestAPI!!
        }
    }

    /**
     * 自定义路径的service
     */
    private var buildUrl: String? = null

    override fun buildService(): IUEService {
        return buildService(null)
    }

    override fun buildService(url: String?): IUEService {
        var temp: String? = url

        // 传入了路径时总是重新构建
        var refresh = !TextUtils.isEmpty(temp)

        // With no URL, a proxy built earlier is rebuilt only if its URL differs from ConstUrl.url.
        // For example, after buildService(custom), a later buildService() rebuilds the proxy
        // against ConstUrl.url.
        if (!refresh && !TextUtils.isEmpty(buildUrl)) {
            refresh = buildUrl != ConstUrl.url
            temp = ConstUrl.url
        }
        // A non-empty url always forces a new proxy, even when it equals the cached one.
        if (requestService == null || refresh) {
            if(!refresh){
                temp = ConstUrl.url
            }
            buildUrl = temp
            requestService = retrofitService?.buildService(buildUrl!!, IUEService::class.java)
        }
        return requestService!!
    }

    /**
     * 自定义路径的service
     */
    private var buildHeaderUrl: String? = null

    override fun buildHeaderService(header: JSONObject?): IUEService {
        return buildHeaderService(header, null)
    }

    override fun buildHeaderService(header: JSONObject?, url: String?): IUEService {
        // A null header falls back to the plain cached service, so no header proxy is built.
        if (header == null) {
            return buildService(url)
        }
        var temp: String? = url
        var refresh = !TextUtils.isEmpty(temp)
        if (!refresh && !TextUtils.isEmpty(buildHeaderUrl)) {
            refresh = buildHeaderUrl != ConstUrl.url
            temp = ConstUrl.url
        }
        if (requestAuthServiceAuth == null || refresh) {
            if (!refresh) {
                temp = ConstUrl.url
            }
            buildHeaderUrl = temp
            // On every request the interceptor reads the header object captured here and adds each
            // key with its optString value. A different header passed in later is used only when
            // this proxy is rebuilt.
            requestAuthServiceAuth = retrofitService?.buildService(temp!!, IUEService::class.java, object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request().newBuilder()
                    val keys = header.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = header.optString(key)
                        request.addHeader(key, value)
                    }
                    return chain.proceed(request.build())
                }
            })
        }
        return requestAuthServiceAuth!!
    }

    /**
     * 清除缓存的Service
     */
    override fun clear() {
        // With both set to null, the next build call creates new proxies against ConstUrl.url.
        requestService = null
        requestAuthServiceAuth = null
    }


}

/*
 * Builds a Retrofit service for a base URL and an interface type. Each call makes a new OkHttp
 * client with a 15 s connect timeout and a 30 s read timeout, and may add one interceptor. Nothing
 * is cached.
 */
package cn.meldaTec.common.request

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Makes Retrofit services (Gson bodies, RxJava2 calls) over OkHttp. When the application is a
 * CookieJarProvider, its cookie jar is used.
 */
class RetrofitService<T>(context: Context) {

    /**
     * The application context is kept, falling back to the given context, so the CookieJarProvider
     * check tests the Application object rather than an activity.
     */
    private val application: Context = context.applicationContext ?: context

    fun buildService(url: String, service: Class<T>): T = create(url, service, null)

    fun buildService(url: String, service: Class<T>, interceptor: Interceptor): T = create(url, service, interceptor)

    private fun create(url: String, service: Class<T>, interceptor: Interceptor?): T {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        (application as? CookieJarProvider)?.let { client.cookieJar(it.getPersistentCookieJar()) }
        // The interceptor is added only when one is passed; the one-argument buildService passes
        // null.
        interceptor?.let { client.addInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}

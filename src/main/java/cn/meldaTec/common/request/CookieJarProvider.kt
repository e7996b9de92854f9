package cn.meldaTec.common.request

import okhttp3.CookieJar

/**
 * An application that keeps the app's cookies implements this; RetrofitService then sends and
 * stores cookies through it.
 */
interface CookieJarProvider {
    fun getPersistentCookieJar(): CookieJar
}

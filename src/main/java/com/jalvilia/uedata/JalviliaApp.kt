/*
 * Abstract application base that configures the shared library with this app's Retrofit service, a
 * persistent cookie store and UI colours. onCreate builds the cookie jar after the base setup, and
 * getPersistentCookieJar hands that same instance to networking code through CookieJarProvider.
 * Subclasses supply only isDebug.
 */
package com.jalvilia.uedata

import androidx.core.content.ContextCompat

import cn.meldaTec.common.request.CookieJarProvider
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.lib.BodeLib

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.net.RequestAPI

import net.kantan.lib.R

abstract class JalviliaApp : BodeLib<IUEService>(), CookieJarProvider {

    /**
     * lateinit: reading it through getPersistentCookieJar before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cookieJar: PersistentCookieJar

    override fun onCreate() {
        super.onCreate()
        // Cookies are kept in an in-memory SetCookieCache backed by SharedPreferences, so sessions
        // survive app restarts.
        cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(instance))
    }

    override fun trySetupData() {
        TODO("Not yet implemented")
    }

    override fun requestAPI(): IRetrofitService<IUEService> {
        // Unchecked cast of the shared RequestAPI instance to the service type this base is
        // parameterised with.
        return RequestAPI.getInstance(this) as IRetrofitService<IUEService>
    }

    /**
     * Left abstract so each concrete subclass decides debug mode.
     */
    abstract override fun isDebug(): Boolean

    override fun barColor(): Int {
        return getAppColor(R.color.Color333)
    }

    override fun textColor(): Int {
        return getAppColor(R.color.Color333)
    }

    override fun loadBgDrawable(): Int {
        return getAppColor(R.color.colorTheme)
    }

    override fun reloadText(): String {
        // Fixed Chinese loading label.
        return "加载中..."
    }

    override fun progressBgColor(): Int {
        return getAppColor(R.color.ColorWhite)
    }

    override fun reloadTextColor(): Int {
        return getAppColor(R.color.Color333)
    }

    override fun reloadBgDrawable(): Int {
        return getAppColor(R.color.Color333)
    }

    /**
     * Resolves a colour resource to an ARGB int through this context; the colour callbacks above
     * all go through it.
     */
    private fun getAppColor(colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }


    override fun getPersistentCookieJar(): PersistentCookieJar {
        return cookieJar
    }

}

/*
 * Application base class that keeps process-wide state in its companion object: the running
 * instance, screen width and height, and a shared ActivityCache that activities push to and pop
 * from. onCreate must run before any companion helper, because the cache is only assigned there
 * and every helper dereferences it with !!.
 */
package cn.meldaTec.lib

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ScreenUtils
import java.util.EmptyStackException

abstract class BodeLib<IREQUESTSEVICE> : Application(), IBodeLib<IREQUESTSEVICE> {


    companion object {
        var SCREEN_WIDTH = 0
        var SCREEN_HEIGHT = 0

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BodeLib<*>

        fun instance(): BodeLib<*> {
            return instance
        }

        private var mActivityCache: ActivityCache? = null

        fun pushActivity(activity: AppCompatActivity) {
            mActivityCache!!.pushActivity(activity)
        }

        fun popActivity(activity: AppCompatActivity?) {
            if (activity != null) {
                mActivityCache!!.popActivity(activity)
            }
        }

        /**
         * Returns the top cached activity, or null when peek finds the stack empty and throws
         * EmptyStackException.
         */
        fun getPeekContext(): AppCompatActivity? {
            try {
                return mActivityCache!!.peek()
            } catch (e: EmptyStackException) {
                e.printStackTrace()
            }

            return null
        }

        val context: Context?
            get() = getPeekContext()

        /**
         * Recomputes both sizes from the stored instance, so it may only be called after onCreate
         * has set it.
         */
        @JvmStatic
        fun resetSize() {
            SCREEN_WIDTH = ScreenUtils.getScreenWidth(instance)
            SCREEN_HEIGHT = ScreenUtils.getScreenRealHeight(instance)

        }
    }

    override fun actCache(): ActivityCache {
        return mActivityCache!!
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        mActivityCache = ActivityCache.getInstance()
        PreferenceHelper.init(this)
        LogUtils.setDebuggable(isDebug())
        // 获取 分辨率
        SCREEN_WIDTH = ScreenUtils.getScreenWidth(instance)
        SCREEN_HEIGHT = ScreenUtils.getScreenRealHeight(instance)
        // Runs last, so subclass setup sees preferences, the log flag and the screen size already
        // initialised.
        trySetupData()
    }

    abstract fun trySetupData()

    abstract override fun isDebug(): Boolean

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}

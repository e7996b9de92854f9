/*
 * Builder collects the current activity, the target class, optional extras and a finish flag;
 * build() turns them into a Launcher holding a ready Intent, and next() starts it. setCurActivity
 * and setNextActivity must run before build().
 */
package cn.meldaTec.lib.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Opens screens: `ActivityUtil.onBuild().setCurActivity(a).setNextActivity(B::class.java).build().next()`.
 */
object ActivityUtil {

    fun onBuild(): Builder = Builder()

    fun goBack(activity: Activity) {
        activity.finish()
    }

    class Builder {
        private var curActivity: Activity? = null
        private var nextActivity: Class<*>? = null
        private var extras: Bundle? = null
        private var isFinish = false

        fun setCurActivity(activity: Activity?): Builder = apply { curActivity = activity }

        fun setNextActivity(next: Class<*>): Builder = apply { nextActivity = next }

        fun setExtras(extras: Bundle?): Builder = apply { this.extras = extras }

        fun setFinish(isFinish: Boolean): Builder = apply { this.isFinish = isFinish }

        /**
         * Both !! throw NullPointerException when the current activity or the target class was not
         * set; extras go into the Intent only when given.
         */
        fun build(): Launcher = Launcher(curActivity!!, Intent(curActivity, nextActivity!!).apply {
            this@Builder.extras?.let { putExtras(it) }
        }, isFinish)
    }

    class Launcher(private val activity: Activity, private val intent: Intent, private val isFinish: Boolean) {
        /** Starts the next screen, then finishes the current one when asked. */
        fun next() {
            activity.startActivity(intent)
            // finish runs after startActivity, so the current screen closes only once the next one
            // has been requested.
            if (isFinish) activity.finish()
        }
    }
}

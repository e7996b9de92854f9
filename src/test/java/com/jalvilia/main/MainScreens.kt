package com.jalvilia.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import butterknife.internal.DebouncingOnClickListener

import com.example.jalvilia6.StandInApp
import com.jalvilia.main.ui.activity.MainActivity

import java.io.Closeable

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/**
 * Starts the app's screens as Android would: from the manifest's launcher, and each next screen
 * from the intent the last one started. close() destroys them, so none stays on the EventBus.
 */
class MainScreens : Closeable {
    private val started = ArrayList<ActivityController<out Activity>>()

    init {
        // the app's addresses point at the stand-in server before any of its classes read them
        StandInApp.SERVER
        // A device's id: Android answers it from the secure settings also where the app asks the
        // system settings (moved keys); Robolectric's settings don't, so the device is given one.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e8a1c0d2b7f4a93")
        // ButterKnife takes one click until its main-thread re-enable runs; a test that ended
        // before that (its looper is cleared) leaves clicks off in this process.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /** The launcher activity after its 2 s splash: the screen it opened. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return next(splash)
    }

    /** The main screen's me tab, for the seeded user of [phone] logged in, or for a guest. */
    fun meTab(phone: String?): MainActivity {
        val main = if (phone != null) {
            StandInApp.login(phone)
            launch() as MainActivity
        } else {
            val login = launch()
            click(login.findViewById(R.id.loginCheckBox))
            click(login.findViewById(R.id.loginMainTV))
            next(login, MainActivity::class.java)
        }
        click(main.findViewById(R.id.mainBottomMe))
        return main
    }

    /** A plain screen of the app, standing for a caller (another user's page, a group's member). */
    fun host(): Activity = start(Intent(RuntimeEnvironment.getApplication(), Activity::class.java))

    /** The screen that [from] started next, created and shown. */
    fun next(from: Activity): Activity = start(nextScreen(from)!!)

    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val screen = next(from)
        assertEquals(type.name, screen.javaClass.name)
        return type.cast(screen)
    }

    /** The class name of the screen that [from] started next, without starting it. */
    fun startedName(from: Activity): String? = nextScreen(from)?.component?.className

    /** The next started intent that names a screen (system requests such as permissions are passed over). */
    private fun nextScreen(from: Activity): Intent? {
        var intent = shadowOf(from).nextStartedActivity
        while (intent != null && intent.component == null) intent = shadowOf(from).nextStartedActivity
        return intent
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        started.add(controller)
        idle()
        return controller.get()
    }

    /** Waits until [condition] holds, the main looper running meanwhile (answers of the server). */
    fun await(what: String, condition: () -> Boolean) = StandInApp.await(what) { condition() }

    /** Lets the server's answers arrive for a second, for a screen that loads several things. */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        idle()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    override fun close() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

        /** The texts a user sees on [screen] (an empty field shows its hint), in layout order. */
        fun texts(screen: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView) {
                    val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
                    if (!text.isNullOrBlank()) out.add(text.toString())
                }
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(screen.window.decorView)
            return out
        }
    }
}

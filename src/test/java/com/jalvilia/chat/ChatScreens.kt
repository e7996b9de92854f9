package com.jalvilia.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.StandInApp

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the chat module's screens the way their callers do, under the app's real application. */
object ChatScreens {
    init {
        // the app's addresses point at the stand-in server before any of its classes read them
        StandInApp.SERVER
    }

    /** A plain screen of the app's process, standing for a caller that is not in the build. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen that [from] started last, created and shown. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text shown in row [index] of the list [list] (a TextView with id [textId]). */
    fun rowText(list: RecyclerView, index: Int, textId: Int): String {
        idle()
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<TextView>(textId).text.toString()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }
}

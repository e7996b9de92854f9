/*
 * Checks the cover picker of a new activity, from the photo-select dialog to the template screen
 * and back. The test shows PosterPhotoSelectDialog over a bare AppCompatActivity and taps its
 * template entry. It then switches to the second category, picks a template and confirms. The pick
 * comes back as an EventBus message coded "PosterSelectResult", not as an activity result. The
 * test itself is the subscriber: onPicked records each such message into picked, and the test is
 * registered only around the confirm click.
 */
package com.example.jalvilia6.ui.newversion

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.bean.EventMessage
import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.widget.PosterPhotoSelectDialog
import com.example.uefun6.ui.newversion.activity.PosterTemplateActivity
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.idle
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PosterTemplateTest {

    /**
     * Each message the confirm sent, in order of arrival; the last assert expects exactly one.
     */
    private val picked = ArrayList<String?>()

    @Subscribe
    fun onPicked(event: EventMessage<String>) {
        // Messages with any other code posted meanwhile are ignored, so only the picker's answer
        // lands in picked.
        if (event.code == "PosterSelectResult") picked.add(event.message)
    }

    /** E14: the cover dialog of a new activity opens the templates; the one picked goes back as the cover. */
    @Test
    fun pickedTemplateBecomesTheCover() {
        StandInApp.login("13800000001")
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PosterPhotoSelectDialog().show(caller.supportFragmentManager, "PosterPhotoSelectDialog")
        // show commits the fragment asynchronously; idle runs that commit so findFragmentByTag
        // below finds the dialog.
        idle()
        val dialog = caller.supportFragmentManager.findFragmentByTag("PosterPhotoSelectDialog") as PosterPhotoSelectDialog
        click(dialog.requireView().findViewById(R.id.posterPhotoSelectModelCL))
        val screen = next(caller, PosterTemplateActivity::class.java)

        val types = screen.findViewById<RecyclerView>(R.id.posterTemplateTypeRecView)
        val items = screen.findViewById<RecyclerView>(R.id.posterTemplateItemRecView)
        // The screen loads both lists on its own: two categories, and two templates in the first
        // one.
        await("the categories and the first one's templates") { types.adapter!!.itemCount == 2 && items.adapter!!.itemCount == 2 }
        assertEquals("节日", rowText(types, 1, R.id.posterTemplateTypeTV))
        click(types.findViewHolderForAdapterPosition(1)!!.itemView)
        await("the second category's templates") { items.adapter!!.itemCount == 1 }

        val confirm = screen.findViewById<View>(R.id.navRightTV)
        // Confirm stays disabled until a template is picked.
        assertFalse(confirm.isEnabled)
        click(items.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(confirm.isEnabled)
        // With EventBus's default POSTING mode the event is delivered inside the click, so picked
        // is filled before the unregister. The finally unregisters even if the click throws.
        EventBus.getDefault().register(this)
        try {
            click(confirm)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(listOf(StandInApp.SERVER.httpUrl() + "files/poster2.png"), picked)
        assertTrue(screen.isFinishing)
    }
}

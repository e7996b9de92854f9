/*
 * Checks the organiser's page. The header row shows the organiser, the rows after it show their
 * activities, and the header's buttons follow, unfollow and start a chat. The page is one
 * RecyclerView backed by SponsorRecAdapter, with header data and item data, so the test waits for
 * both before checking. Follow state is checked on screen and in what the server keeps, through
 * StandInCalls.following. Started activities are read from Robolectric's shadow and never run.
 */
package com.example.jalvilia6.ui.newversion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.ui.newversion.activity.SponsorDetailActivity
import com.example.uefun6.ScreenTests.kept
import com.example.uefun6.chat.SinglechatActivity
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.idle
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText
import com.jalvilia.main.adapter.SponsorRecAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SponsorDetailTest {

    /** E12: the organiser's page shows them and their activities; follow, unfollow, message, open an activity. */
    @Test
    fun organiserPageFollowsAndOpens() {
        val party = StandInCalls.newActivity("周四读书会", 10)
        // The viewer's id comes from the login answer and is used below to read whom they follow;
        // the page opened is that of user 1, who owns the activity made above.
        val viewer = StandInApp.login("13900000032").userInfo!!.id
        val caller = host()
        SponsorDetailActivity.launch(caller, "1")
        val screen = next(caller, SponsorDetailActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.sponsorDetailRecView)
        val adapter = list.adapter as SponsorRecAdapter
        // Waits for both the organiser's header data and at least one activity row.
        await("the organiser and their activities") { adapter.headerData.id == 1 && adapter.getItemViewCount() > 0 }
        assertEquals(kept("users", 1).get("nickname").asString, rowText(list, 0, R.id.sponsorHeaderNicknameTV))
        assertEquals("周四读书会", adapter.getData(0).name)

        // A lambda so each click reads the header's current view, not one the list may have
        // replaced after rebinding.
        val follow = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.sponsorHeaderFollowTV) }
        assertEquals("关注TA", follow().text.toString())
        click(follow())
        await("the follow") { rowText(list, 0, R.id.sponsorHeaderFollowTV) == "已关注" }
        // The server's record must agree with the label, not just the screen.
        assertTrue(StandInCalls.following(viewer).contains(1))
        click(follow())
        await("the unfollow") { rowText(list, 0, R.id.sponsorHeaderFollowTV) == "关注TA" }
        assertFalse(StandInCalls.following(viewer).contains(1))

        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.sponsorHeaderMessageTV))
        // nextStartedActivity takes the intent off the queue, so each block checks only the start
        // its own click caused.
        shadowOf(screen).nextStartedActivity.let {
            assertEquals(SinglechatActivity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("C2c_uid"))
        }
        // Row 1 is the first activity after the header; scrolling and idle lay it out so its view
        // holder exists.
        list.scrollToPosition(1)
        idle()
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.sponsorItemCL))
        shadowOf(screen).nextStartedActivity.let {
            assertEquals(PartyDetailsActivity::class.java.name, it.component!!.className)
            // The activity id goes as the String extra "Party_id".
            assertEquals(party.toString(), it.getStringExtra("Party_id"))
        }
    }
}

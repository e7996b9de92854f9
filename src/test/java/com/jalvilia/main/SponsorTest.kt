/*
 * Robolectric tests of the user page SponsorActivity, opened from a plain host activity. The first
 * test reaches it through the ARouter path and the ISponsor interface for user 1; the second uses
 * the activity's own launch method for user 3. Expected values are computed from the server's
 * stored data through StandInApp.SERVER.dump, rather than fixed in the test. The list's first item
 * is always the header, so an item count is one plus the activities shown.
 */
package com.jalvilia.main

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.jalvilia6.StandInApp
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.jalvilia.main.ui.activity.SponsorActivity
import com.jalvilia.uedata.router.sponsor.ISponsor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user's page through /uemain/SponsorActivity: info, activities, follow and unfollow. */
@RunWith(RobolectricTestRunner::class)
class SponsorTest {

    @Test
    fun sponsorPageShowsTheUserAndFollowsAndUnfollows() = MainScreens().use { screens ->
        StandInApp.login("13800000002")
        val host = screens.host()
        (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor).launch(host, 1)
        val sponsor = screens.next(host, SponsorActivity::class.java)
        val list = sponsor.findViewById<RecyclerView>(R.id.sponsorRecView)
        // Counts user 1's activities that are not cancelled, capped at 10: 14 such rows expect 10,
        // 3 expect 3, so the adapter should hold 11 or 4 items.
        val activities = minOf(10, Gson().fromJson(StandInApp.SERVER.dump("activities"), JsonArray::class.java)
            .count { it.asJsonObject["user_id"].asInt == 1 && it.asJsonObject["is_cancelled"].asInt == 0 })
        screens.await("the user and the activities") { list.adapter!!.itemCount == 1 + activities }
        // the header is bound anew on each change: read it from the list each time
        fun header(id: Int): TextView {
            // A RecyclerView binds view holders only on layout, so a fixed 1000×3000 layout makes
            // position 0 available instead of null.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 3000)
            return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
        }
        screens.await("the header") { header(R.id.sponsorHeaderNicknameTV).text == "林晓" }
        assertEquals("TA的频道 ($activities)", header(R.id.sponsorHeaderChannelTV).text.toString())

        // one tap follows (or unfollows, when 王磊 follows 林晓 already), the next one undoes it
        val before = header(R.id.sponsorHeaderFollowTV).text.toString()
        screens.click(header(R.id.sponsorHeaderFollowTV))
        screens.await("the change") { header(R.id.sponsorHeaderFollowTV).text.toString() != before }
        // This matches key "2" followed by an array holding 1 as a whole number: "2":[5,1]
        // matches, "2":[11] does not, because of \b.
        val follows = Regex("\"2\":\\[[^]]*\\b1\\b").containsMatchIn(StandInApp.SERVER.dump("following"))
        // The label shows a following state exactly when the server's data holds the follow,
        // whichever state the user started in.
        assertEquals(header(R.id.sponsorHeaderFollowTV).text.toString() in listOf("已关注", "互相关注"), follows)
        screens.click(header(R.id.sponsorHeaderFollowTV))
        screens.await("the change back") { header(R.id.sponsorHeaderFollowTV).text.toString() == before }
    }

    /** A page without activities (a null or empty page from the server) shows the header alone. */
    @Test
    fun userWithoutActivitiesShowsTheHeaderAlone() = MainScreens().use { screens ->
        StandInApp.login("13800000002")
        val host = screens.host()
        SponsorActivity.launch(host, 3)
        val sponsor = screens.next(host, SponsorActivity::class.java)
        val list = sponsor.findViewById<RecyclerView>(R.id.sponsorRecView)
        // There is no change to await here, so settle lets the answers arrive and the count must
        // still be 1.
        screens.settle()
        assertEquals(1, list.adapter!!.itemCount)
    }
}

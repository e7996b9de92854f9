/*
 * Robolectric tests of the notice screens: comment notices, update notices, and the main screen
 * that groups the notice kinds. Server data is prepared through StandInCalls, and then the test
 * logs in. Each screen is launched from a host activity, and the test waits for its adapter data
 * before reading rows with rowText. Clicks are checked by the intent or the dialog they produce.
 */
package com.example.jalvilia6.ui.newversion

import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.adpter.NoticeActRecAdapter
import com.example.jalvilia6.adpter.NoticeMainAdapter
import com.example.jalvilia6.adpter.NoticeMsgRecAdapter
import com.example.jalvilia6.adpter.NoticeUpdateRecAdapter
import com.example.jalvilia6.ui.newversion.activity.NoticeActActivity
import com.example.jalvilia6.ui.newversion.activity.NoticeMsgActivity
import com.example.jalvilia6.ui.newversion.activity.NoticeUpdateActivity
import com.example.uefun6.ScreenTests.kept
import com.example.uefun6.ui.newversion.activity.NoticeMainActivity
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText
import com.jalvilia.uedata.widget.UpdateAPKDialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeListsTest {

    /** E10: the organiser's comment notices list who commented and what. */
    @Test
    fun commentNoticeReachesTheOrganiser() {
        // User 3 comments on activity 2 through the server, so the organiser who logs in next has
        // a comment notice.
        StandInCalls.call(3, "activity/comment/comment", "activity_id" to 2, "content" to "hello", "reply_id" to 0)
        StandInApp.login("13800000001")
        val caller = host()
        NoticeMsgActivity.launch(caller)
        val screen = next(caller, NoticeMsgActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.noticeMainRecView)
        await("the comment notice") { (list.adapter as NoticeMsgRecAdapter).data.isNotEmpty() }
        // The first notice names the commenter by the nickname the server keeps for user 3.
        assertEquals(kept("users", 3).get("nickname").asString, rowText(list, 0, R.id.noticeMsgNicknameTV))
        assertEquals("评论了你的活动", rowText(list, 0, R.id.noticeMsgPromptTV))
        assertEquals("hello", rowText(list, 0, R.id.noticeMsgContentTV))
    }

    /** E10: an update notice offers the newer version for download. */
    @Test
    fun updateNoticeOffersTheNewVersion() {
        StandInApp.login("13800000002")
        val caller = host()
        NoticeUpdateActivity.launch(caller)
        val screen = next(caller, NoticeUpdateActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.noticeMainRecView)
        // Waits for the adapter to hold data, since the list fills after the screen opens.
        await("the update notice") { (list.adapter as NoticeUpdateRecAdapter).data.isNotEmpty() }
        assertEquals("新版本 1.0.1 已发布，点击更新", rowText(list, 0, R.id.noticeUpdateContentTV))
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the notice shows an UpdateAPKDialog under the tag updateApk rather than starting
        // a screen.
        val dialog = screen.supportFragmentManager.findFragmentByTag("updateApk") as UpdateAPKDialog
        // The download address is the server's base URL followed by files/app.apk.
        assertEquals(StandInApp.SERVER.httpUrl() + "files/app.apk", dialog.apkUrl)
    }

    /** E10: the notice main screen lists the three kinds and opens each kind's list; a reminder opens its activity. */
    @Test
    fun noticeMainOpensEachKind() {
        val party = StandInCalls.newActivity("周五飞盘", 10)
        // User 3 signs up for the new activity and then logs in, so a reminder for it is among the
        // notices.
        StandInCalls.call(3, "activity/apply", "activity_id" to party, "platform" to 1, "vest_id" to 0)
        StandInApp.login("13800000003")
        val caller = host()
        NoticeMainActivity.launch(caller)
        val screen = next(caller, NoticeMainActivity::class.java)
        val kinds = screen.findViewById<RecyclerView>(R.id.noticeMainRecView)
        // Exactly three kinds must load. Row 0 is the reminder kind, and its content names the new
        // activity.
        await("the notice kinds") { (kinds.adapter as NoticeMainAdapter).data.size == 3 }
        assertEquals("活动提醒", rowText(kinds, 0, R.id.noticeMainTitleTV))
        assertEquals("活动即将开始：周五飞盘", rowText(kinds, 0, R.id.noticeMainContentTV))
        // Rows 1 and 2 open the update list and the comment list. Each start intent is consumed as
        // it is read, so the start from row 0 below is the one next finds.
        for ((row, kind) in listOf(1 to NoticeUpdateActivity::class.java, 2 to NoticeMsgActivity::class.java)) {
            click(kinds.findViewHolderForAdapterPosition(row)!!.itemView)
            assertEquals(kind.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        click(kinds.findViewHolderForAdapterPosition(0)!!.itemView)
        // next takes the reminder list that the click on row 0 started.
        val reminders = next(screen, NoticeActActivity::class.java)
        val list = reminders.findViewById<RecyclerView>(R.id.noticeMainRecView)
        await("the reminder") { (list.adapter as NoticeActRecAdapter).data.isNotEmpty() }
        assertEquals("活动开始提醒", rowText(list, 0, R.id.noticeActTitleTV))
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The reminder opens the detail of the activity signed up for, with its id passed as a
        // string extra.
        shadowOf(reminders).nextStartedActivity.let {
            assertEquals(PartyDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(party.toString(), it.getStringExtra("Party_id"))
        }
    }
}

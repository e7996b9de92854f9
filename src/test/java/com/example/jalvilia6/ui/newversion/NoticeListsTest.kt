package com.example.jalvilia6.ui.newversion

import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.adpter.NoticeMsgRecAdapter
import com.example.jalvilia6.adpter.NoticeUpdateRecAdapter
import com.example.jalvilia6.ui.newversion.activity.NoticeMsgActivity
import com.example.jalvilia6.ui.newversion.activity.NoticeUpdateActivity
import com.example.uefun6.ScreenTests.kept
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText
import com.jalvilia.uedata.widget.UpdateAPKDialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeListsTest {

    /** E10: the organiser's comment notices list who commented and what. */
    @Test
    fun commentNoticeReachesTheOrganiser() {
        StandInCalls.call(3, "activity/comment/comment", "activity_id" to 2, "content" to "hello", "reply_id" to 0)
        StandInApp.login("13800000001")
        val caller = host()
        NoticeMsgActivity.launch(caller)
        val screen = next(caller, NoticeMsgActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.noticeMainRecView)
        await("the comment notice") { (list.adapter as NoticeMsgRecAdapter).data.isNotEmpty() }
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
        await("the update notice") { (list.adapter as NoticeUpdateRecAdapter).data.isNotEmpty() }
        assertEquals("新版本 1.0.1 已发布，点击更新", rowText(list, 0, R.id.noticeUpdateContentTV))
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val dialog = screen.supportFragmentManager.findFragmentByTag("updateApk") as UpdateAPKDialog
        assertEquals(StandInApp.SERVER.httpUrl() + "files/app.apk", dialog.apkUrl)
    }
}

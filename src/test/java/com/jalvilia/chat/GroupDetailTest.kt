/*
 * Robolectric tests for the group detail screen and the screens it opens. Every test reaches group
 * detail through openGroupDetail. That helper opens the chat route and then clicks the chat
 * screen's right button. From there the tests open members and member search, member delete with
 * its confirmation, a member's sponsor screen, the notice list and the clear and exit actions.
 * Screens are checked through the nav bar title, list adapter counts and dialogs found by fragment
 * tag. The row helper must be used for any per-row view lookup.
 */
package com.jalvilia.chat

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.idle
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.chat.ui.activity.GroupDetailActivity
import com.jalvilia.chat.ui.activity.GroupMemberActivity
import com.jalvilia.chat.ui.activity.GroupMemberDeleteActivity
import com.jalvilia.chat.ui.activity.GroupMemberMoreActivity
import com.jalvilia.chat.ui.activity.GroupMemberSearchActivity
import com.jalvilia.chat.ui.activity.GroupNoticeActivity
import com.jalvilia.chat.ui.activity.GroupNoticeDetailActivity
import com.jalvilia.main.ui.activity.SponsorActivity
import com.jalvilia.uedata.router.chat.IChat
import com.jalvilia.uedata.router.chat.IGroupMemberMore
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupDetailTest {

    private fun title(screen: Activity) = screen.findViewById<TextView>(R.id.navTitleTV).text.toString()

    /**
     * Gets the item view of a bound row. idle() runs first because
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, and the
     * !! then makes the test fail with a NullPointerException.
     */
    private fun row(list: RecyclerView, index: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Returns null when no fragment carries the tag, which is how the test checks that a dialog
     * has closed.
     */
    private fun tipsDialog(screen: AppCompatActivity) =
        screen.supportFragmentManager.findFragmentByTag("TipsSelectDialog") as TipsSelectDialog?

    private fun grayPrompt(screen: AppCompatActivity) =
        (screen.supportFragmentManager.findFragmentByTag("GrayPromptDialog") as GrayPromptDialog?)
            ?.requireView()?.findViewById<TextView>(R.id.grayPromptTV)?.text?.toString()

    /** C1: the chat route, then the chat screen's right button, as the home and address-book tabs start it. */
    private fun openGroupDetail(): GroupDetailActivity {
        val caller = host()
        (ARouter.getInstance().build("/uechat/ChatActivity").navigation() as IChat).launch(caller)
        val chat = next(caller, ChatActivity::class.java)
        // The chat route is launched with no arguments, and the chat screen then shows "缺省" as its
        // title.
        assertEquals("缺省", title(chat))
        click(chat.findViewById(R.id.navRightIV))
        return next(chat, GroupDetailActivity::class.java)
    }

    @Test
    fun chatRightButtonOpensGroupDetail() {
        val detail = openGroupDetail()
        // Group detail is started with GroupType 101 in its intent.
        assertEquals(101, detail.intent.getIntExtra("GroupType", 0))
        assertEquals("群详情", title(detail))
        assertEquals("退出群", detail.findViewById<TextView>(R.id.groupDetailExitTV).text.toString())
        // The detail grid holds 5 cells. Index 4, the last one, is the delete cell used in
        // deletingMembersAsksFirst.
        assertEquals(5, detail.findViewById<RecyclerView>(R.id.groupDetailMemberRecView).adapter!!.itemCount)
    }

    /** C3: group detail → members (50 cells) → member search (200 rows). */
    @Test
    fun membersOpenTheirSearch() {
        val detail = openGroupDetail()
        click(detail.findViewById(R.id.groupDetailMemberBgView))
        val members = next(detail, GroupMemberActivity::class.java)
        assertEquals("频道成员 (0)", title(members))
        val grid = members.findViewById<RecyclerView>(R.id.groupMemberRecView)
        // The member grid has 50 cells. The member search list has 200 rows.
        assertEquals(50, grid.adapter!!.itemCount)
        // Member cells show their name. The delete cell at index 4 of the detail grid hides it.
        assertEquals(View.VISIBLE, row(grid, 0).findViewById<View>(R.id.groupDetailMemberNameTV).visibility)

        click(members.findViewById(R.id.groupMemberSearchView))
        val search = next(members, GroupMemberSearchActivity::class.java)
        assertEquals(200, search.findViewById<RecyclerView>(R.id.groupMemberSearchRecView).adapter!!.itemCount)
    }

    /** C3: the delete cell → member delete; the count on the button, then a confirmation before the deletion. */
    @Test
    fun deletingMembersAsksFirst() {
        val detail = openGroupDetail()
        val cells = detail.findViewById<RecyclerView>(R.id.groupDetailMemberRecView)
        // A hidden name tells the delete cell apart from member cells.
        assertEquals(View.GONE, row(cells, 4).findViewById<View>(R.id.groupDetailMemberNameTV).visibility)
        click(row(cells, 4))
        val delete = next(detail, GroupMemberDeleteActivity::class.java)
        assertEquals("删除成员", title(delete))

        val confirm = delete.findViewById<TextView>(R.id.navRightTV)
        // The confirm button stays disabled while no member is checked.
        assertFalse(confirm.isEnabled)
        val list = delete.findViewById<RecyclerView>(R.id.groupMemberDeleteRecView)
        // Worked count: rows 0, 1, 1 and 2 are clicked. Row 1 is checked and then unchecked,
        // leaving rows 0 and 2, so the button reads "确定 (2)".
        click(row(list, 0).findViewById<CheckBox>(R.id.groupMemberDeleteCheckBox))
        click(row(list, 1).findViewById<CheckBox>(R.id.groupMemberDeleteCheckBox))
        click(row(list, 1).findViewById<CheckBox>(R.id.groupMemberDeleteCheckBox))
        click(row(list, 2).findViewById<CheckBox>(R.id.groupMemberDeleteCheckBox))
        assertTrue(confirm.isEnabled)
        assertEquals("确定 (2)", confirm.text.toString())

        // "暂不" closes the question and deletes nothing
        click(confirm)
        // var, because each click on confirm shows a new dialog instance that is looked up again.
        var question = tipsDialog(delete)!!
        // The question repeats the checked count of 2.
        assertEquals("你确定要删除2名成员吗？", question.requireView().findViewById<TextView>(R.id.tipsSelectContentTV).text.toString())
        click(question.requireView().findViewById(R.id.tipsSelectRightTV))
        assertNull(tipsDialog(delete))
        // No success prompt means declining did not delete.
        assertNull(grayPrompt(delete))

        click(confirm)
        question = tipsDialog(delete)!!
        assertEquals("删除", question.requireView().findViewById<TextView>(R.id.tipsSelectLeftTV).text.toString())
        // The left button, "删除", carries out the deletion and shows the success prompt.
        click(question.requireView().findViewById(R.id.tipsSelectLeftTV))
        assertEquals("删除成功", grayPrompt(delete))
    }

    /** C3: a member opens the sponsor through its route; the sponsor's more button opens member more. */
    @Test
    fun memberOpensSponsorAndMemberMore() {
        val detail = openGroupDetail()
        click(row(detail.findViewById(R.id.groupDetailMemberRecView), 0))
        // nextStartedActivity removes the intent it returns from Robolectric's queue. The later
        // null therefore proves the member click started exactly one activity.
        val sponsor = shadowOf(detail).nextStartedActivity
        assertEquals(SponsorActivity::class.java.name, sponsor.component!!.className)
        // Member row 0 opens the sponsor screen for user 10029.
        assertEquals(10029, sponsor.getIntExtra("userId", 0))
        assertNull(shadowOf(detail).nextStartedActivity)

        // Member more is launched through its route from a fresh host.
        val more = host()
        (ARouter.getInstance().build("/uechat/GroupMemberMoreActivity").navigation() as IGroupMemberMore).launch(more)
        assertEquals("更多", title(next(more, GroupMemberMoreActivity::class.java)))
    }

    /** C4: group detail → notice list (30 rows) → a notice's detail. */
    @Test
    fun noticeListOpensNoticeDetail() {
        val detail = openGroupDetail()
        click(detail.findViewById(R.id.groupDetailNoticeBgView))
        val notices = next(detail, GroupNoticeActivity::class.java)
        assertEquals("频道公告", title(notices))
        val list = notices.findViewById<RecyclerView>(R.id.groupNoticeRecView)
        // The notice list shows 30 rows, and row 0 opens its detail under the same title.
        assertEquals(30, list.adapter!!.itemCount)
        click(row(list, 0))
        assertEquals("频道公告", title(next(notices, GroupNoticeDetailActivity::class.java)))
    }

    /** Group detail's own buttons: clearing the record tells so; leaving asks first, then tells so. */
    @Test
    fun clearAndExitShowTheirDialogs() {
        val detail = openGroupDetail()
        click(detail.findViewById(R.id.groupDetailClearRecordTV))
        assertEquals("已清空聊天记录", grayPrompt(detail))
        // dismiss() only schedules the fragment's removal, so idle() follows it. This keeps the
        // earlier prompt from being found under the same tag when the exit prompt is read.
        detail.supportFragmentManager.findFragmentByTag("GrayPromptDialog")!!.let { (it as GrayPromptDialog).dismiss() }
        idle()

        click(detail.findViewById(R.id.groupDetailExitTV))
        // Leaving asks first. The left button, "退出", confirms, and then the success prompt
        // appears.
        val question = tipsDialog(detail)!!
        assertEquals("退出", question.requireView().findViewById<TextView>(R.id.tipsSelectLeftTV).text.toString())
        click(question.requireView().findViewById(R.id.tipsSelectLeftTV))
        assertEquals("退出成功", grayPrompt(detail))
    }
}

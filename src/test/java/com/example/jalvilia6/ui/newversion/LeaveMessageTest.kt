/*
 * Robolectric tests of an activity's comment board and a comment's detail screen, driven through
 * the real screens. board launches the board from a host activity, and settled waits for its first
 * load. send submits a field through its editor send action. comments and rowText read what the
 * lists show, while StandInApp.SERVER.dump and StandInCalls check what the server kept. Logging in
 * again as another user between steps lets one test act as the commenter and then the organiser.
 */
package com.example.jalvilia6.ui.newversion

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.adpter.LeaveMessageRecAdapter
import com.example.jalvilia6.adpter.LeaveMsgDetailRecAdapter
import com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity
import com.example.jalvilia6.ui.newversion.activity.LeaveMsgDetailActivity
import com.example.uefun6.ScreenTests.kept
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LeaveMessageTest {

    /** The comment board of an activity, opened as the activity's detail opens it, once loaded. */
    private fun board(activityId: String): LeaveMessageActivity {
        val caller = host()
        LeaveMessageActivity.launch(caller, activityId)
        // next picks the board this launch started from the caller, and settled waits for its
        // first load before any test types into it.
        return next(caller, LeaveMessageActivity::class.java).also { settled(it.findViewById(R.id.leaveMessageRefreshLayout)) }
    }

    /** A screen's first load has run and its pull-to-refresh is at rest again (a new refresh can start). */
    private fun settled(layout: SmartRefreshLayout) {
        // Advances the main looper's clock by one second so posted and delayed work of the first
        // load runs, then polls until the refresh layout is back at RefreshState.None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await("the list to load") { layout.state == RefreshState.None }
    }

    private fun send(field: EditText, text: String) {
        field.setText(text)
        // Fires the field's editor action with IME_ACTION_SEND, the path a keyboard's send key
        // takes, rather than clicking a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    private fun comments(screen: LeaveMessageActivity): List<String> =
        (screen.findViewById<RecyclerView>(R.id.leaveMessageRecView).adapter as LeaveMessageRecAdapter).data.map { it.content }

    /**
     * The text goes into the pattern as is, so it suits plain words. It counts kept comments whose
     * content is exactly that text; for example, one saved reply gives 1.
     */
    private fun stored(content: String) = Regex("\"content\":\"$content\"").findAll(StandInApp.SERVER.dump("comments")).count()

    /** E11: a comment is listed under its activity, praised; the organiser sees it and replies in its detail. */
    @Test
    fun commentIsListedPraisedAndAnswered() {
        StandInApp.login("13800000002")
        val board = board("1")
        send(board.findViewById(R.id.leaveMessageEditText), "晨跑几点集合")
        // The new comment shows first in the list, and the next assertion requires the input field
        // to be cleared once it is sent.
        await("the comment to be listed") { comments(board).firstOrNull() == "晨跑几点集合" }
        assertEquals("", board.findViewById<EditText>(R.id.leaveMessageEditText).text.toString())
        // The row's nickname must match the nickname the server keeps for user 2, the logged-in
        // commenter.
        assertEquals(kept("users", 2).get("nickname").asString, rowText(board.findViewById(R.id.leaveMessageRecView), 0, R.id.leaveMessageItemNicknameTV))

        val rows = board.findViewById<RecyclerView>(R.id.leaveMessageRecView)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.leaveMessageItemLikeIV))
        await("the praise to be counted") { rowText(rows, 0, R.id.leaveMessageItemLikeTV) == "1" }
        // The praise is kept on the server under user 2.
        assertTrue(StandInApp.SERVER.dump("praises").contains("\"user_id\":2"))

        StandInApp.login("13800000001")
        // The same board is reopened after logging in as the organiser. The comment need not be
        // first here, so its position is looked up.
        val organiser = board("1")
        await("the organiser to see the comment") { comments(organiser).contains("晨跑几点集合") }
        val row = comments(organiser).indexOf("晨跑几点集合")
        val list = organiser.findViewById<RecyclerView>(R.id.leaveMessageRecView)
        assertEquals("1", rowText(list, row, R.id.leaveMessageItemLikeTV))
        // Clicking the row's reply text opens the comment's detail screen.
        click(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.leaveMessageItemReplyTV))
        val detail = next(organiser, LeaveMsgDetailActivity::class.java)
        settled(detail.findViewById(R.id.leaveMsgDetailRefreshLayout))
        send(detail.findViewById(R.id.leaveMsgDetailEditText), "七点半")
        val replies = detail.findViewById<RecyclerView>(R.id.leaveMsgDetailRecView)
        // getItemViewCount counts replies without the header: position 0 holds the comment itself
        // and position 1 the first reply, as the next two assertions read.
        await("the reply to be listed") { (replies.adapter as LeaveMsgDetailRecAdapter).getItemViewCount() == 1 }
        assertEquals("七点半", rowText(replies, 1, R.id.leaveMsgItemContentTV))
        assertEquals("晨跑几点集合", rowText(replies, 0, R.id.leaveMsgHeaderContentTV))
        // The header's reply count changes after the reply is listed, so it is awaited rather than
        // asserted at once.
        await("the comment's reply count") { rowText(replies, 0, R.id.leaveMsgHeaderReplyTV) == "全部回复 (1)" }
        // The reply must be kept exactly once.
        assertEquals(1, stored("七点半"))
    }

    /** An empty comment is refused with the server's reason and nothing is kept. */
    @Test
    fun emptyCommentIsRefused() {
        StandInApp.login("13800000003")
        val board = board("2")
        // Snapshot of the kept comments, compared after the refusal to show that the empty send
        // stored nothing.
        val before = StandInApp.SERVER.dump("comments")
        send(board.findViewById(R.id.leaveMessageEditText), "")
        // The toast text is the reason the server returned for the empty content.
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "评论内容不能为空" }
        assertEquals(before, StandInApp.SERVER.dump("comments"))
    }

    /** In a comment's detail, the bottom praise counts the comment and the header follows and unfollows its writer. */
    @Test
    fun detailPraisesTheCommentAndFollowsItsWriter() {
        // User 2 posts a top-level comment (reply_id 0) on activity 2 directly through the server,
        // so that a different user can view it.
        StandInCalls.call(2, "activity/comment/comment", "activity_id" to 2, "content" to "需要带材料吗", "reply_id" to 0)
        // viewer is the logged-in user's id, used below to read whom the server records that user
        // as following.
        val viewer = StandInApp.login("13900000031").userInfo!!.id
        val other = board("2")
        // The comment just posted is expected at row 0; tapping its content opens the detail.
        click(other.findViewById<RecyclerView>(R.id.leaveMessageRecView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById(R.id.leaveMessageItemContentTV))
        val detail = next(other, LeaveMsgDetailActivity::class.java)
        settled(detail.findViewById(R.id.leaveMsgDetailRefreshLayout))
        val likes = detail.findViewById<TextView>(R.id.leaveMsgDetailLikeTV)
        // With no praise yet, the like text shows a label instead of a count; one click must turn
        // it into 1.
        assertEquals("赞", likes.text.toString())
        click(detail.findViewById<View>(R.id.leaveMsgDetailLikeIV))
        await("the comment's praise") { likes.text.toString() == "1" }

        val header = detail.findViewById<RecyclerView>(R.id.leaveMsgDetailRecView)
        // A lambda, so each call looks the header's follow view up again instead of keeping one
        // view across the follow and unfollow updates.
        val follow = { header.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.leaveMsgHeaderFollowTV) }
        assertEquals("需要带材料吗", rowText(header, 0, R.id.leaveMsgHeaderContentTV))
        assertEquals("关注", rowText(header, 0, R.id.leaveMsgHeaderFollowTV))
        click(follow())
        await("the follow") { rowText(header, 0, R.id.leaveMsgHeaderFollowTV) == "已关注" }
        // The follow is kept for the viewer against writer 2, and the unfollow below must remove
        // it again.
        assertTrue(StandInCalls.following(viewer).contains(2))
        click(follow())
        await("the unfollow") { rowText(header, 0, R.id.leaveMsgHeaderFollowTV) == "关注" }
        assertFalse(StandInCalls.following(viewer).contains(2))
    }
}

package com.example.jalvilia6.ui.newversion

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.ui.newversion.activity.VestEditActivity
import com.example.uefun6.ScreenTests.kept
import com.example.uefun6.ScreenTests.popup
import com.example.uefun6.adpter.PartyVestRecAdapter
import com.example.uefun6.ui.game.GamePlayWebActivity
import com.example.uefun6.ui.newversion.activity.PartySignUpDetailActivity
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.next

import com.jalvilia.uedata.bean.VestBean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PartySignUpTest {

    /** The sign-up screen of an activity, opened as the activity's detail opens it. */
    private fun signUp(partyId: Int): PartySignUpDetailActivity {
        val caller = host()
        // The id is put under "partyId" as a String, not an Int.
        PartySignUpDetailActivity.launch(caller, Bundle().apply { putString("partyId", partyId.toString()) })
        val screen = next(caller, PartySignUpDetailActivity::class.java)
        // Waiting for a non-empty title means every caller starts from a loaded detail; without
        // it, the checks and clicks that follow could run before the server has answered.
        await("the activity") { screen.findViewById<TextView>(R.id.partySignUpDetailTitleIV).text.isNotEmpty() }
        return screen
    }

    /**
     * Sign-ups of one user to one activity, as the server keeps them. A record whose "cancelled"
     * is not 0 is left out, so an empty list means no live sign-up, and single() fails on none or
     * on duplicates.
     */
    private fun applies(activity: Int, user: Int) =
        kept("applies").filter { it.get("activity_id").asInt == activity && it.get("user_id").asInt == user && it.get("cancelled").asInt == 0 }

    /**
     * The prompt dialog's message text, or null while no "PromptDialog" is shown or its view is
     * not made yet. The tests poll this with await rather than reading it once.
     */
    private fun prompt(screen: PartySignUpDetailActivity) =
        screen.supportFragmentManager.findFragmentByTag("PromptDialog")?.view?.findViewById<TextView>(com.jalvilia.common.R.id.promptTV)?.text?.toString()

    /** E13: a free nickname sign-up goes out under a vest made on the way, and is counted. */
    @Test
    fun signsUpWithANewVest() {
        // StandInCalls makes the activity free, so the pay block is expected to be hidden below.
        val party = StandInCalls.newActivity("湖边骑行", 10)
        StandInApp.login("13800000003")
        val screen = signUp(party)
        assertEquals("湖边骑行", screen.findViewById<TextView>(R.id.partySignUpDetailTitleIV).text.toString())
        // A free activity hides the payment block; in the paid test the same view is VISIBLE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.partySignUpDetailPayCL).visibility)
        val vests = screen.findViewById<RecyclerView>(R.id.partySignUpDetailVestRecView)
        // Exactly one row, the add entry, is expected before any vest is made in this test.
        await("the add entry") { vests.adapter!!.itemCount == 1 }
        // The vest box is ticked before the add row is tapped, so the submit at the end goes out
        // with a vest.
        click(screen.findViewById<CheckBox>(R.id.partySignUpDetailVestCheck))
        click(vests.findViewHolderForAdapterPosition(0)!!.itemView)
        val edit = next(screen, VestEditActivity::class.java)
        click(edit.findViewById<View>(R.id.vestEditNicknameLL))
        // The nickname is typed into the popup's EditText and confirmed with its tv_oncilk view,
        // the same way VestEditTest names a vest.
        popup().contentView.findViewById<EditText>(R.id.introduce).setText("骑行侠")
        click(popup().contentView.findViewById(R.id.tv_oncilk))
        // The server keeps the vest before the app knows its id, so the test waits for both.
        // mVestBean's id stays 0 until the answer is in, and leaving earlier could hand the list a
        // vest with no id.
        await("the vest") { kept("vests").any { it.get("user_id").asInt == 3 && it.get("nickname").asString == "骑行侠" } }
        await("the app to get the new vest") { ReflectionHelpers.getField<VestBean>(edit, "mVestBean").id != 0 }
        click(edit.findViewById<View>(R.id.navLeftIV))
        await("the vest in the list") { (vests.adapter as PartyVestRecAdapter).getData(0).nickname == "骑行侠" }

        click(screen.findViewById<View>(R.id.partySignUpDetailSubmitIV))
        await("the sign-up") { prompt(screen) == "报名成功" }
        // The newest vest of user 3 must be the one the sign-up used: its id has to equal the
        // vest_id of the single live sign-up.
        val vest = kept("vests").last { it.get("user_id").asInt == 3 }
        assertEquals(vest.get("id").asInt, applies(party, 3).single().get("vest_id").asInt)
    }

    /** Sign-up rules the screen shows: a full activity, a closed sign-up, a second sign-up. */
    @Test
    fun fullClosedAndRepeatedSignUpsAreRefused() {
        // One place only, and user 2 takes it on the next line, so user 3 finds the activity full.
        val full = StandInCalls.newActivity("小班茶会", 1)
        StandInCalls.call(2, "activity/apply", "activity_id" to full, "platform" to 1, "vest_id" to 0)
        // closesIn = -60 puts apply_end_time a minute in the past.
        val closed = StandInCalls.newActivity("已截止的读书会", 10, closesIn = -60)
        StandInApp.login("13800000003")
        // Each pair is an activity and the toast expected for it. The prompt reads "报名失败" for
        // both, so only the toast tells the reasons apart.
        for ((party, reason) in listOf(full to "报名人数已满", closed to "报名已截止")) {
            val screen = signUp(party)
            click(screen.findViewById<View>(R.id.partySignUpDetailSubmitIV))
            await("the refusal") { prompt(screen) == "报名失败" }
            assertEquals(reason, ShadowToast.getTextOfLatestToast())
            // A refused sign-up must leave no live record for user 3.
            assertTrue(applies(party, 3).isEmpty())
        }
        val open = StandInCalls.newActivity("周末插花", 10)
        // User 3 signs up directly on the server first, so the screen's submit is a second
        // sign-up.
        StandInCalls.call(3, "activity/apply", "activity_id" to open, "platform" to 1, "vest_id" to 0)
        val again = signUp(open)
        click(again.findViewById<View>(R.id.partySignUpDetailSubmitIV))
        await("the refusal") { prompt(again) == "报名失败" }
        assertEquals("您已报名该活动", ShadowToast.getTextOfLatestToast())
    }

    /** A paid activity goes to payment, which the stand-in leaves unpaid: the order stays open, no sign-up. */
    @Test
    fun paidSignUpGoesToPaymentAndStaysUnpaid() {
        StandInApp.login("13800000002")
        // Activity 2 is expected to be paid, which the visible pay block below confirms.
        val screen = signUp(2)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.partySignUpDetailPayCL).visibility)
        click(screen.findViewById<View>(R.id.partySignUpDetailAliPayCheckIV))
        // The order count taken before the submit, so exactly one new order is expected after it.
        val orders = kept("orders").size
        click(screen.findViewById<View>(R.id.partySignUpDetailSubmitIV))
        // Any prompt counts as the payment's answer, but it must not be the success text.
        await("the payment's answer") { prompt(screen) != null }
        assertTrue(prompt(screen) != "报名成功")
        assertEquals(orders + 1, kept("orders").size)
        assertEquals("unpaid", kept("orders").last().get("status").asString)
        // An open order alone makes no sign-up for user 2.
        assertTrue(applies(2, 2).isEmpty())
    }

    /** Real-name: a user not verified is sent to the face check page. */
    @Test
    fun unverifiedUserIsSentToTheFaceCheck() {
        StandInApp.login("13800000003")
        val screen = signUp(2)
        assertEquals("未实名", screen.findViewById<TextView>(R.id.partySignUpDetailNameIV).text.toString())
        click(screen.findViewById<View>(R.id.partySignUpDetailCertificationCL))
        // Peeking leaves the started intent queued; nextStartedActivity on the next line then
        // takes it off.
        await("the face check page") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(GamePlayWebActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

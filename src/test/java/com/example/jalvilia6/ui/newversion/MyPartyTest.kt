/*
 * Robolectric tests of the list of the user's own activities, opened through its ARouter route,
 * once for an organiser and once for a participant. Each test makes an activity and a sign-up
 * directly through StandInCalls, then logs in. It reads a row through row, which waits for the
 * activity to be listed and bound. Clicks on a row's views are checked by the intent they start.
 * Cancelling goes through the more menu and its confirmation dialog, then is checked in the
 * server's kept data and in the list.
 */
package com.example.jalvilia6.ui.newversion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.adpter.MyPartyRecAdapter
import com.example.jalvilia6.ui.newversion.activity.MyPartyActivity
import com.example.jalvilia6.widget.CancelActivityDialog
import com.example.uefun6.ScreenTests.kept
import com.example.uefun6.ui.my.MyPartyTicketActivity
import com.example.uefun6.ui.party.PartyConsoleActivity
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.example.uefun6.ui.party.PartyEditActivity
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.idle
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText
import com.jalvilia.uedata.router.mine.IMyParty
import com.jalvilia.uedata.widget.CancelActSelectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyPartyTest {

    /** My activities, opened through their route. */
    private fun myParties(): MyPartyActivity {
        val caller = host()
        (ARouter.getInstance().build("/app/party/MyPartyActivity").navigation() as IMyParty).nextActivity(caller)
        return next(caller, MyPartyActivity::class.java)
    }

    private fun row(screen: MyPartyActivity, party: Int): View {
        val list = screen.findViewById<RecyclerView>(R.id.recView)
        val adapter = list.adapter as MyPartyRecAdapter
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Waits until the activity is in the adapter data and any refresh has ended, so the index
        // found next still matches the list.
        await("activity $party in the list") { adapter.data.any { it.id == party } && refresh.state == RefreshState.None }
        val index = adapter.data.indexOfFirst { it.id == party }
        // Scrolling and idling lay the row out so it has a view holder; a row never laid out would
        // give null from findViewHolderForAdapterPosition.
        list.scrollToPosition(index)
        idle()
        // Callers ask for the row again for each check instead of keeping the view, so each read
        // sees the row as currently bound.
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Reads the screen's next recorded start intent. Each call consumes one, so it must directly
     * follow the click it checks.
     */
    private fun started(screen: MyPartyActivity) = shadowOf(screen).nextStartedActivity

    /** The row's more menu, which must offer [choice], chosen: the confirmation it leads to. */
    private fun cancelFromMenu(screen: MyPartyActivity, party: Int, choice: String): CancelActivityDialog {
        click(row(screen, party).findViewById(R.id.myPartyMoreIV))
        // The more menu is a CancelActSelectDialog shown under the tag CancelActivityDialog; its
        // text is the one choice it offers.
        val menu = screen.supportFragmentManager.findFragmentByTag("CancelActivityDialog") as CancelActSelectDialog
        assertEquals(choice, menu.text)
        // Calls the menu's listener directly instead of tapping. It then waits for the
        // confirmation dialog tagged cancelActivity, which does not appear at once.
        menu.onListener!!.onClick()
        await("the places") { screen.supportFragmentManager.findFragmentByTag("cancelActivity") != null }
        return screen.supportFragmentManager.findFragmentByTag("cancelActivity") as CancelActivityDialog
    }

    /** E9: the organiser's own activity opens its console or its edit screen; cancelling it counts the sign-ups and cancels it. */
    @Test
    fun organiserOpensAndCancelsAnActivity() {
        // newActivity makes an activity with 10 places, and user 2 signs up for it through the
        // server. The user logged in below owns the activity, as the visible edit icon shows.
        val party = StandInCalls.newActivity("周三夜跑", 10)
        StandInCalls.call(2, "activity/apply", "activity_id" to party, "platform" to 1, "vest_id" to 0)
        StandInApp.login("13800000001")
        val screen = myParties()
        assertEquals(View.VISIBLE, row(screen, party).findViewById<View>(R.id.myPartyEditIV).visibility)
        assertEquals(View.GONE, row(screen, party).findViewById<View>(R.id.myPartyTicketIV).visibility)
        // The single sign-up from user 2 is what this label counts.
        assertEquals("1人报名", row(screen, party).findViewById<TextView>(R.id.myPartySignUpTV).text.toString())

        click(row(screen, party).findViewById(R.id.myPartyBgIV))
        started(screen).let {
            assertEquals(PartyConsoleActivity::class.java.name, it.component!!.className)
            // Party_id is passed as a string extra, so the Int id is compared as text.
            assertEquals(party.toString(), it.getStringExtra("Party_id"))
        }
        click(row(screen, party).findViewById(R.id.myPartyEditIV))
        assertEquals(PartyEditActivity::class.java.name, started(screen).component!!.className)

        val confirm = cancelFromMenu(screen, party, "取消活动")
        // The confirmation reports the one sign-up that cancelling affects.
        assertEquals("1", confirm.requireView().findViewById<TextView>(R.id.cancelActivityNumTV2).text.toString())
        click(confirm.requireView().findViewById(R.id.cancelActivitySubmitTV))
        // The server must keep the activity as cancelled, and the list must then show the row's
        // expired label.
        await("the cancellation") { kept("activities", party).get("is_cancelled").asInt == 1 }
        await("the list to show it") { row(screen, party).findViewById<TextView>(R.id.myPartyTypeTV).text.toString() == "已失效" }
    }

    /** E9: a participant's row opens the ticket and the detail; the more menu withdraws the sign-up. */
    @Test
    fun participantOpensTheTicketAndWithdraws() {
        val party = StandInCalls.newActivity("周日观鸟", 10)
        // User 3 signs up and then logs in, so the row belongs to a participant: no edit icon, and
        // a ticket icon instead.
        StandInCalls.call(3, "activity/apply", "activity_id" to party, "platform" to 1, "vest_id" to 0)
        StandInApp.login("13800000003")
        val screen = myParties()
        assertEquals(View.GONE, row(screen, party).findViewById<View>(R.id.myPartyEditIV).visibility)
        click(row(screen, party).findViewById(R.id.myPartyTicketIV))
        started(screen).let {
            assertEquals(MyPartyTicketActivity::class.java.name, it.component!!.className)
            assertEquals(party.toString(), it.getStringExtra("Party_id"))
        }
        click(row(screen, party).findViewById(R.id.myPartyBgIV))
        assertEquals(PartyDetailsActivity::class.java.name, started(screen).component!!.className)

        // For a participant the menu offers withdrawal, and its confirmation shows no deduction
        // text.
        val confirm = cancelFromMenu(screen, party, "取消报名")
        assertEquals(View.GONE, confirm.requireView().findViewById<View>(R.id.cancelActivityDeductionTV).visibility)
        click(confirm.requireView().findViewById(R.id.cancelActivitySubmitTV))
        // single requires exactly one kept sign-up for this activity, which holds because only
        // user 3 applied; its cancelled flag must become 1.
        await("the withdrawal") { kept("applies").single { it.get("activity_id").asInt == party }.get("cancelled").asInt == 1 }
    }
}

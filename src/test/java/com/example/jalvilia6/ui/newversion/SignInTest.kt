/*
 * Checks the daily sign-in screen, opened from the me tab, through a whole round: sign in today,
 * see the reward, be refused a second time, and see the counts kept when the screen opens again.
 * The week list has seven cells, Monday first. The test finds today's cell from LocalDate.now, so
 * it runs the same on any weekday. The reward, the run length and the seed count are checked in
 * the success dialog, on the screen, on the me tab and in the server's kept signs.
 */
package com.example.jalvilia6.ui.newversion

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.widget.SignInSuccessDialog
import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.jalvilia.chat.ChatScreens.idle
import com.jalvilia.main.MainScreens
import com.jalvilia.main.ui.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** The sign-in, opened from the main screen's me tab. */
    private fun MainScreens.signIn(main: MainActivity): SignInActivity {
        // Being an extension of MainScreens lets it use that class's click and next; the me tab
        // must be showing so homeMeSignInIV is on screen.
        click(main.findViewById(R.id.homeMeSignInIV))
        return next(main, SignInActivity::class.java)
    }

    private fun days(screen: SignInActivity) = screen.findViewById<RecyclerView>(R.id.signInRecView)

    /** E15: today's cell signs in; the seeds are counted and told with tomorrow's, the me tab and the
     * sign-in opened again show them; a second tap is refused. */
    @Test
    fun todaySignsInOnceOnly() = MainScreens().use { screens ->
        val main = screens.meTab("13800000003")
        val screen = screens.signIn(main)
        await("this week") { days(screen).adapter!!.itemCount == 7 }
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so today is 0 to 6; on a Wednesday
        // it is 2.
        val today = LocalDate.now().dayOfWeek.value - 1
        // A lambda, not a value, so each use looks the holder up again after the list rebinds.
        val cell = { days(screen).findViewHolderForAdapterPosition(today)!!.itemView }
        // Sunday's cell, index 6, shows its state in the bottom view; the other six use the top
        // one.
        val state = if (today == 6) R.id.signInBottomStateTV else R.id.signInTopStateTV
        assertEquals("签到", cell().findViewById<TextView>(state).text.toString())

        cell().performClick()
        await("the sign-in") { screen.supportFragmentManager.findFragmentByTag("SignInSuccessDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("SignInSuccessDialog") as SignInSuccessDialog
        // One sign-in is expected to give 5 seeds, a run of 1 day, and a promise of 5 more
        // tomorrow.
        assertEquals("5", dialog.requireView().findViewById<TextView>(R.id.signInSuccessNumTV).text.toString())
        assertEquals("明天签到可获得5个玩籽", dialog.requireView().findViewById<TextView>(R.id.signInSuccessTwoTV).text.toString())
        assertEquals("5", screen.findViewById<TextView>(R.id.signInWanziNumTV).text.toString())
        assertEquals("1", screen.findViewById<TextView>(R.id.signInContinuousNumTV).text.toString())
        dialog.dismiss()

        // Sleeping past 800 ms means the second tap is not swallowed by the tap guard, so the
        // refusal has to come from today's state.
        Thread.sleep(900) // a cell takes one tap in 800ms
        cell().performClick()
        idle()
        assertEquals("今日已签", ShadowToast.getTextOfLatestToast())
        // Counts occurrences of "user_id":3 in the server's kept signs; one means the refused tap
        // stored nothing.
        assertEquals(1, Regex("\"user_id\":3").findAll(StandInApp.SERVER.dump("signs")).count())

        // The me tab picks up the new seed count without being reopened.
        await("the me tab's seeds") { main.findViewById<TextView>(R.id.homeMeWanZiNumTV).text.toString() == "5" }
        val again = screens.signIn(main)
        await("this week") { days(again).adapter!!.itemCount == 7 }
        assertEquals("1", again.findViewById<TextView>(R.id.signInContinuousNumTV).text.toString())
        assertEquals("5", again.findViewById<TextView>(R.id.signInWanziNumTV).text.toString())
    }
}

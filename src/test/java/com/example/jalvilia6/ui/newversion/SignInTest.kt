package com.example.jalvilia6.ui.newversion

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.widget.SignInSuccessDialog
import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.idle
import com.jalvilia.chat.ChatScreens.next

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private fun signIn(): SignInActivity {
        val caller = host()
        SignInActivity.launch(caller)
        return next(caller, SignInActivity::class.java)
    }

    private fun days(screen: SignInActivity) = screen.findViewById<RecyclerView>(R.id.signInRecView)

    /** E15: today's cell signs in; the seeds are counted and told with tomorrow's; a second tap is refused. */
    @Test
    fun todaySignsInOnceOnly() {
        StandInApp.login("13800000003")
        val screen = signIn()
        await("this week") { days(screen).adapter!!.itemCount == 7 }
        val today = LocalDate.now().dayOfWeek.value - 1
        val cell = { days(screen).findViewHolderForAdapterPosition(today)!!.itemView }
        val state = if (today == 6) R.id.signInBottomStateTV else R.id.signInTopStateTV
        assertEquals("签到", cell().findViewById<TextView>(state).text.toString())

        cell().performClick()
        await("the sign-in") { screen.supportFragmentManager.findFragmentByTag("SignInSuccessDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("SignInSuccessDialog") as SignInSuccessDialog
        assertEquals("5", dialog.requireView().findViewById<TextView>(R.id.signInSuccessNumTV).text.toString())
        assertEquals("明天签到可获得5个玩籽", dialog.requireView().findViewById<TextView>(R.id.signInSuccessTwoTV).text.toString())
        assertEquals("5", screen.findViewById<TextView>(R.id.signInWanziNumTV).text.toString())
        assertEquals("1", screen.findViewById<TextView>(R.id.signInContinuousNumTV).text.toString())
        dialog.dismiss()

        Thread.sleep(900) // a cell takes one tap in 800ms
        cell().performClick()
        idle()
        assertEquals("今日已签", ShadowToast.getTextOfLatestToast())
        assertEquals(1, Regex("\"user_id\":3").findAll(StandInApp.SERVER.dump("signs")).count())

        val again = signIn()
        await("this week") { days(again).adapter!!.itemCount == 7 }
        assertEquals("1", again.findViewById<TextView>(R.id.signInContinuousNumTV).text.toString())
    }
}

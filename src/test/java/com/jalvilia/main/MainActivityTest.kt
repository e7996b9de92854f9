/*
 * Robolectric tests that start the app from its launcher with a stored login and check the main
 * screen it lands on. They cover the user info load and bottom-tab switching, the double back
 * press that finishes the screen, and push registration. Each test calls StandInApp.login before
 * launch, because the screen the splash opens depends on that state (without a login it is the
 * login screen), and runs inside MainScreens().use so every started activity is destroyed
 * afterwards. Server answers arrive asynchronously, so checks that rely on them go through
 * screens.await, which runs the main looper until the condition holds.
 */
package com.jalvilia.main

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.example.jalvilia6.StandInApp
import com.example.uefun6.ui.newversion.fragment.HomeMeFragment
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.HomeChatFragment
import com.jalvilia.main.ui.fragment.HomeMainFragment
import com.jalvilia.uedata.receiver.JPushReceiver
import com.jalvilia.uedata.tools.UserTools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** With a stored login the launcher opens the main screen, which loads self/info; the three tabs switch. */
    @Test
    fun mainScreenLoadsOwnInfoAndSwitchesTabs() = MainScreens().use { screens ->
        StandInApp.login("13800000002")
        // Emptying the cached user means the nickname check below can only pass once the self/info
        // answer has been stored after launch.
        UserTools.getInstance(null).clear()
        // The cast fails here if the splash opened any other screen, such as the login screen when
        // no login is stored.
        val main = screens.launch() as MainActivity
        screens.await("self/info") { UserTools.getInstance(null).uerInfo.nickname == "王磊" }
        val fragments = main.supportFragmentManager
        // Each fragment is looked up with its class name as the tag, and only visible ones are
        // kept, so every assert proves exactly one tab is shown.
        fun shown() = listOf(HomeMainFragment::class, HomeChatFragment::class, HomeMeFragment::class)
            .filter { fragments.findFragmentByTag(it.java.name)?.isVisible == true }
        assertEquals(listOf(HomeMainFragment::class), shown())
        screens.click(main.findViewById(R.id.mainBottomChat))
        assertEquals(listOf(HomeChatFragment::class), shown())
        screens.click(main.findViewById(R.id.mainBottomMe))
        assertEquals(listOf(HomeMeFragment::class), shown())
        // Besides the fragment, the selected tab's label must carry the resolved color29 value.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color29),
            main.findViewById<TextView>(R.id.mainBottomMeTV).currentTextColor)
        screens.click(main.findViewById(R.id.mainBottomHome))
        assertEquals(listOf(HomeMainFragment::class), shown())
    }

    /** Back once asks again; back twice within 2 s closes the main screen. */
    @Test
    fun backTwiceLeaves() = MainScreens().use { screens ->
        StandInApp.login("13800000002")
        val main = screens.launch()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press is consumed and only shows the prompt toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", MainScreens.toast())
        assertFalse(main.isFinishing)
        // No looper time passes between the two calls, so the second press lands well inside the 2
        // s window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    /** The user's alias goes to JPush, whose answer reaches the app's JPushReceiver. */
    @Test
    fun pushAnswersReachTheReceiver() = MainScreens().use { screens ->
        StandInApp.login("13800000002")
        screens.launch()
        // The alias is set after launch, on the app's own schedule, hence the wait.
        screens.await("the JPush alias") { JPushInterface.recordedAlias() == "2" }
        val answer = Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(RuntimeEnvironment.getApplication().packageName)
        // Robolectric lists the receivers it holds for an intent with this action and package, and
        // at least one of them must be a JPushReceiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(answer).any { it is JPushReceiver })
        // Tags are read without a wait, so this relies on them being recorded no later than the
        // alias.
        assertTrue(JPushInterface.recordedTags().contains("residential_11"))
    }
}

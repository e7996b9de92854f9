/*
 * Robolectric tests for the main screen's me tab. Each test gets the tab from MainScreens.meTab
 * for a given phone's user, or for a guest with null, and closes MainScreens through use. They
 * compare the shown nickname, id and fan count with the server's data. They click entries and
 * check which screen starts, or that nothing starts and a popup appears for a guest.
 */
package com.jalvilia.main

import android.widget.TextView

import com.example.jalvilia6.StandInApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.example.jalvilia6.ui.my.MyAuthenticationActivity
import com.example.jalvilia6.ui.newversion.activity.MyPartyActivity
import com.example.uefun6.ui.game.GamePlayWebActivity
import com.example.uefun6.ui.newversion.activity.NoticeMainActivity
import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.example.uefun6.ui.personal.ChangeInfoActivity
import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity
import com.jalvilia.mine.ui.activity.MyPurseActivity
import com.jalvilia.mine.ui.activity.SettingActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's me tab. */
@RunWith(RobolectricTestRunner::class)
class HomeMeTest {

    /** Own info and counts, and each entry opens its screen. */
    @Test
    fun meTabShowsOwnInfoAndEachEntryOpensItsScreen() = MainScreens().use { screens ->
        val main = screens.meTab("13800000001")
        assertEquals("林晓", main.findViewById<TextView>(R.id.homeMeNicknameTV).text.toString())
        assertEquals("id: 1", main.findViewById<TextView>(R.id.homeMeIdTV).text.toString())
        // The following dump maps each user key to the ids that user follows. The TypeToken
        // subclass keeps the generic map type for Gson.
        val following: Map<String, List<Int>> = Gson().fromJson(StandInApp.SERVER.dump("following"),
            object : TypeToken<Map<String, List<Int>>>() {}.type)
        assertEquals(following.values.count { 1 in it }.toString(), main.findViewById<TextView>(R.id.homeMeFansNumTV).text.toString())
        // linkedMapOf keeps insertion order, so the entries are clicked in the listed order.
        val entries = linkedMapOf(
            R.id.homeMeSignInIV to SignInActivity::class.java,
            R.id.homeMeWalletLL to MyPurseActivity::class.java,
            R.id.homeMeActivityLL to MyPartyActivity::class.java,
            R.id.homeMeAuthenticationLL to MyAuthenticationActivity::class.java,
            R.id.homeMeMessageLL to NoticeMainActivity::class.java,
            R.id.homeMeComplaintLL to ComplaintsSuggestionsActivity::class.java,
            R.id.homeMeSettingLL to SettingActivity::class.java,
            R.id.homeMeEditLL to ChangeInfoActivity::class.java)
        // Each click must start its mapped screen before the next entry is clicked.
        for ((entry, screen) in entries) {
            screens.click(main.findViewById(entry))
            screens.next(main, screen)
        }
    }

    /** An unverified user's authentication entry fetches the face-check page and opens it. */
    @Test
    fun unverifiedUserGoesToTheFaceCheck() = MainScreens().use { screens ->
        val main = screens.meTab("13800000003")
        screens.click(main.findViewById(R.id.homeMeAuthenticationLL))
        var opened: String? = null
        // The face-check page is fetched before it opens, so the started activity is polled for
        // rather than checked at once. Its name is kept for the assertion after the wait.
        screens.await("the face-check page") { screens.startedName(main)?.also { opened = it } != null }
        assertEquals(GamePlayWebActivity::class.java.name, opened)
    }

    /** A guest's entries ask to log in (settings excepted); the name opens the old login screen. */
    @Test
    fun guestEntriesAskToLogIn() = MainScreens().use { screens ->
        val main = screens.meTab(null)
        assertEquals("点击登录", main.findViewById<TextView>(R.id.homeMeNicknameTV).text.toString())
        screens.click(main.findViewById(R.id.homeMeWalletLL))
        // For a guest the wallet starts nothing and shows a popup window instead.
        assertNull(screens.startedName(main))
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        screens.click(main.findViewById(R.id.homeMeSettingLL))
        assertEquals(SettingActivity::class.java.name, screens.startedName(main))
        screens.click(main.findViewById(R.id.homeMeNicknameTV))
        // The fully qualified name keeps this login screen apart from
        // com.jalvilia.main.ui.activity.LoginActivity.
        assertEquals(com.example.uefun6.ui.login.LoginActivity::class.java.name, screens.startedName(main))
    }
}

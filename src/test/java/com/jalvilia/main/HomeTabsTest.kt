/*
 * Robolectric tests for the main screen's home and chat tabs. Most tests log a phone's user in
 * through StandInApp and launch through MainScreens. They then wait with await until the
 * server-fed views change. The community picker is checked for a new user and for a guest. The
 * home entries and the chat tab's address book, talk list and search fields are each checked by
 * the screen they start. loggedIn waits for the community name so later steps see the loaded home
 * tab.
 */
package com.jalvilia.main

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import cn.meldaTec.lib.view.TabIndicator

import com.example.jalvilia6.StandInApp
import com.example.uefun6.ui.game.BrowserActivity
import com.example.uefun6.ui.party.PartyHomeActivity
import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.chat.ui.activity.ChatSearchMainActivity
import com.jalvilia.chat.ui.activity.ChatSearchMoreActivity
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatAddressBookFragment
import com.jalvilia.main.ui.fragment.ChatFollowFragment
import com.jalvilia.main.ui.fragment.ChatTalkFragment
import com.jalvilia.uedata.tools.CommunityTools
import com.jalvilia.uedata.widget.SelectCommunityDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's home and chat tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    /**
     * Returns the adapter size of the first ViewPager2 among the banner's direct children. It
     * returns 0 when there is no such child or no adapter yet, so await can poll it before the
     * banner is built.
     */
    private fun pages(banner: ViewGroup): Int {
        for (i in 0 until banner.childCount) (banner.getChildAt(i) as? ViewPager2)?.let { return it.adapter?.itemCount ?: 0 }
        return 0
    }

    private fun MainScreens.loggedIn(phone: String): MainActivity {
        StandInApp.login(phone)
        val main = launch() as MainActivity
        // "选择社区" is the location text before a community is known. Any other text means the user's
        // community has loaded.
        await("my community") { main.findViewById<TextView>(R.id.homeMainLocationTV).text != "选择社区" }
        return main
    }

    private fun tapRightTab(tabs: TabIndicator) {
        // Only an ACTION_UP is dispatched, at three quarters of the width and half the height,
        // which lies in the right half. For example a 400-wide indicator is hit at x = 300.
        tabs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, tabs.width * 0.75f, tabs.height / 2f, 0))
        MainScreens.idle()
    }

    /** Banners from the server; a new user picks a residential area, which becomes my community. */
    @Test
    fun homeShowsBannersAndPicksMyCommunity() = MainScreens().use { screens ->
        StandInApp.login("139" + (10000000..99999999).random())
        val main = screens.launch() as MainActivity
        screens.await("the banners") { pages(main.findViewById(R.id.homeMainBannerView)) == 2 }
        // Until a community is picked, the empty-list view is shown.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.homeMainNullListLL).visibility)
        screens.settle()
        screens.click(main.findViewById(R.id.homeMainSelectTV))
        val picker = main.supportFragmentManager.findFragmentByTag("selectCommunityDialog") as SelectCommunityDialog
        val first = picker.requireView().findViewById<LinearLayout>(R.id.selectCommunityListLL).getChildAt(0)
        val areas = first.findViewById<RecyclerView>(R.id.includeSelectCommunityRecView)
        // The dialog's list has no layout of its own in the test. Measuring with spec 0
        // (UNSPECIFIED) and laying it out at 1000 by 1000 lets it bind rows, so
        // findViewHolderForAdapterPosition(1) is not null.
        areas.measure(0, 0)
        areas.layout(0, 0, 1000, 1000)
        screens.click(areas.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.selectCommunityContentTV))
        // Picking area 1 sets the location text to "阳光社区" and stores "阳光新城" as the residential.
        // The home list then holds 2 items and the empty view is gone.
        screens.await("the switch") { main.findViewById<TextView>(R.id.homeMainLocationTV).text == "阳光社区" }
        assertEquals("阳光新城", CommunityTools.getInstance(main).getResidential().name)
        assertEquals(2, main.findViewById<RecyclerView>(R.id.homeMainRecView).adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.homeMainNullListLL).visibility)
    }

    /** A guest's community picker asks to log in first; "log in now" opens the login screen. */
    @Test
    fun guestsAreAskedToLogIn() = MainScreens().use { screens ->
        val login = screens.launch()
        // The agreement box must be ticked before "browse without login" opens the main screen as
        // a guest.
        screens.click(login.findViewById(R.id.loginCheckBox))
        screens.click(login.findViewById(R.id.loginMainTV))
        val main = screens.next(login, MainActivity::class.java)
        screens.click(main.findViewById(R.id.homeMainSelectTV))
        // single() fails if the guest's click shows no TipsSelectDialog or more than one.
        val tips = main.supportFragmentManager.fragments.filterIsInstance<TipsSelectDialog>().single()
        screens.click(tips.requireView().findViewById(R.id.tipsSelectRightTV))
        assertEquals(LoginActivity::class.java.name, screens.startedName(main))
    }

    /** The home tab's three entries open party home, the game browser and chat through their routes. */
    @Test
    fun homeEntriesOpenTheirScreens() = MainScreens().use { screens ->
        val main = screens.loggedIn("13800000002")
        screens.click(main.findViewById(R.id.homeMainActivityIV))
        assertEquals(PartyHomeActivity::class.java.name, screens.startedName(main))
        screens.click(main.findViewById(R.id.homeMainGameIV))
        assertEquals(BrowserActivity::class.java.name, screens.startedName(main))
        screens.click(main.findViewById(R.id.homeMainChatIV))
        assertEquals(ChatActivity::class.java.name, screens.startedName(main))
    }

    /** The chat tab's address book (follow and fans pages) and talk list, and their search fields. */
    @Test
    fun chatTabShowsAddressBookAndTalks() = MainScreens().use { screens ->
        val main = screens.loggedIn("13800000002")
        screens.click(main.findViewById(R.id.mainBottomChat))
        // The address book pager has two pages, follow and fans.
        assertEquals(2, main.findViewById<ViewPager>(R.id.chatAddressBookViewPager).adapter!!.count)
        // ChatFollowFragment lives in the address book fragment's child manager, not the
        // activity's own, hence the nested lookup.
        val follow = main.supportFragmentManager.fragments.filterIsInstance<ChatAddressBookFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ChatFollowFragment>().single()
        // The follow page lists 20 rows for this user.
        assertEquals(20, follow.requireView().findViewById<RecyclerView>(R.id.recView).adapter!!.itemCount)
        screens.click(main.findViewById(R.id.addressBookSearchView))
        assertEquals(ChatSearchMoreActivity::class.java.name, screens.startedName(main))

        // The right tab switches the chat tab to the talk list.
        tapRightTab(main.findViewById(R.id.homeChatTabIndicator))
        val talk = main.supportFragmentManager.fragments.filterIsInstance<ChatTalkFragment>().single()
        assertEquals(true, talk.isVisible)
        val community = talk.requireView().findViewById<View>(R.id.chatTalkCommunity)
        // The talk list's community row shows the same name as the home tab's location text.
        assertEquals(main.findViewById<TextView>(R.id.homeMainLocationTV).text.toString(),
            community.findViewById<TextView>(R.id.chatTalkNameTV).text.toString())
        screens.click(talk.requireView().findViewById(R.id.chatTalkSearchView))
        assertEquals(ChatSearchMainActivity::class.java.name, screens.startedName(main))
    }
}

package com.example.uefun6

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.meldaTec.common.helper.PreferenceHelper

import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.base.Common_fields
import com.example.jalvilia6.communitychat.ForegroundChat
import com.example.uefun6.fragment.HomeChatFragment
import com.example.uefun6.fragment.HomeShouyeFragment
import com.example.uefun6.radiobroadcast.ListenerManager
import com.example.uefun6.ui.login.LoginActivity
import com.example.uefun6.ui.newversion.fragment.HomeMeFragment
import com.example.uefun6.variable.Variable
import com.jalvilia.main.MainScreens
import com.jalvilia.main.MainScreens.Companion.toast
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.widget.SelectCommunityDialog
import com.jalvilia.uedata.widget.UpdateAPKDialog
import com.jude.rollviewpager.RollPagerView

import java.lang.ref.Reference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The old login and main screens with their home and chat tabs. */
@RunWith(RobolectricTestRunner::class)
class OldMainTest {

    /** The old main screen, started as the old login screen starts it, for a stored login. */
    private fun MainScreens.oldMain(phone: String): MainActivity {
        StandInApp.login(phone)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // MainActivity is not imported, so it resolves to com.example.uefun6.MainActivity in this
        // package.
        host.startActivity(Intent(host, MainActivity::class.java))
        val main = next(host, MainActivity::class.java)
        // Waiting for the static community data keeps the later reads of
        // Variable.communityMyInfoData from running before the answer.
        await("my community") { Variable.communityMyInfoData != null }
        awaitBanners(main)
        return main
    }

    /** The old main screen as a guest ("login_status" 2) sees it, once its banners have come. */
    private fun MainScreens.guestOldMain(): MainActivity {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        host.startActivity(Intent(host, MainActivity::class.java).putExtra("login_status", "2"))
        val main = next(host, MainActivity::class.java)
        awaitBanners(main)
        return main
    }

    /** The old home's banners (its last answer to touch the screen, which a next test mustn't get). */
    private fun MainScreens.awaitBanners(main: MainActivity) {
        val banner = main.findViewById<RollPagerView>(R.id.mRollViewPager)
        // RollPagerView holds its ViewPager as a child; single() fails unless there is exactly
        // one, and the test expects 2 banners.
        await("the banners") { (0 until banner.childCount).map(banner::getChildAt).filterIsInstance<ViewPager>().single().adapter?.count == 2 }
    }

    /**
     * The update offer is found by type, not by tag, and is null until the version answer arrives.
     */
    private fun updateDialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<UpdateAPKDialog>().firstOrNull()

    /** The me tab's name opens the old login, whose SMS login opens the old main screen. */
    @Test
    fun oldLoginOpensTheOldMainScreen() = MainScreens().use { screens ->
        val welcome = screens.launch()
        // The welcome screen's box is ticked before loginMainTV goes on to the main screen.
        screens.click(welcome.findViewById(R.id.loginCheckBox))
        screens.click(welcome.findViewById(R.id.loginMainTV))
        val main = screens.next(welcome)
        screens.click(main.findViewById(R.id.mainBottomMe))
        screens.click(main.findViewById(R.id.homeMeNicknameTV))
        val login = screens.next(main, LoginActivity::class.java)

        val submit = login.findViewById<TextView>(R.id.loginSubmitBTN)
        screens.click(submit)
        // The toasts check one guard each, in order: agreement first, then a missing code, then a
        // bad phone; "12345" is too short to pass.
        assertEquals("请先同意用户协议及隐私协议", toast())
        screens.click(login.findViewById(R.id.loginCheckBox))
        screens.click(submit)
        assertEquals("先请获取验证码", toast())
        login.findViewById<TextView>(R.id.loginPhoneET).text = "12345"
        screens.click(login.findViewById(R.id.loginCodeTV))
        assertEquals("请输入正确的手机号", toast())

        login.findViewById<TextView>(R.id.loginPhoneET).text = "13800000003"
        screens.click(login.findViewById(R.id.loginCodeTV))
        screens.await("the SMS code") { toast() == "验证码已发送" }
        login.findViewById<TextView>(R.id.loginCodeET).text = StandInApp.SERVER.smsCode("13800000003")
        screens.click(submit)
        // The login is done once DataTools.getId() reads 3 for this phone.
        screens.await("the login") { DataTools.getId() == 3 }
        assertEquals(MainActivity::class.java.name, screens.startedName(login))
    }

    /** The old main screen loads my community and switches its three tabs. */
    @Test
    fun oldMainSwitchesItsTabs() = MainScreens().use { screens ->
        val main = screens.oldMain("13800000002")
        assertEquals("阳光社区", Variable.communityMyInfoData.data.community_info.name)
        // The update dialog may show at any moment, so it is left out to keep the list to the one
        // tab shown.
        fun shown() = main.supportFragmentManager.fragments.filter { it.isVisible && it !is UpdateAPKDialog }.map { it.javaClass }
        assertEquals(listOf(HomeShouyeFragment::class.java), shown())
        screens.click(main.findViewById(R.id.ll_home_chat))
        assertEquals(listOf(HomeChatFragment::class.java), shown())
        screens.click(main.findViewById(R.id.ll_home_wode))
        assertEquals(listOf(HomeMeFragment::class.java), shown())
        screens.click(main.findViewById(R.id.ll_home_shouye))
        assertEquals(listOf(HomeShouyeFragment::class.java), shown())
    }

    /** Once the old main screen is closed, a community picked elsewhere switches none of its tabs. */
    @Test
    fun closedOldMainIgnoresACommunitySwitch() {
        // use closes the screens before the broadcast, but their fragments are kept in tabs so
        // they stay reachable.
        val tabs = MainScreens().use { screens ->
            val main = screens.oldMain("13800000002")
            screens.click(main.findViewById(R.id.ll_home_chat))
            main.supportFragmentManager.fragments.toList()
        }
        // The residential_id the server keeps for user 2.
        fun residential() = ScreenTests.kept("users", 2)["residential_id"].asInt
        val before = residential()
        // Picks whichever of 11 and 12 differs from the current value, so the broadcast always
        // asks for a change.
        ListenerManager.getInstance().sendBroadCast("shequ=" + (if (before == 12) 11 else 12))
        // settle lets any work the broadcast started finish before the check.
        MainScreens().settle()
        assertEquals(before, residential())
        // Keeps the closed screen's fragments from being collected before this point, so an
        // unchanged value shows they ignored the broadcast, not that they were gone.
        Reference.reachabilityFence(tabs)
    }

    /** A newer version on the server is offered; its download is installed when it completes. */
    @Test
    fun newerVersionIsDownloadedAndInstalled() = MainScreens().use { screens ->
        val main = screens.oldMain("13800000002")
        screens.await("the update offer") { updateDialog(main) != null }
        val dialog = updateDialog(main)!!
        screens.click(dialog.requireView().findViewById(R.id.updateApkSubmitTV))
        val manager = main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The download id the screen stored under "keyDownloadId", or -1 if none.
        val id = PreferenceHelper.getLong("keyDownloadId", -1L)
        val request = shadowOf(manager).getRequest(id)
        assertEquals(StandInApp.SERVER.httpUrl() + "files/app.apk", shadowOf(request).uri.toString())
        assertEquals(200, (URL(shadowOf(request).uri.toString()).openConnection() as HttpURLConnection).responseCode)

        // The request is marked successful before the completion broadcast, so the receiver finds
        // a finished download.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // setPackage limits the broadcast to this app's receivers.
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(main.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        MainScreens.idle()
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // Completion also removes the offer dialog.
        assertFalse(dialog.isAdded)
    }

    /** Another download's completion leaves the running update download alone. */
    @Test
    fun anotherDownloadsCompletionKeepsTheUpdate() = MainScreens().use { screens ->
        val main = screens.oldMain("13800000002")
        screens.await("the update offer") { updateDialog(main) != null }
        screens.click(updateDialog(main)!!.requireView().findViewById(R.id.updateApkSubmitTV))
        val manager = main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = PreferenceHelper.getLong("keyDownloadId", -1L)
        // id + 1 is a download this app never enqueued; the receiver has to leave the running
        // request in the manager.
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(main.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1))
        MainScreens.idle()
        assertNotNull(shadowOf(manager).getRequest(id))
    }

    /** A guest who logs in on the old main screen can open its community picker. */
    @Test
    fun oldHomePicksACommunityAfterLogin() = MainScreens().use { screens ->
        val main = screens.guestOldMain()
        StandInApp.login("13800000002")
        // The screen learns of the login through the String event "onLoginSuccess" on the default
        // bus.
        EventBus.getDefault().post("onLoginSuccess")
        screens.settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeShouyeFragment>().single().requireView()
        screens.click(home.findViewById(R.id.ll_select))
        assertNotNull(main.supportFragmentManager.findFragmentByTag("selectCommunityDialog"))
    }

    /** A new user's old home tab (banners loaded): a residential area picked shows with its tribes. */
    @Test
    fun oldHomePicksMyCommunity() = MainScreens().use { screens ->
        val main = screens.oldMain("139" + (10000000..99999999).random())
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeShouyeFragment>().single().requireView()
        screens.settle()
        screens.click(home.findViewById(R.id.ll_select))
        val picker = main.supportFragmentManager.findFragmentByTag("selectCommunityDialog") as SelectCommunityDialog
        val areas = picker.requireView().findViewById<LinearLayout>(R.id.selectCommunityListLL).getChildAt(0)
            .findViewById<RecyclerView>(R.id.includeSelectCommunityRecView)
        // The picker's list has no size until measured and laid out, and before that
        // findViewHolderForAdapterPosition returns null.
        areas.measure(0, 0)
        areas.layout(0, 0, 1000, 1000)
        screens.click(areas.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.selectCommunityContentTV))
        // The home shows the picked area, while the community in Variable stays the user's own, as
        // checked two lines below.
        screens.await("the switch") { home.findViewById<TextView>(R.id.tv_shequ_name).text == "阳光新城" }
        assertEquals(2, home.findViewById<ListView>(R.id.lv_buluo).adapter.count)
        assertEquals("阳光社区", Variable.communityMyInfoData.data.community_info.name)
        screens.click(home.findViewById(R.id.ll_huodong))
        assertEquals(com.example.uefun6.ui.party.PartyHomeActivity::class.java.name, screens.startedName(main))
    }

    /** A guest's old home asks to log in (LoginTipsPopupWindow) instead of opening the game. */
    @Test
    fun oldHomeAsksGuestsToLogIn() = MainScreens().use { screens ->
        val main = screens.guestOldMain()
        // A guest's tap on the game entry starts no activity and opens a popup window instead.
        screens.click(main.findViewById(R.id.ll_game))
        assertNull(screens.startedName(main))
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
    }

    /** The old chat tab lists my community's groups and the one-to-one chat a message started. */
    @Test
    fun oldChatTabListsGroupsAndChats() = MainScreens().use { screens ->
        StandInApp.login("13800000002")
        // User 1's chat client sends user 2 a one-to-one message through the "c2c_chat" event,
        // URL-encoded. It must be stored before the old main screen reads the chat list.
        val lin = StandInApp.chatClient(1)
        try {
            // ForegroundChat is open only while the message is sent and awaited in the local
            // chat_single table.
            val app = ForegroundChat()
            try {
                val json = "{\"to_user_id\":2,\"message_type\":1,\"message_class\":-1,\"message_uuid\":\"u-old-chat\",\"message_data\":{\"text\":\"你好\"}}"
                lin.emit("c2c_chat", URLEncoder.encode(json, "UTF-8"))
                screens.await("the message to be stored") { storedChats() > 0 }
            } finally {
                app.close()
            }
        } finally {
            // The nested finally blocks close the app and the client even when the await fails.
            lin.disconnect()
        }
        val main = screens.oldMain("13800000002")
        screens.click(main.findViewById(R.id.ll_home_chat))
        val chat = main.supportFragmentManager.fragments.filterIsInstance<HomeChatFragment>().single().requireView()
        val mine = Variable.communityMyInfoData.data
        assertEquals(mine.community_info.name, chat.findViewById<TextView>(R.id.tv_shequ_name).text.toString())
        assertEquals(mine.tribe_list.size, chat.findViewById<ListView>(R.id.lv_chat_buluo).adapter.count)
        val chats = chat.findViewById<RecyclerView>(R.id.main_fragment_real_chat)
        // The chat list shows one row per stored single chat.
        assertEquals(storedChats(), chats.adapter!!.itemCount)
        screens.click(chat.findViewById(R.id.ll_shequ_chat))
        assertEquals(com.example.jalvilia6.chat.GroupchatActivity::class.java.name, screens.startedName(main))
    }

    /**
     * Count of rows in chat_single of the app's database. Querying a missing table throws a
     * RuntimeException, so this gives 0 until the first message is stored.
     */
    private fun storedChats(): Int = try {
        RuntimeEnvironment.getApplication().openOrCreateDatabase(Common_fields.sqldb, 0, null).use { db ->
            db.rawQuery("select count(*) from chat_single", null).use { it.moveToFirst(); it.getInt(0) }
        }
    } catch (missingTable: RuntimeException) {
        0
    }
}

package com.jalvilia.main

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.communitychat.ForegroundChat
import com.example.uefun6.chat.SinglechatActivityTest
import com.example.uefun6.ui.webview.WebActivity
import com.jalvilia.main.MainScreens.Companion.toast
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.uedata.bean.UserLoginData
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun Activity.field(id: Int) = findViewById<EditText>(id)

    private fun MainScreens.askCode(login: Activity, phone: String) {
        login.field(R.id.loginPhoneET).setText(phone)
        click(login.findViewById(R.id.loginCodeTV))
        await("the SMS code") { toast() == "验证码已发送" }
    }

    /** A new user logs in with the code the server sent; the token is stored, the main screen opens. */
    @Test
    fun smsLoginStoresTheLoginAndOpensTheMainScreen(): Unit = MainScreens().use { screens ->
        val login = screens.launch()
        screens.askCode(login, "13912345678")
        login.field(R.id.loginCodeET).setText(StandInApp.SERVER.smsCode("13912345678"))
        screens.click(login.findViewById(R.id.loginCheckBox))
        screens.click(login.findViewById(R.id.loginSubmitBTN))
        screens.await("the login") { DataTools.hasLogin() }
        assertTrue(DataTools.getId() >= 1001)
        assertEquals(DataTools.getId(), UserTools.getInstance(null).uerInfo.id)

        // B1: the main screen starts the chat service, so a chat opened at once reaches the other user.
        screens.next(login, MainActivity::class.java)
        val lin = StandInApp.chatClient(1)
        val toLin = ForegroundChat.events(lin, "c2c_chat")
        val service = ForegroundChat.startedService()
        try {
            val chat = SinglechatActivityTest.openChat(1, "林晓")
            ForegroundChat.type(chat, "刚注册 你好")
            screens.await("user 1 to receive the message") { !toLin.isEmpty() }
            assertEquals(DataTools.getId(), toLin.take().getInt("user_id"))
            ForegroundChat.send(lin, DataTools.getId(), "欢迎")
            screens.await("the answer to show") { ForegroundChat.shown(chat).contains("欢迎") }
            chat.pause().stop().destroy()
        } finally {
            ForegroundChat.destroy(service)
            lin.disconnect()
        }
    }

    /** The submit checks, in their order: the code was asked for, the fields are filled, the box is ticked. */
    @Test
    fun submitNeedsTheCodeAskedForBothFieldsAndTheAgreement() = MainScreens().use { screens ->
        val login = screens.launch()
        val submit = login.findViewById<TextView>(R.id.loginSubmitBTN)
        screens.click(submit)
        assertEquals("请先点击获取验证码", toast())
        screens.askCode(login, "13800000003")
        screens.click(submit)
        assertEquals("请输入验证码", toast())
        login.field(R.id.loginCodeET).setText("000000")
        screens.click(submit)
        assertEquals("请先同意用户协议及隐私协议", toast())
        login.field(R.id.loginPhoneET).setText("")
        screens.click(submit)
        assertEquals("请输入手机号", toast())
        assertFalse(DataTools.hasLogin())
    }

    /** The code button takes only an 11-digit number with a known prefix. */
    @Test
    fun codeButtonNeedsAValidPhone() = MainScreens().use { screens ->
        val login = screens.launch()
        val code = login.findViewById<TextView>(R.id.loginCodeTV)
        login.field(R.id.loginPhoneET).setText("1380000000")
        assertFalse(code.isEnabled)
        login.field(R.id.loginPhoneET).setText("15412345678")
        assertFalse(code.isEnabled)
        login.field(R.id.loginPhoneET).setText("15512345678")
        assertTrue(code.isEnabled)
    }

    /** "Browse without login" needs the agreement too, then opens the main screen with no login. */
    @Test
    fun browsingWithoutLoginNeedsTheAgreement() = MainScreens().use { screens ->
        val login = screens.launch()
        screens.click(login.findViewById(R.id.loginMainTV))
        assertEquals("请先同意用户协议及隐私协议", toast())
        assertNull(screens.startedName(login))
        screens.click(login.findViewById(R.id.loginCheckBox))
        screens.click(login.findViewById(R.id.loginMainTV))
        assertEquals(MainActivity::class.java.name, screens.startedName(login))
        assertFalse(DataTools.hasLogin())
    }

    /** One-tap login is not available here: no auth page or wait, and the SMS form is in front. */
    @Test
    fun oneTapLoginIsNotOffered() = MainScreens().use { screens ->
        val login = screens.launch()
        screens.settle()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(toast())
        assertTrue(login.findViewById<TextView>(R.id.loginPhoneET).isShown)
    }

    /** A token the server no longer knows (401) clears the stored login and goes back to login. */
    @Test
    fun expiredLoginGoesBackToTheLoginScreen() = MainScreens().use { screens ->
        DataTools.getInstance().setUserInfo(UserLoginData().apply { id = 2; token = "expired"; nickname = "王磊" })
        val main = screens.launch()
        assertEquals(MainActivity::class.java, main.javaClass)
        screens.await("the login to be cleared") { !DataTools.hasLogin() }
        assertEquals(LoginActivity::class.java.name, screens.startedName(main))
        assertNull(DataTools.getInstance().getUserInfo())
    }

    /** The agreement links open the web page through /app/web/WebActivity, with their titles. */
    @Test
    fun agreementLinksOpenTheWebPage() = MainScreens().use { screens ->
        val login = screens.launch()
        screens.click(login.findViewById(R.id.loginBottomTV2))
        val web = screens.next(login, WebActivity::class.java)
        assertEquals("用户协议", web.findViewById<TextView>(com.example.uefun6.R.id.webTitleTV).text.toString())
        assertTrue(web.intent.getStringExtra("url")!!.endsWith("xieyi.html"))
        screens.click(login.findViewById(R.id.loginBottomTV4))
        assertEquals("隐私政策", screens.next(login, WebActivity::class.java).intent.getStringExtra("title"))
    }
}

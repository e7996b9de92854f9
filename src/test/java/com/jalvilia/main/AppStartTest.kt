package com.jalvilia.main

import com.example.jalvilia6.StandInApp
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The README's start: the manifest's launcher, its 2 s splash, then the screen it
     * opens, printed with its texts: the login screen, or with -Dstart.phone=13800000001 (that
     * user's login stored first) the main screen.
     */
    @Test
    fun start() = MainScreens().use { screens ->
        val phone = System.getProperty("start.phone")
        if (phone != null) StandInApp.login(phone)
        val screen = screens.launch()
        screens.settle()
        println("On screen: " + screen.javaClass.name + MainScreens.texts(screen).joinToString("") { "\n  $it" })
        assertEquals((if (phone == null) LoginActivity::class.java else MainActivity::class.java), screen.javaClass)
    }
}

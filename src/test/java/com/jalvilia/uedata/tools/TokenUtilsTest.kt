/*
 * Checks that TokenUtils.getToken returns one header object whose Authorization value follows the
 * login stored through DataTools. Before any login the header carries no token. After a second
 * login, the object kept from the first call already reads the new token.
 */
package com.jalvilia.uedata.tools

import cn.meldaTec.common.helper.PreferenceHelper

import com.jalvilia.uedata.bean.UserLoginData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenUtilsTest {

    private fun login(id: Int, token: String) {
        // Stores a UserLoginData holding only an id and a token on the DataTools instance.
        DataTools.getInstance().setUserInfo(UserLoginData().apply { this.id = id; this.token = token })
    }

    @Test
    fun headerCarriesTheStoredTokenAndFollowsAReLogin() {
        // PreferenceHelper is initialised before the first getToken call in this test.
        PreferenceHelper.init(RuntimeEnvironment.getApplication())
        assertEquals("", TokenUtils.getToken().getString("Authorization"))

        login(7, "tok7")
        val header = TokenUtils.getToken()
        assertEquals("tok7", header.getString("Authorization"))
        assertEquals("tok7", TokenUtils.getTokenStr())

        // RequestAPI keeps the header object its service was built with: it must carry the new token.
        login(8, "tok8")
        assertSame(header, TokenUtils.getToken())
        assertEquals("tok8", header.getString("Authorization"))
    }
}

/*
 * Checks VestEditActivity opened for a new vest. A vest is created only once it has both a picture
 * and a nickname, and a later name changes that same vest. The test counts user 2's kept vests
 * before and after each step. The picture comes from the avatar grid popup, and the name from the
 * text popup confirmed by its tv_oncilk view.
 */
package com.example.jalvilia6.ui.newversion

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView

import com.example.jalvilia6.R
import com.example.jalvilia6.StandInApp
import com.example.jalvilia6.StandInApp.await
import com.example.jalvilia6.ui.newversion.activity.VestEditActivity
import com.example.uefun6.ScreenTests.kept
import com.example.uefun6.ScreenTests.popup
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.uedata.bean.VestBean

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VestEditTest {

    /**
     * User 2's vests in the order the server keeps them; the test takes last() as the one just
     * made.
     */
    private fun vests() = kept("vests").filter { it.get("user_id").asInt == 2 }

    /** E13: a new vest (the sign-up's "add" entry) takes a picture, then a name, and is created; a new name changes it. */
    @Test
    fun newVestIsCreatedThenRenamed() {
        StandInApp.login("13800000002")
        val caller = host()
        // Launched with VestBean(true) and a starting avatar, and no vest yet on the server for
        // it.
        VestEditActivity.launch(caller, false, VestBean(true).apply { avatar = "/files/avatar2.png" })
        val screen = next(caller, VestEditActivity::class.java)
        val before = vests().size

        click(screen.findViewById<View>(R.id.vestEditIconLL))
        val avatars = popup().contentView.findViewById<GridView>(R.id.gv_avatar)
        await("the system avatars") { avatars.adapter.count > 0 }
        // The URL at position 1 is read from the adapter before the click, so it can be compared
        // with what the server keeps.
        val picture = avatars.adapter.getItem(1) as String
        avatars.performItemClick(avatars, 1, 1)
        // A picture with no nickname yet is refused by a toast, and the count below shows nothing
        // was kept.
        await("the nameless vest to be refused") { ShadowToast.getTextOfLatestToast() == "请填写马甲昵称" }
        assertEquals(before, vests().size)

        click(screen.findViewById<View>(R.id.vestEditNicknameLL))
        val rename = popup().contentView
        rename.findViewById<EditText>(R.id.introduce).setText("晨跑小将")
        click(rename.findViewById(R.id.tv_oncilk))
        // Naming completes the vest, and it is created with the picture picked earlier.
        await("the vest to be created") { vests().size == before + 1 }
        val vest = vests().last()
        assertEquals("晨跑小将", vest.get("nickname").asString)
        assertEquals(picture, vest.get("avatar").asString)
        assertEquals("晨跑小将", screen.findViewById<TextView>(R.id.vestEditNicknameIV).text.toString())

        click(screen.findViewById<View>(R.id.vestEditNicknameLL))
        val again = popup().contentView
        again.findViewById<EditText>(R.id.introduce).setText("夜跑小将")
        click(again.findViewById(R.id.tv_oncilk))
        await("the vest to be renamed") { vests().last().get("nickname").asString == "夜跑小将" }
        // Still only one new vest: the second name updated the vest instead of making another.
        assertEquals(before + 1, vests().size)
    }
}

/*
 * Robolectric tests for the chat search screens, run on the JVM, each starting from its own host
 * activity. The main search screen is opened through its ARouter route interface or its static
 * launch. From there the tests follow module "more" buttons into the search-more and search-record
 * screens. Keys are submitted through the local search helper. Assertions read the empty-result
 * text, the close icon's visibility, module titles, list sizes and the key extra handed on to the
 * next screen, so every step depends on the screen opened by the step before.
 */
package com.jalvilia.chat

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ChatScreens.click
import com.jalvilia.chat.ChatScreens.host
import com.jalvilia.chat.ChatScreens.next
import com.jalvilia.chat.ChatScreens.rowText
import com.jalvilia.chat.ui.activity.ChatSearchMainActivity
import com.jalvilia.chat.ui.activity.ChatSearchMoreActivity
import com.jalvilia.chat.ui.activity.ChatSearchRecordActivity
import com.jalvilia.uedata.router.chat.IChatSearchMain
import com.jalvilia.uedata.router.chat.IChatSearchMore

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatSearchTest {

    /**
     * Setting the text alone submits nothing. onEditorAction then delivers IME_ACTION_SEARCH to
     * the field's editor action listener, the same path the keyboard's search key takes.
     */
    private fun search(field: EditText, key: String) {
        field.setText(key)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** C2: the chat tab's search field → search main → a module's "more" → search more; records → search record. */
    @Test
    fun searchMainLeadsToMoreAndRecord() {
        val caller = host()
        // A plain View that is never attached to a layout is enough for the launch method's view
        // argument.
        val field = View(caller)
        (ARouter.getInstance().build("/uechat/ChatSearchMainActivity").navigation() as IChatSearchMain).launch(caller, field)
        val main = next(caller, ChatSearchMainActivity::class.java)

        // The contact and record modules reuse one item layout, so ids such as
        // chatSearchItemMoreCL occur more than once. Lookups are scoped to the module view because
        // findViewById returns the first match.
        val contract = main.findViewById<View>(R.id.chatSearchMainContract)
        assertEquals("联系人", contract.findViewById<TextView>(R.id.chatSearchItemTitle).text.toString())
        val contracts = contract.findViewById<RecyclerView>(R.id.chatSearchItemRecView)
        // Before any search the contact module already lists 3 rows. The more screen later lists
        // 30 rows for the same module.
        assertEquals(3, contracts.adapter!!.itemCount)
        assertEquals("联系人：0", rowText(contracts, 0, R.id.chatSearchNameIV))

        // The key is typed with spaces around it. Both the not-found text and the key extra on the
        // more screen carry "张三" without them, so the key is trimmed before use.
        search(main.findViewById(R.id.chatSearchMainFindET), " 张三 ")
        assertEquals("没有搜索到“张三”相关数据", main.findViewById<TextView>(R.id.chatSearchMainNullTV).text.toString())
        // The close icon is visible for a non-blank key. It is gone for the blank key in
        // searchKeyChecks.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.chatSearchMainCloseIV).visibility)

        click(contract.findViewById(R.id.chatSearchItemMoreCL))
        val more = next(main, ChatSearchMoreActivity::class.java)
        assertEquals("联系人", more.findViewById<TextView>(R.id.chatSearchMoreTitle).text.toString())
        // The more screen receives the main screen's current trimmed key as the "key" extra, not
        // the module title.
        assertEquals("张三", more.intent.getStringExtra("key"))
        val rows = more.findViewById<RecyclerView>(R.id.chatSearchMoreRecView)
        assertEquals(30, rows.adapter!!.itemCount)
        assertEquals("联系人：0", rowText(rows, 0, R.id.chatSearchNameIV))

        // The record module's own more button leads to the record screen, not to search more.
        click(main.findViewById<View>(R.id.chatSearchMainRecord).findViewById(R.id.chatSearchItemMoreCL))
        val record = next(main, ChatSearchRecordActivity::class.java)
        assertEquals(30, record.findViewById<RecyclerView>(R.id.chatSearchRecordRecView).adapter!!.itemCount)
    }

    /** The address book's search field opens search more through its route, with a shared view. */
    @Test
    fun searchMoreRouteTakesTitleAndKey() {
        val caller = host()
        (ARouter.getInstance().build("/uechat/ChatSearchMoreActivity").navigation() as IChatSearchMore)
            .launch(caller, View(caller), "联系人", "")
        val more = next(caller, ChatSearchMoreActivity::class.java)
        assertEquals("联系人", more.findViewById<TextView>(R.id.chatSearchMoreTitle).text.toString())
        // An empty key is passed through as an empty string extra, not left out as null.
        assertEquals("", more.intent.getStringExtra("key"))
    }

    /** An empty or blank key asks to start searching; a key with markup is shown as typed. */
    @Test
    fun searchKeyChecks() {
        val caller = host()
        // The static launch is the same entry as the route used in the other tests.
        ChatSearchMainActivity.launch(caller, View(caller))
        val main = next(caller, ChatSearchMainActivity::class.java)
        val field = main.findViewById<EditText>(R.id.chatSearchMainFindET)
        // Three spaces count as no key, so the prompt to start searching appears and the close
        // icon stays gone.
        search(field, "   ")
        assertEquals("请开始您的搜索~", main.findViewById<TextView>(R.id.chatSearchMainNullTV).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.chatSearchMainCloseIV).visibility)

        // A null view is accepted for the shared view argument.
        ChatSearchMoreActivity.launch(main, null, "联系人", "")
        val more = next(main, ChatSearchMoreActivity::class.java)
        val moreField = more.findViewById<EditText>(R.id.chatSearchMoreFindET)
        search(moreField, "")
        assertEquals("请开始您的搜索~", more.findViewById<TextView>(R.id.chatSearchMoreNullTV).text.toString())
        // "a<b" shows up unchanged in the not-found text, so the key is not read as markup.
        search(moreField, "a<b")
        assertEquals("没有搜索到“a<b”相关数据", more.findViewById<TextView>(R.id.chatSearchMoreNullTV).text.toString())
        // The close icon empties the field.
        click(more.findViewById(R.id.chatSearchMoreCloseIV))
        assertEquals("", moreField.text.toString())
    }

    /**
     * Repeats the markup check on the main screen, opened through its route rather than the static
     * launch.
     */
    @Test
    fun searchMainShowsAKeyWithMarkupAsTyped() {
        val caller = host()
        (ARouter.getInstance().build("/uechat/ChatSearchMainActivity").navigation() as IChatSearchMain).launch(caller, View(caller))
        val main = next(caller, ChatSearchMainActivity::class.java)
        search(main.findViewById(R.id.chatSearchMainFindET), "a<b")
        assertEquals("没有搜索到“a<b”相关数据", main.findViewById<TextView>(R.id.chatSearchMainNullTV).text.toString())
    }
}

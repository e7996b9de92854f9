/*
 * Shows a chat-record search screen with a text field, a clear icon, a cancel button and a list of
 * rows. init builds the adapter, initRecView attaches it and trySetupData fills it. initView sets
 * the navigation bar margin, the field's listeners and the buttons. Submitting from the keyboard
 * only hides the keyboard, and typing changes only the clear icon, never the list.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatSearchRecordRecAdapter
import com.jalvilia.chat.ui.presenter.ChatSearchRecordPresenter

class ChatSearchRecordActivity : BaseActivity<ChatSearchRecordPresenter>() {

    /**
     * Created in init and used by initRecView and trySetupData, so init has to run first or the
     * lateinit access throws.
     */
    private lateinit var mAdapter: ChatSearchRecordRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_chat_search_record
    }

    override fun init() {
        mAdapter = ChatSearchRecordRecAdapter(curContext(), R.layout.item_chat_search_record)
    }

    override fun initView() {
        findViewById<TextView>(R.id.chatSearchRecordCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatSearchRecordCloseIV).setOnClickListener(this)

        val params: ViewGroup.MarginLayoutParams =
            findViewById<ConstraintLayout>(R.id.chatSearchRecordNavCL).layoutParams as ViewGroup.MarginLayoutParams
        // Moves the navigation bar down by the status bar height.
        params.topMargin = ScreenUtils.getStatusHeight(curContext())

        findViewById<EditText>(R.id.chatSearchRecordFindET).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The icon is visible only while the trimmed text is non-empty, so "  " keeps it
                // hidden and "a " shows it.
                override fun afterTextChanged(s: Editable?) {
                    val str = s.toString()
                    val isEmpty = TextUtils.isEmpty(str.trim())
                    findViewById<ImageView>(R.id.chatSearchRecordCloseIV).visibility =
                        if (!isEmpty) View.VISIBLE else View.GONE
                }
            })

        // The search action hides the keyboard without reading the query. Returning false leaves
        // every action unconsumed.
        findViewById<EditText>(R.id.chatSearchRecordFindET).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            false
        }
    }

    override fun initRecView() {
        val recView: RecyclerView = findViewById(R.id.chatSearchRecordRecView)
        recView.adapter = mAdapter
        recView.layoutManager = LinearLayoutManager(curContext())
    }

    override fun trySetupData() {
        // Fills thirty rows labelled with indices 0 to 29, independent of anything typed.
        val datas: MutableList<String> = ArrayList<String>()
        for (index in 0 until 30) {
            datas.add("聊天记录：" + index)
        }
        mAdapter.setData(datas)
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // Emptying the field also hides the close icon through afterTextChanged.
        if (view == findViewById<ImageView>(R.id.chatSearchRecordCloseIV)) {
            findViewById<EditText>(R.id.chatSearchRecordFindET).setText("")
        } else if (view == findViewById<TextView>(R.id.chatSearchRecordCancel)) {
            // Hides the keyboard if it is showing, then closes the screen.
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    companion object {

        /**
         * Passes an empty Bundle, so the screen starts with no title or key and with no
         * shared-element transition.
         */
        fun launch(activity: Activity) {
            val b = Bundle()
            ActivityUtil.onBuild()
                .setExtras(b)
                .setCurActivity(activity)
                .setNextActivity(ChatSearchRecordActivity::class.java)
                .build()
                .next()
        }
    }
}

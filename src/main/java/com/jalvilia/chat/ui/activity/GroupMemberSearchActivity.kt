/*
 * Searches group members on a screen entered through a shared-element transition named "search". A
 * text watcher shows the clear icon only while the field holds non-blank text. The keyboard's
 * search action stores the trimmed query in mKey and hides the keyboard. trySetupData fills the
 * list with 200 numbered strings. The close icon empties the field, and cancel hides the keyboard
 * and finishes.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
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

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberSearchRecAdapter
import com.jalvilia.chat.ui.presenter.GroupMemberSearchPresenter

class GroupMemberSearchActivity : BaseActivity<GroupMemberSearchPresenter>() {

    companion object {
        /**
         * The passed view becomes the shared element; Android pairs it with the view in this
         * screen's layout that carries the transition name "search".
         */
        fun launch(activity: Activity,view:View) {
            val bundle = Bundle()
            val intent = Intent(activity,GroupMemberSearchActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(activity, view, "search").toBundle())
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_member_search
    }

    /**
     * Holds the trimmed query from the most recent search action; it is written only in
     * handleEditorAction.
     */
    private var mKey = ""//搜索关键字
    private lateinit var mAdapter:GroupMemberSearchRecAdapter

    override fun init() {
        mAdapter = GroupMemberSearchRecAdapter(curContext(), R.layout.item_chat_search)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.groupMemberSearchCloseIV).setOnClickListener(this)
        findViewById<TextView>(R.id.groupMemberSearchCancel).setOnClickListener(this)
        // layoutParams returns the live params object, so setting topMargin on it moves the nav
        // bar down by the status bar height reported by ScreenUtils.
        var params = findViewById<ConstraintLayout>(R.id.groupMemberSearchNavCL).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(curContext())
        findViewById<EditText>(R.id.groupMemberSearchFindET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val textStr = s.toString()
                // isTwo is true for empty or whitespace-only text: "  " hides the clear icon,
                // while " a" shows it.
                val isTwo = TextUtils.isEmpty(textStr.trim())
                findViewById<ImageView>(R.id.groupMemberSearchCloseIV).visibility = if (isTwo) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        findViewById<EditText>(R.id.groupMemberSearchFindET).setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener handleEditorAction(v, actionId, event)
        }
    }

    /**
     * Acts only on IME_ACTION_SEARCH, and returns false for every action so the event is never
     * reported as consumed and the default editor handling still runs.
     */
    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val key = findViewById<EditText>(R.id.groupMemberSearchFindET).text.toString()
            mKey = key.trim()
            if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
        }
        return false
    }

    override fun initRecView() {
        val rec = findViewById<RecyclerView>(R.id.groupMemberSearchRecView)
        rec.adapter = mAdapter
        rec.layoutManager = LinearLayoutManager(curContext())
    }

    override fun trySetupData() {
        var list = mutableListOf<String>()
        var i = 0
        do {
            // Postfix i++ appends the current value before incrementing, giving "0" through "199",
            // exactly 200 entries.
            list.add("" + i++)
        } while (i < 200)
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        // Clearing the text fires afterTextChanged, which hides this same close icon again.
        if (view == findViewById<ImageView>(R.id.groupMemberSearchCloseIV)) {
            findViewById<EditText>(R.id.groupMemberSearchFindET).setText("")
        } else if (view == findViewById<TextView>(R.id.groupMemberSearchCancel)) {
            if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
            finishAct()
        }
    }


}

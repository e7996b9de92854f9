/*
 * Shows a secondary search screen that takes a title and a key from intent extras, lists rows in a
 * RecyclerView and shows a message when the user submits a search from the keyboard. launch packs
 * the title and key into a Bundle. init reads them back into mTitle and mKey and builds the
 * adapter. initView wires the navigation bar, text field and buttons, and initRecView and
 * trySetupData attach and fill the adapter. The text field drives three things: the clear icon's
 * visibility while typing, mKey and the message view on submit, and onClick for clearing or
 * leaving.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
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
import com.jalvilia.chat.adapter.ChatSearchRecAdapter
import com.jalvilia.chat.ui.presenter.ChatSearchMorePresenter

class ChatSearchMoreActivity : BaseActivity<ChatSearchMorePresenter>() {

    /**
     * Created in init and read by initRecView and trySetupData, so init has to run before them or
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ChatSearchRecAdapter
    /**
     * Stays null when the activity starts without extras or without a title entry, and initView
     * then leaves the layout's own title text unchanged.
     */
    private var mTitle: String? = null
    /**
     * Starts as the key from the launch extras and is overwritten with the trimmed query on each
     * keyboard search.
     */
    private var mKey: String? = null

    override fun getRootViewId(): Int {
        return R.layout.activity_chat_search_more
    }

    override fun init() {
        mAdapter = ChatSearchRecAdapter(curContext(), R.layout.item_chat_search)

        val b = intent.extras
        // The extras are read with the companion's TITLE and KEY, the same names launch uses to
        // put them into the Bundle.
        if (b != null) {
            mTitle = b.getString(TITLE)
            mKey = b.getString(KEY)
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.chatSearchMoreCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatSearchMoreCloseIV).setOnClickListener(this)

        val params: ViewGroup.MarginLayoutParams =
            findViewById<ConstraintLayout>(R.id.chatSearchMoreNavCL).layoutParams as ViewGroup.MarginLayoutParams
        // Moves the navigation bar down by the status bar height so it sits below the status bar.
        params.topMargin = ScreenUtils.getStatusHeight(curContext())

        if (mTitle != null) {
            findViewById<TextView>(R.id.chatSearchMoreTitle).text = mTitle
        }

        findViewById<EditText>(R.id.chatSearchMoreFindET).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The clear icon shows only when the trimmed text is non-empty, so input made only
                // of spaces keeps it hidden.
                override fun afterTextChanged(s: Editable?) {
                    val str = s.toString()
                    val isEmpty = TextUtils.isEmpty(str.trim())
                    findViewById<ImageView>(R.id.chatSearchMoreCloseIV).visibility =
                        if (!isEmpty) View.VISIBLE else View.GONE
                }
            })

        // Only the search action is handled, and the lambda returns false for every action, so it
        // never consumes the editor action.
        findViewById<EditText>(R.id.chatSearchMoreFindET).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = findViewById<EditText>(R.id.chatSearchMoreFindET).text.toString()

                // Trimmed, so " ab " becomes "ab" and a query of only spaces counts as empty.
                mKey = key.trim()

                if (TextUtils.isEmpty(mKey)) {
                    // An empty query shows a prompt to begin searching instead of a not-found
                    // message.
                    findViewById<TextView>(R.id.chatSearchMoreNullTV).text = "请开始您的搜索~"
                } else {
                    // mKey cannot be null here, because it was just assigned a trimmed string that
                    // proved non-empty.
                    onNotFound(mKey!!)
                }

                // The keyboard is hidden after every search action, whether or not the query was
                // empty.
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            false
        }
    }

    override fun initRecView() {
        val recView: RecyclerView = findViewById(R.id.chatSearchMoreRecView)
        recView.adapter = mAdapter
        recView.layoutManager = LinearLayoutManager(curContext())
    }

    override fun trySetupData() {
        // Builds thirty rows labelled with indices 0 to 29, and neither mKey nor the query changes
        // them.
        val datas: MutableList<String> = ArrayList<String>()
        for (index in 0 until 30) {
            datas.add("联系人：" + index)
        }
        mAdapter.setData(datas)
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // Matches the clicked view against the view found by id. Clearing the field also hides the
        // close icon through afterTextChanged.
        if (view == findViewById<ImageView>(R.id.chatSearchMoreCloseIV)) {
            findViewById<EditText>(R.id.chatSearchMoreFindET).setText("")
        } else if (view == findViewById<TextView>(R.id.chatSearchMoreCancel)) {
            // Hides the keyboard if it is showing, then closes the screen.
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()
        }
    }

    /**
     * Shows a not-found message in which the key is highlighted. For example, "a<b" is escaped to
     * "a&lt;b" and then wrapped in a coloured font tag.
     */
    fun onNotFound(text: String) {
        // the search text is user input, so it is escaped before going into the HTML
        val safeText = TextUtils.htmlEncode(text)
        var hit = "没有搜索到“" + safeText + "”相关数据"
        // Empty text skips highlighting.
        if (!TextUtils.isEmpty(text)) {
            val hl: String = "<font color = '#F2C827'>" + safeText + "</font>"
            hit = "没有搜索到“" + hl + "”相关数据"
        }
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY needs API 24, so older versions use
        // the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.chatSearchMoreNullTV).text =
                Html.fromHtml(hit, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.chatSearchMoreNullTV).text = Html.fromHtml(hit)
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    companion object {
        private const val TITLE = "title"
        private const val KEY = "key"

        /**
         * With no view, the screen is started through ActivityUtil. With a view, it is started
         * with a scene transition that pairs that view with the shared-element name "search".
         */
        fun launch(
            activity: Activity,
            view: View?,
            title: String,
            key: String
        ) {
            val b = Bundle()
            b.putString(TITLE, title)
            b.putString(KEY, key)

            if (view == null) {
                ActivityUtil.onBuild()
                    .setCurActivity(activity)
                    .setNextActivity(ChatSearchMoreActivity::class.java)
                    .setExtras(b)
                    .build()
                    .next()
            } else {
                val intent = Intent(activity, ChatSearchMoreActivity::class.java)
                intent.putExtras(b)
                // The scene-transition options go to startActivity as a Bundle, so the view
                // animates into the new screen.
                val options =
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        view,
                        "search"
                    )
                activity.startActivity(intent, options.toBundle())
            }
        }
    }
}

/*
 * Search screen showing four result sections, each an included block with a title, a RecyclerView
 * and a "more" area. init creates the four adapters, so it has to run before initView, which
 * attaches them to their sections, fills them with sample rows, offsets the navigation bar and
 * wires the search field. Pressing the keyboard's search action stores the trimmed text in mKey.
 * The "more" click handlers read mKey later, so they pass on whatever was last submitted. If the
 * key is empty a prompt is shown; otherwise a not-found message highlights the key.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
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
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatSearchRecAdapter
import com.jalvilia.chat.adapter.ChatSearchRecordRecAdapter
import com.jalvilia.chat.ui.presenter.ChatSearchMainPresenter

class ChatSearchMainActivity: BaseActivity<ChatSearchMainPresenter>() {

    companion object {
        fun launch(activity: Activity, view: View) {
            val intent = Intent(activity, ChatSearchMainActivity::class.java)
            val options =
                ActivityOptions.makeSceneTransitionAnimation(activity, view, "search")
            // Pairs the given view with the shared-element name "search", so the scene transition
            // animates that view into the new screen.
            activity.startActivity(intent, options.toBundle())
        }
    }

    /**
     * Holds the last key submitted through the search action. It stays "" until the first search,
     * and each "more" section except the record section passes it on.
     */
    private var mKey: String = ""

    private lateinit var mContractAdapter: ChatSearchRecAdapter
    private lateinit var mActivityAdapter: ChatSearchRecAdapter
    private lateinit var mInterestAdapter: ChatSearchRecAdapter
    private lateinit var mRecordAdapter: ChatSearchRecordRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_chat_search_main
    }

    override fun init() {
        // 适配器数据设置
        mContractAdapter = ChatSearchRecAdapter(curContext(), R.layout.item_chat_search)
        // The three ChatSearchRecAdapter instances share one item layout. Only the contacts
        // adapter later turns on isShowFollow.
        mActivityAdapter = ChatSearchRecAdapter(curContext(), R.layout.item_chat_search)
        mInterestAdapter = ChatSearchRecAdapter(curContext(), R.layout.item_chat_search)
        mRecordAdapter = ChatSearchRecordRecAdapter(curContext(), R.layout.item_chat_search_record)

        mContractAdapter.setListener(object : ChatSearchRecAdapter.OnListener{
            override fun onNext(index: Int) {
            }

            override fun onFollow(index: Int) {
            }
        })
        mActivityAdapter.setListener(object : ChatSearchRecAdapter.OnListener{
            override fun onNext(index: Int) {
            }

            override fun onFollow(index: Int) {
            }
        })
        mInterestAdapter.setListener(object : ChatSearchRecAdapter.OnListener{
            override fun onNext(index: Int) {
            }

            override fun onFollow(index: Int) {
            }
        })
        mRecordAdapter.setItemClickListener(ItemClickListenerIMPL { view, index ->

        })


    }

    override fun initView() {
        // Both views route to this activity's onClick, which tells them apart by comparing against
        // fresh findViewById results.
        findViewById<TextView>(R.id.chatSearchMainCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatSearchMainCloseIV).setOnClickListener(this)

        // 初始化模块导航栏
        initContract()
        // Each section's adapter and layout manager are attached before the result methods below
        // fill the data.
        initActivity()
        initInterest()
        initRecord()

        // 添加搜索结果
        resultContractData()
        resultActivityData()
        resultInterestData()
        resultRecordData()

        // 设置导航栏高度
        var params: ViewGroup.MarginLayoutParams =
            findViewById<ConstraintLayout>(R.id.chatSearchMainNavCL).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the navigation bar down by the status bar height, so it starts below the status
        // bar.
        params.topMargin = ScreenUtils.getStatusHeight(curContext())


        findViewById<EditText>(R.id.chatSearchMainFindET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val key = s.toString().trim()
                var empty = TextUtils.isEmpty(key)
                // Visibility depends on the trimmed text, so typing only spaces, e.g. "  ", keeps
                // the clear icon hidden.
                findViewById<ImageView>(R.id.chatSearchMainCloseIV).visibility = if (!empty) View.VISIBLE else View.GONE
            }
        })
        findViewById<EditText>(R.id.chatSearchMainFindET).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The key is read from the field again here instead of from the watcher.
                mKey = findViewById<EditText>(R.id.chatSearchMainFindET).text.toString().trim()
                if (TextUtils.isEmpty(mKey)) {
                    // An empty or blank key shows a plain prompt and skips the not-found message.
                    findViewById<TextView>(R.id.chatSearchMainNullTV).setText("请开始您的搜索~")
                } else {
                    // This is the only call site of onNotFound, so the key is always non-empty
                    // here.
                    onNotFound(mKey)
                }
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            // Returning false leaves the action unconsumed, so the framework's default handling of
            // the search action still runs after this block.
            false
        }
    }

    override fun trySetupData() {
        // Forces the field to be focusable even in touch mode before requesting focus, so the
        // screen opens with the search field focused.
        findViewById<EditText>(R.id.chatSearchMainFindET).let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
    }

    override fun onClick(v: View) {
        if (v == findViewById<ImageView>(R.id.chatSearchMainCloseIV)) {
            // Clearing the text fires afterTextChanged, which hides this clear icon again.
            findViewById<EditText>(R.id.chatSearchMainFindET).setText("")
        } else if (v == findViewById<TextView>(R.id.chatSearchMainCancel)) {
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            // The keyboard is hidden first, so it does not stay on screen as the activity
            // finishes.
            finishAct()
        }
    }

    private fun initContract() {
        // 模块标题
        mContractAdapter.isShowFollow = true
        val contract = findViewById<View>(R.id.chatSearchMainContract)
        contract.findViewById<TextView>(R.id.chatSearchItemTitle).text = "联系人"
        // The four sections reuse the same child ids, so each lookup is scoped to its section root
        // rather than the whole activity.
        contract.findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mContractAdapter
        contract.findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager = LinearLayoutManager(curContext())
        // 模块更多点击事件
        contract.findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
            // mKey is read when the click happens, not when the listener is set, so the latest
            // submitted key is passed, or "" before any search.
            ChatSearchMoreActivity.launch(curActivity(), null, "联系人", mKey)
        }
    }

    private fun initActivity() {
        // 模块标题
        val activity = findViewById<View>(R.id.chatSearchMainActivity)
        activity.findViewById<TextView>(R.id.chatSearchItemTitle).text = "活动群聊"
        activity.findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mActivityAdapter
        activity.findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager = LinearLayoutManager(curContext())
        // 模块更多点击事件
        activity.findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
            ChatSearchMoreActivity.launch(curActivity(), null, "活动群聊", mKey)
        }
    }

    private fun initInterest() {
        // 模块标题
        val interest = findViewById<View>(R.id.chatSearchMainInterest)
        interest.findViewById<TextView>(R.id.chatSearchItemTitle).text = "兴趣频道"
        interest.findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mInterestAdapter
        interest.findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager = LinearLayoutManager(curContext())
        // 模块更多点击事件
        interest.findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
            ChatSearchMoreActivity.launch(curActivity(), null, "兴趣频道", mKey)
        }
    }

    private fun initRecord() {
        // 模块标题
        val record = findViewById<View>(R.id.chatSearchMainRecord)
        record.findViewById<TextView>(R.id.chatSearchItemTitle).text = "聊天记录"
        record.findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mRecordAdapter
        record.findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager = LinearLayoutManager(curContext())
        // 模块更多点击事件
        record.findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
            // Unlike the other three sections, the record section's "more" opens
            // ChatSearchRecordActivity and passes no key.
            ChatSearchRecordActivity.launch(curActivity())
        }
    }

    fun resultContractData() {
        // 模块数据设置
        val list = ArrayList<String>()
        // Fills three fixed rows with the suffixes 0, 1 and 2; the other result methods follow the
        // same pattern.
        for (i in 0 until 3) {
            list.add("联系人：$i")
        }
        mContractAdapter.setData(list)
        // setData is followed by a full refresh, so the list redraws with the new rows.
        mContractAdapter.notifyDataSetChanged()
    }

    fun resultActivityData() {
        // 模块数据设置
        val list = ArrayList<String>()
        for (i in 0 until 3) {
            list.add("活动群聊：$i")
        }
        mActivityAdapter.setData(list)
        mActivityAdapter.notifyDataSetChanged()
    }

    fun resultInterestData() {
        // 模块数据设置
        val list = ArrayList<String>()
        for (i in 0 until 3) {
            list.add("兴趣频道：$i")
        }
        mInterestAdapter.setData(list)
        mInterestAdapter.notifyDataSetChanged()
    }

    fun resultRecordData() {
        // 模块数据设置
        val list = ArrayList<String>()
        for (i in 0 until 3) {
            list.add("聊天记录：$i")
        }
        mRecordAdapter.setData(list)
        mRecordAdapter.notifyDataSetChanged()
    }

    // 搜索结果
    fun onNotFound(key: String) {
        // Escapes the key before it is placed into HTML. For example, a key of <b> becomes
        // &lt;b&gt;, so Html.fromHtml shows it as literal text rather than as a tag.
        val safeKey = TextUtils.htmlEncode(key)
        var text: String = "没有搜索到“$safeKey”相关数据"
        // 特定字符高亮显示
        if (!TextUtils.isEmpty(key)) {
            // Only the key between the quotes is wrapped in the colour tag, e.g. key "ab" gives
            // 没有搜索到“<font color = '#F2C827'>ab</font>”相关数据.
            text = "没有搜索到“<font color = '#F2C827'>$safeKey</font>”相关数据"
        }
        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices fall back
        // to the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.chatSearchMainNullTV).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
        } else {
            findViewById<TextView>(R.id.chatSearchMainNullTV).setText(Html.fromHtml(text))
        }

    }

    override fun tryStatusBarContent(): Boolean {
        // Returns true for the base class's status-bar content hook.
        return true
    }
}

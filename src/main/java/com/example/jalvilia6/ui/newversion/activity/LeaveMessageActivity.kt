/*
 * A message-board screen for one activity id. It loads LeaveMsgBean comments into a list with
 * pull-to-refresh and load-more, posts a comment from the keyboard's send action, and toggles
 * likes on rows. The refresh and load-more listeners call refresh or loadMore on the presenter and
 * then request comments for mActId. The presenter's results come back through resultData, onError,
 * onLick and onCommentSuccess. mAdapter is created in init and attached in initRecView, so init
 * must run before the list is set up.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.LeaveMessageRecAdapter
import com.example.jalvilia6.databinding.ActivityLeaveMessageBinding
import com.example.jalvilia6.ui.newversion.presenter.LeaveMessagePresenter
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.view.RefreshHeaderTools
import kotlinx.android.synthetic.main.activity_leave_message.*

class LeaveMessageActivity : NBBaseActivity<ActivityLeaveMessageBinding, LeaveMessagePresenter>() {

    // Read from the launch extras in init. It stays empty when no extras were passed, and it is
    // sent unchanged with every comment request and post.
    private var mActId: String = ""
    private lateinit var mAdapter: LeaveMessageRecAdapter

    companion object {
        private const val ACTIVITY_ID = "activityId"
        /**
         * Puts the id under ACTIVITY_ID so that init can read it back from the intent extras.
         */
        fun launch(activity: android.app.Activity, activityId: String) {
            val bundle = Bundle()
            bundle.putString(ACTIVITY_ID, activityId)
            val launcher = ActivityUtil.onBuild().setNextActivity(LeaveMessageActivity::class.java)
                .setCurActivity(activity).setExtras(bundle).build()
            launcher.next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_leave_message

    override fun init() {
        super.init()
        val extras = intent.extras
        extras?.let { bundle ->
            mActId = bundle.getString(ACTIVITY_ID, "")
        }
        mAdapter = LeaveMessageRecAdapter(curContext(), R.layout.item_leave_message)
        // Positions from the adapter index straight into mAdapter.data, so they must match the
        // list that is currently shown.
        mAdapter.setListener(object : LeaveMessageRecAdapter.OnListener {
            override fun onLike(position: Int) {
                val bean = mAdapter.data[position] as LeaveMsgBean
                // A value of 1 means the user already liked this comment, so the tap removes the
                // like. Any other value adds one.
                if (bean.isMePraised == 1) {
                    //cancel
                    onPresenter().commentCancelPraise(bean.id.toString(), position)
                } else {
                    //add
                    onPresenter().commentPraise(bean.id.toString(), position)
                }
            }

            override fun onNextPage(position: Int) {
                val bean = mAdapter.data[position] as LeaveMsgBean
                LeaveMsgDetailActivity.launch(curActivity() as android.app.Activity, bean, mActId)
            }
        })
    }

    override fun initView() {
        leaveMessageEditText.setOnClickListener(this)
        leaveMessageEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the send action posts, and the content is not checked for emptiness here.
                // The keyboard is hidden before the request goes out.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val content = leaveMessageEditText.text.toString()
                    if (SoftKeyboardUtils.isSoftShowing(curActivity() as android.app.Activity))
                        SoftKeyboardUtils.hideSoftKeyboard(curActivity() as android.app.Activity)
                    onPresenter().actComment(mActId, content)
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false
            }

        })
        AndroidBug5497Workaround.assistActivity(curActivity() as android.app.Activity, object :
            AndroidBug5497Workaround.OnKeyBoardListener {
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
                // When the keyboard hides, the input stops being focusable. Tapping it then goes
                // through onClick, which opens the keyboard again.
                if (!isVisible) {
                    leaveMessageEditText.isFocusable = false
                }
            }
        })
    }

    override fun initRecView() {
        leaveMessageRecView.adapter = mAdapter
        leaveMessageRecView.layoutManager = LinearLayoutManager(curContext())
        leaveMessageRefreshLayout.setOnRefreshListener { refreshLayout ->
            leaveMessageRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestCommentIndex(mActId)
        }
        leaveMessageRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            onPresenter().loadMore()
            onPresenter().requestCommentIndex(mActId)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("留言板")
        setNavVisibilityLine()
        setNavigationLeftImageButton(R.drawable.return_button,
            CALLBACKImpl { isSuccess, args ->
                if (SoftKeyboardUtils.isSoftShowing(curActivity() as android.app.Activity))
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity() as android.app.Activity)
                finishAct()
            })
    }

    // autoRefresh fires the refresh listener set in initRecView, so the list loads when the screen
    // opens. That listener must already be registered.
    override fun onCreate() {
        val tools = RefreshHeaderTools()
        tools.initRefreshLayout(leaveMessageRefreshLayout, leaveMessageHeaderView)
        leaveMessageRefreshLayout.autoRefresh()
    }

    override fun onClick(v: View) {
        if (v.id == com.example.jalvilia.R.id.leaveMessageEditText)
            SoftKeyboardUtils.showSoftInputFromWindow(curActivity() as android.app.Activity, leaveMessageEditText)
    }

    // Four cases. An empty result with an empty adapter clears the list and ends paging. An empty
    // result with rows already shown keeps the rows and ends paging. A refresh replaces the rows
    // and scrolls to the top. A load-more appends the rows with setDataALL.
    fun resultData(list: ArrayList<LeaveMsgBean>, isRefresh: Boolean) {
        if (!ListUtil.isNotEmpty(list) && mAdapter?.itemCount == 0) {
            leaveMessageRefreshLayout.finishRefresh()
            leaveMessageRefreshLayout.finishLoadMore()
            leaveMessageRefreshLayout.finishLoadMoreWithNoMoreData()
            mAdapter.data = ArrayList()
            mAdapter.notifyDataSetChanged()
            return
        }
        if (!ListUtil.isNotEmpty(list)) {
            leaveMessageRefreshLayout.finishRefresh()
            leaveMessageRefreshLayout.finishLoadMore()
            leaveMessageRefreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        if (isRefresh) {
            leaveMessageRecView.scrollToPosition(0)
            leaveMessageRefreshLayout.finishRefresh()
            mAdapter?.let {
                mAdapter.data = list
                mAdapter.notifyDataSetChanged()
            }
        } else {
            leaveMessageRefreshLayout.finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A short page means there is nothing further to load. For example, with a page size of
        // 10, a result of 7 items shows no-more-data, while a result of 10 leaves load-more
        // enabled.
        if (list.size < onPresenter().pageSize()) {
            leaveMessageRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // Every spinner is stopped and load-more is disabled until the next pull-to-refresh re-enables
    // it.
    fun onError() {
        leaveMessageRefreshLayout.finishRefresh()
        leaveMessageRefreshLayout.finishLoadMore()
        leaveMessageRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun onLick(position: Int) {
        val bean = mAdapter.data[position] as LeaveMsgBean
        // Flips the like state locally. Only 0 becomes 1 and adds one to praiseTotal; any other
        // value becomes 0 and subtracts one. For example, isMePraised 1 with praiseTotal 5 becomes
        // 0 with 4. The payload passed to notifyItemChanged allows a partial rebind of that row.
        val praised = if (bean.isMePraised == 0) 1 else 0
        bean.isMePraised = praised
        bean.praiseTotal = if (praised == 1) bean.praiseTotal + 1 else bean.praiseTotal - 1
        mAdapter.notifyItemChanged(position, 0)
    }

    fun onCommentSuccess() {
        // Clears the input, then refreshes so the list is loaded again.
        leaveMessageEditText.setText("")
        leaveMessageRefreshLayout.autoRefresh()
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }
}

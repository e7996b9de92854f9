/*
 * Shows one leave message with its replies in a refreshable, pageable list, and lets the user
 * follow its author, like the message or a reply, and post a comment. launch puts the bean and the
 * activity id into the extras, init reads them back and builds the adapter, and onCreate starts an
 * auto refresh that runs the refresh listener set in initRecView. The presenter then reports back
 * through resultData, resultHeaderInfo, onFollow, onLick, onCommentSuccess and onError, which
 * update the list, the header row and the bottom like bar. leaveMsgBean is the shared state: its
 * id is used in every request, and its like fields drive the bottom bar.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.LeaveMsgDetailRecAdapter
import com.example.jalvilia6.databinding.ActivityLeaveMsgDetailBinding
import com.example.jalvilia6.ui.newversion.presenter.LeaveMsgDetailPresenter
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.view.RefreshHeaderTools
import kotlinx.android.synthetic.main.activity_leave_msg_detail.*

class LeaveMsgDetailActivity : NBBaseActivity<ActivityLeaveMsgDetailBinding, LeaveMsgDetailPresenter>() {
    private lateinit var mAdapter: LeaveMsgDetailRecAdapter
    // Stays a default bean if the extras carry none, so the requests then use that bean's id.
    private var leaveMsgBean = LeaveMsgBean()
    // Falls back to an empty string when the extra is missing, so it is never null.
    private var actId = ""

    companion object {
        private const val LEAVE_MSG = "replyId"
        private const val ACTIVITY_ID = "activityId"

        fun launch(activity: Activity, bean: LeaveMsgBean, activityId: String) {
            ActivityUtil.onBuild().setNextActivity(LeaveMsgDetailActivity::class.java)
                .setCurActivity(activity)
                .setExtras(Bundle().apply {
                    putParcelable(LEAVE_MSG, bean)
                    putString(ACTIVITY_ID, activityId)
                })
                .build().next()
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true;
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_leave_msg_detail
    }

    override fun init() {
        super.init()
        // Extras are read before the adapter is built, so the header and the requests start from
        // the passed bean.
        intent.extras?.let {
            it.getParcelable<LeaveMsgBean>(LEAVE_MSG)?.let { bean ->
                leaveMsgBean = bean
            }
            actId = it.getString(ACTIVITY_ID, "")
        }

        mAdapter = LeaveMsgDetailRecAdapter(curContext())
        mAdapter.setListener(object : LeaveMsgDetailRecAdapter.OnListener {
            override fun onFollow() {
                // A nonzero followStatus counts as followed. user!! throws if the bean has no
                // user.
                if (leaveMsgBean.followStatus != 0) {
                    onPresenter().cancelFollow(leaveMsgBean.user!!.id.toString())
                } else {
                    onPresenter().follow(leaveMsgBean.user!!.id.toString())
                }
            }

            override fun onLike(position: Int) {
                // position is an index into the adapter's data list, not the row; onLick adds 1
                // for the header row.
                mAdapter.getData(position).let {
                    checkLike(it.id.toString(), it.isMePraised, false, position)
                }
            }

        })
    }

    override fun initView() {
       leaveMsgDetailLikeIV.setOnClickListener(this@LeaveMsgDetailActivity)
        leaveMsgDetailLikeTV.setOnClickListener(this@LeaveMsgDetailActivity)
        leaveMsgDetailEditText.setOnClickListener(this@LeaveMsgDetailActivity)
        // Send passes the text as it is to the presenter. Returning false lets the editor's
        // default action handling run as well.
        leaveMsgDetailEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = leaveMsgDetailEditText.text.toString()
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
                onPresenter().actComment(actId, text, leaveMsgBean.id)
            }
            return@setOnEditorActionListener false
        }

        // Once the keyboard hides, the field stops being focusable, so the next tap goes through
        // onClick, which shows the keyboard again.
        AndroidBug5497Workaround.assistActivity(curActivity(),
            object : AndroidBug5497Workaround.OnKeyBoardListener {
                override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
                    if (!isVisible) {
                        leaveMsgDetailEditText.isFocusable = false
                    }
                }
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.leaveMsgDetailEditText -> {
                SoftKeyboardUtils.showSoftInputFromWindow(curActivity(), leaveMsgDetailEditText)
            }

            // The icon and the count both toggle the like on the message itself, which is header
            // position 0.
            R.id.leaveMsgDetailLikeIV,
            R.id.leaveMsgDetailLikeTV,
            -> {
                checkLike(leaveMsgBean.id.toString(), leaveMsgBean.isMePraised, true)
            }
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("留言详情")
        setNavVisibilityLine()
        setNavigationLeftImageButton(R.drawable.return_button, CALLBACKImpl { _, _ ->
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()
        })
    }

    override fun initRecView() {
       leaveMsgDetailRecView.adapter = mAdapter
        leaveMsgDetailRecView.layoutManager = LinearLayoutManager(curContext())
        // The no-more-data flag is reset and the presenter's paging is restarted before the header
        // info and the first page are requested again.
        leaveMsgDetailRefreshLayout.setOnRefreshListener {
            it.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestCommentInfo(leaveMsgBean.id)
            onPresenter().requestCommentIndex(leaveMsgBean.id);
        }
        // The presenter's page moves forward before the next page of replies is requested.
        leaveMsgDetailRefreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestCommentIndex(leaveMsgBean.id);
        }
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(leaveMsgDetailRefreshLayout, leaveMsgDetailHeaderView)
        // autoRefresh fires the refresh listener, so the first load takes the same path as a pull.
        // The passed bean fills the header before any reply arrives.
        leaveMsgDetailRefreshLayout.autoRefresh()
        resultHeaderInfo(leaveMsgBean)
    }

    // isRefresh replaces the list and scrolls to the top; otherwise the page is appended.
    fun resultData(list: ArrayList<LeaveMsgBean>, isRefresh: Boolean) {
        // An empty page stops both indicators and blocks further loading. An empty list is set
        // only when the adapter shows nothing.
        if (!ListUtil.isNotEmpty(list)) {
            leaveMsgDetailRefreshLayout.finishRefresh()
            leaveMsgDetailRefreshLayout.finishLoadMore()
            leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
            if (mAdapter.getItemViewCount() == 0) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }

        if (isRefresh) {
            leaveMsgDetailRecView.scrollToPosition(0)
            leaveMsgDetailRefreshLayout.finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            leaveMsgDetailRefreshLayout.finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }

        // A short page is the last one: with a pageSize of 10, a page of 7 items ends loading.
        if (list.size < onPresenter().pageSize()) {
            leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    fun onError() {
        leaveMsgDetailRefreshLayout.finishRefresh()
        leaveMsgDetailRefreshLayout.finishLoadMore()
        leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    fun resultHeaderInfo(bean: LeaveMsgBean) {
        // Replaces the shared bean, so later likes and the bottom bar use the fetched values. The
        // header is row 0.
        leaveMsgBean = bean
        mAdapter.setHeaderBean(bean)
        mAdapter.notifyItemChanged(0)
        onBottomLike(leaveMsgBean)
    }

    // A nonzero isMePraised means the item is already liked, so the like is cancelled. position
    // defaults to 0 for the header.
    fun checkLike(replyId: String, isMePraised: Int, isHeader: Boolean, position: Int = 0) {
        if (isMePraised != 0) {
            onPresenter().commentCancelPraise(replyId, position, isHeader);
        } else {
            onPresenter().commentPraise(replyId, position, isHeader);
        }
    }

    fun onFollow() {
        // The new value is the inverse of leaveMsgBean's followStatus and is written to the
        // adapter's header bean. Payload 0 asks for a partial rebind.
        mAdapter.headerBean.followStatus = if (leaveMsgBean.followStatus == 0) 1 else 0
        mAdapter.notifyItemChanged(0,0)
    }

    // Flips the like locally after the presenter reports success. For example, praiseTotal 5 and
    // not liked become liked and 6.
    fun onLick(position: Int, isHeader: Boolean) {
        if (isHeader) {
            leaveMsgBean.isMePraised = if (leaveMsgBean.isMePraised == 0) 1 else 0
            leaveMsgBean.praiseTotal = if (leaveMsgBean.isMePraised != 0) leaveMsgBean.praiseTotal + 1 else leaveMsgBean.praiseTotal - 1
            onBottomLike(leaveMsgBean)
        } else {
            val data = mAdapter.getData(position)
            data.isMePraised = if (data.isMePraised == 0) 1 else 0
            data.praiseTotal = if (data.isMePraised != 0) data.praiseTotal + 1 else data.praiseTotal - 1
            // list items sit one row below the header
            mAdapter.notifyItemChanged(position + 1, 0)
        }
    }


    fun onCommentSuccess() {
        // Clears the input, then auto refresh reloads the header and the first page so the new
        // comment shows.
        leaveMsgDetailEditText.setText("")
        leaveMsgDetailRefreshLayout.autoRefresh()
    }

    private fun onBottomLike(bean: LeaveMsgBean) {
        // The filled icon shows when liked. A zero count shows a text label instead of the number.
        leaveMsgDetailLikeIV.setImageResource(if (bean.isMePraised != 0) R.mipmap.icon_act_like_ else R.mipmap.icon_act_like)
        leaveMsgDetailLikeTV.text = if (bean.praiseTotal != 0) bean.praiseTotal.toString() else "赞"
    }
}

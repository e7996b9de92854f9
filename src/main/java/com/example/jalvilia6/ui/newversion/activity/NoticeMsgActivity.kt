/*
 * Shows a pull-to-refresh list of NoticeMsgBean entries, with NoticeMsgPresenter doing the
 * fetching. onCreate sets up the refresh header and starts an automatic refresh, which runs the
 * same listener as a pull: presenter refresh, then requestNoticeMsgIndex. The presenter answers
 * through resultData, resultNull or onError. Each of these paths ends both the refresh and the
 * load-more state.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeMsgRecAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeMsgPresenter
import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import kotlinx.android.synthetic.main.activity_notice_main.*

/**
 * The notices of comments and replies on the user's activities and comments.
 */
class NoticeMsgActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeMsgPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(NoticeMsgActivity::class.java).setCurActivity(activity)
                .build().next()
        }
    }

    // initRecView reads this field, so init must run first or the lateinit access throws.
    private lateinit var mAdapter: NoticeMsgRecAdapter

    override fun init() {
        super.init()
        mAdapter = NoticeMsgRecAdapter(curContext(), R.layout.item_notice_msg)
        mAdapter.setNullText("暂无数据~")
    }

    override fun initNavigationBar() {
        setNavigationTitle("互动消息", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        noticeMainRecView.adapter = mAdapter
        noticeMainRecView.layoutManager = LinearLayoutManager(curContext())
        noticeMainRefreshLayout.setOnRefreshListener {
            // Clears the no-more-data state that onError always sets, so load-more works again
            // after a pull-to-refresh.
            noticeMainRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestNoticeMsgIndex()
        }
        noticeMainRefreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestNoticeMsgIndex()
        }
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(noticeMainRefreshLayout, noticeMainHeaderView)
        noticeMainRefreshLayout.autoRefresh()
    }

    /**
     * The whole list comes at once (pageSize 500), so a page never follows it.
     */
    fun resultData(list: ArrayList<NoticeMsgBean>, isRefresh: Boolean) {
        if (isRefresh) mAdapter.setData(list) else mAdapter.setDataALL(list)
        mAdapter.notifyDataSetChanged()
        // Reuses onError to stop both spinners, so even a successful result marks no more data;
        // load-more stays off until the next refresh resets it.
        onError()
    }

    fun resultNull() {
        // An empty result is handled as a refresh with an empty list, so it goes through setData
        // and also stops both spinners.
        resultData(ArrayList(), true)
    }

    fun onError() {
        noticeMainRefreshLayout.finishRefresh()
        noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun getRootViewId(): Int = R.layout.activity_notice_main
}

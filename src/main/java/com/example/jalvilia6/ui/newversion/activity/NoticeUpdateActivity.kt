/*
 * Lists the update notices in a pull-to-refresh view backed by NoticeUpdateRecAdapter and
 * NoticeUpdatePresenter. A pull or a load-more first sets the presenter's paging state with
 * refresh or loadMore, then asks it for the notice index. Results come back through resultData,
 * resultNull or onError. onCreate starts the first load with autoRefresh, which runs the same
 * refresh listener that initRecView sets.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeUpdateRecAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeUpdatePresenter
import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import kotlinx.android.synthetic.main.activity_notice_main.*

/**
 * The notices of app updates; a tap offers the update when it is newer than this app.
 */
class NoticeUpdateActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeUpdatePresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(NoticeUpdateActivity::class.java).setCurActivity(activity)
                .build().next()
        }
    }

    // Built in init; the row click listener and initRecView both read it, so init has to run
    // first.
    private lateinit var mAdapter: NoticeUpdateRecAdapter

    override fun init() {
        super.init()
        mAdapter = NoticeUpdateRecAdapter(curContext(), R.layout.item_notice_update)
        mAdapter.setNullText("暂无数据~")
        // The row index is turned into the adapter's bean here, so the presenter receives the
        // notice itself rather than a position.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, i -> onPresenter().onItemClick(mAdapter.getDataItem(i)) })
    }

    override fun initNavigationBar() {
        setNavigationTitle("更新提醒", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        noticeMainRecView.adapter = mAdapter
        noticeMainRecView.layoutManager = LinearLayoutManager(curContext())
        noticeMainRefreshLayout.setOnRefreshListener {
            // Every result ends in onError, which marks no more data; clearing that mark here lets
            // load-more work again after a new pull.
            noticeMainRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestNoticeUpdateIndex()
        }
        noticeMainRefreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestNoticeUpdateIndex()
        }
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(noticeMainRefreshLayout, noticeMainHeaderView)
        noticeMainRefreshLayout.autoRefresh()
    }

    /**
     * The whole list comes at once (pageSize 500), so a page never follows it.
     */
    fun resultData(list: ArrayList<NoticeUpdateBean>, isRefresh: Boolean) {
        // When isRefresh is true the list goes to setData, otherwise to setDataALL; either way the
        // whole adapter is redrawn.
        if (isRefresh) mAdapter.setData(list) else mAdapter.setDataALL(list)
        mAdapter.notifyDataSetChanged()
        onError()
    }

    fun resultNull() {
        // An empty refresh: the adapter shows its empty text and both indicators stop.
        resultData(ArrayList(), true)
    }

    fun onError() {
        noticeMainRefreshLayout.finishRefresh()
        noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun getRootViewId(): Int = R.layout.activity_notice_main
}

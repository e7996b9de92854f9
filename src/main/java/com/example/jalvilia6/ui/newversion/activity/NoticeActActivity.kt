/*
 * Lists party reminders in a paged pull-to-refresh list, and tapping a row opens
 * PartyDetailsActivity for that party. init sets up the adapter with its click handler,
 * empty-state text and height. initRecView attaches the adapter and sends refresh and load-more to
 * NoticeActPresenter. onCreate starts the first refresh. The presenter reports back through
 * resultData for pages, resultNull for a cleared list, and onError for failures. Each of these
 * closes the refresh and load-more indicators.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeActRecAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeActPresenter
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import kotlinx.android.synthetic.main.activity_notice_main.*

class NoticeActActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeActPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(NoticeActActivity::class.java).setCurActivity(activity)
                .build().next()
        }
    }

    // Set in init, so initRecView and the click handler rely on init having run first.
    private lateinit var mAdapter: NoticeActRecAdapter
    override fun init() {
        super.init()
        mAdapter = NoticeActRecAdapter(curContext(), R.layout.item_notice_act)
        // Looks up the tapped row with getDataItem(i). Inside run, the row's id is turned into a
        // string and sent as the "Party_id" extra.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, i ->
            mAdapter.getDataItem(i).run {
                val intent = Intent(curContext(), PartyDetailsActivity::class.java)
                intent.putExtra("Party_id", id.toString())
                startActivity(intent)
            }

        })
        mAdapter.setNullText("暂无数据~")
        mAdapter.setGravity(Gravity.CENTER_HORIZONTAL)
        // The height given to the adapter is the screen height minus the status bar and 48dp. For
        // example, a 1920px screen with a 60px status bar at density 3 gives 1920 − 60 − 144 =
        // 1716.
        mAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) - UIUtil.dp2px(48f).toInt())
    }

    override fun initNavigationBar() {
        setNavigationTitle("活动提醒", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        noticeMainRecView.adapter = mAdapter
        noticeMainRecView.layoutManager = LinearLayoutManager(curContext())
        noticeMainRecView.setBackgroundColor(ContextCompat.getColor(curContext(), R.color.ColorF7))
        // setNoMoreData(false) turns paging back on after an earlier end of data. The presenter's
        // refresh() runs before the index request, so whatever page state it sets is used by that
        // request.
        noticeMainRefreshLayout.setOnRefreshListener {
            noticeMainRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestNoticeActIndex()
        }
        // The no-more-data flag is left as it is, so after the last page only a pull-to-refresh
        // can re-enable loading.
        noticeMainRefreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestNoticeActIndex()
        }
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(noticeMainRefreshLayout, noticeMainHeaderView)
        noticeMainRefreshLayout.autoRefresh()
    }

    // Clears all rows and ends paging in one step, whether or not rows were showing.
    fun resultNull() {
        noticeMainRefreshLayout.finishRefresh()
        noticeMainRefreshLayout.finishLoadMore()
        noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
        mAdapter.setData(ArrayList())
        mAdapter.notifyDataSetChanged()
    }

    // An empty page clears the adapter whether or not it had rows. Both empty branches end refresh
    // and load-more and mark the end of data. A non-empty page either replaces the rows (refresh)
    // or is added to the end (load-more).
    fun resultData(list: ArrayList<NoticeActBean>, isRefresh: Boolean) {
        if (!ListUtil.isNotEmpty(list)) {
            if (mAdapter.itemCount == 0) {
                noticeMainRefreshLayout.finishRefresh()
                noticeMainRefreshLayout.finishLoadMore()
                noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
                return
            }
        }
        if (!ListUtil.isNotEmpty(list)) {
            noticeMainRefreshLayout.finishRefresh()
            noticeMainRefreshLayout.finishLoadMore()
            noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }
        if (isRefresh) {
            //刷新
            noticeMainRecView.scrollToPosition(0)
            noticeMainRefreshLayout.finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            //加载更多
            noticeMainRefreshLayout.finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A page smaller than pageSize() ends paging. For example, with a page size of 20, a reply
        // of 5 rows shows no-more-data, while 20 rows allows another load.
        if (list.size < onPresenter().pageSize()) {
            noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // Unlike resultNull, this keeps the current rows and only stops the indicators and further
    // load-more.
    fun onError() {
        noticeMainRefreshLayout.finishRefresh()
        noticeMainRefreshLayout.finishLoadMore()
        noticeMainRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun getRootViewId(): Int = R.layout.activity_notice_main
}

/*
 * Lists the notice types, each with its latest notice, in a pull-to-refresh list that has no
 * load-more. A tap opens the list screen for that item's type. init must run before initRecView,
 * because initRecView reads the lateinit mAdapter. onCreate then starts an automatic refresh, and
 * the refresh listener asks the presenter for the type list. resultData replaces the adapter's
 * data, while onError leaves the data as it was. Both end the refresh spinner, so it stops
 * whichever way the request turns out.
 */
package com.example.uefun6.ui.newversion.activity

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeMainAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.activity.NoticeActActivity
import com.example.jalvilia6.ui.newversion.activity.NoticeMsgActivity
import com.example.jalvilia6.ui.newversion.activity.NoticeUpdateActivity
import com.example.jalvilia6.ui.newversion.presenter.NoticeMainPresenter
import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import kotlinx.android.synthetic.main.activity_notice_main.*

/**
 * The notice types with the latest notice of each; a tap opens that type's list (2 updates,
 * 3 comments and replies, otherwise activity reminders).
 */
class NoticeMainActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeMainPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(NoticeMainActivity::class.java).setCurActivity(activity)
                .build().next()
        }
    }

    private lateinit var mAdapter: NoticeMainAdapter

    override fun init() {
        super.init()
        mAdapter = NoticeMainAdapter(curContext(), R.layout.item_notice_main)
        mAdapter.setNullText("暂无通知~")
        // The item's type picks the screen: 2 opens updates, 3 the message list, and any other
        // value, an unexpected one included, the activity reminders.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, i ->
            when (mAdapter.getDataItem(i).type) {
                2 -> NoticeUpdateActivity.launch(this)
                3 -> NoticeMsgActivity.launch(this)
                else -> NoticeActActivity.launch(this)
            }
        })
    }

    override fun initNavigationBar() {
        setNavigationTitle("通知", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        noticeMainRecView.adapter = mAdapter
        noticeMainRecView.layoutManager = LinearLayoutManager(curContext())
        noticeMainRefreshLayout.setEnableLoadMore(false)
        // Every refresh, the automatic one from onCreate included, reloads the whole type list.
        noticeMainRefreshLayout.setOnRefreshListener { onPresenter().requestNoticeTypeList() }
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(noticeMainRefreshLayout, noticeMainHeaderView)
        noticeMainRefreshLayout.autoRefresh()
    }

    fun resultData(list: ArrayList<NoticeMainBean>) {
        noticeMainRefreshLayout.finishRefresh()
        // The new list replaces the old data in full, so a refresh never mixes old and new types.
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    fun onError() {
        noticeMainRefreshLayout.finishRefresh()
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun getRootViewId(): Int = R.layout.activity_notice_main
}

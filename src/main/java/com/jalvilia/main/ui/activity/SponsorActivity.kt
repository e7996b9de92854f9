/*
 * Shows one user's sponsor page: a header row with that user's info, followed by a paged list of
 * their activities, inside a pull-to-refresh layout. The user id arrives through launch's extras
 * and is read in init. Each refresh or load-more asks SponsorPresenter for data by that id. The
 * presenter's replies come back through resultHeaderInfo, resultData and onError, which fill the
 * adapter and stop the refresh animations. A scroll listener shows the navigation title once the
 * list is scrolled past a fixed distance.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.main.R
import com.jalvilia.main.adapter.SponsorRecAdapter
import com.jalvilia.main.databinding.ActivitySponsorBinding
import com.jalvilia.main.ui.presenter.SponsorPresenter
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.router.chat.IGroupMemberMore
import com.jalvilia.uedata.view.RefreshHeaderTools

class SponsorActivity : NBBaseActivity<ActivitySponsorBinding, SponsorPresenter>() {

    private lateinit var mAdapter: SponsorRecAdapter
    /**
     * Running total of vertical scroll in pixels, built from onScrolled deltas.
     */
    private var mScrollY = 0
    /**
     * Scroll distance at which the navigation title switches; on a 3x-density screen this is 210
     * px.
     */
    private val mMaxScrollX: Int = UIUtil.dp2pxi(70)
    /**
     * With isSGone, makes each branch in onScrolled run once per threshold crossing rather than on
     * every scroll event.
     */
    private var isSVisible = true
    private var isSGone = true
    /**
     * Stays -1 only when the Intent has no extras; Bundle.getInt returns 0 when the key is absent.
     */
    private var mUserId = -1

    companion object {

        private const val USER_ID = "userId"

        @JvmStatic
        fun launch(activity: Activity, userId: Int) {
            val bundle = Bundle()
            bundle.putInt(USER_ID, userId)
            ActivityUtil.onBuild()
                .setNextActivity(SponsorActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build()
                .next()
        }

    }

    override fun getRootViewId(): Int {
        return R.layout.activity_sponsor
    }

    override fun init() {
        super.init()
        val bundle = intent.extras
        bundle?.apply {
            mUserId = getInt(USER_ID)
        }
        mAdapter = SponsorRecAdapter(curContext())
        mAdapter.setListener(object : SponsorRecAdapter.OnListener {

            override fun follow() {
                val userInfo = mAdapter.headerData
                // A followStatus of 0 or 1 sends a follow request; any other value cancels the
                // follow.
                if (userInfo.followStatus == 0 || userInfo.followStatus == 1) {
                    onPresenter().follow(userInfo.id.toString())
                } else {
                    onPresenter().cancelFollow(userInfo.id.toString())
                }
            }

            override fun onMessage() {
                nextChat()
            }

            override fun onNext(position: Int) {

            }

            override fun onFans() {

            }

            override fun onCollection(position: Int) {

            }

            override fun onFollow() {

            }

        })

    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.sponsorRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
        }

        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).apply {
            //下拉刷新
            setOnRefreshListener {
                // Clears the no-more-data state a previous short or empty page set, so load-more
                // works again after a refresh.
                setNoMoreData(false)
                onPresenter().refresh()
                onPresenter().requestUserInfo(mUserId.toString())
                onPresenter().requestActivityList(mUserId.toString())
            }

            // 上拉加载
            setOnLoadMoreListener {
                onPresenter().loadMore()
                onPresenter().requestActivityList(mUserId.toString())
            }
        }

        findViewById<RecyclerView>(R.id.sponsorRecView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: deltas of 100 and 150 give 250, which passes 210 and shows the title; a
                // later delta of -60 gives 190 and hides it.
                mScrollY += dy
                if (mScrollY > mMaxScrollX && isSVisible) {
                    isSVisible = false
                    isSGone = true
                    setNavTitleAlphaChange(1f)
                    setNavVisibilityLine()
                }
                // isSGone starts true, so the first scroll event at or below the threshold also
                // runs this branch, matching the zero title alpha set in initNavigationBar.
                if (mScrollY <= mMaxScrollX && isSGone) {
                    isSVisible = true
                    isSGone = false
                    setNavTitleAlphaChange(0f)
                    setNavVisibilityNotLine()
                }
            }
        })
    }

    override fun initNavigationBar() {
        setNavTitleAlpha(0f)

        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { b, result ->
            finishAct()
        })

        setNavigationRightImageButton(R.mipmap.icon_chat_more, CALLBACKImpl { b, result ->
            val more: IGroupMemberMore = ARouter.getInstance().build("/uechat/GroupMemberMoreActivity").navigation() as IGroupMemberMore
            more.launch(curActivity() as Activity)
        })
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(
            findViewById(R.id.sponsorRefreshLayout),
            findViewById(R.id.sponsorHeaderView)
        )

        // 自动刷新
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).autoRefresh()
    }

    fun resultHeaderInfo(bean: UserInfo) {
        // Position 0 is the header row, so only that item is rebound; a null nickname leaves the
        // title unchanged.
        mAdapter.headerData = bean
        bean.nickname?.apply {
            setNavigationTitle(this)
        }
        mAdapter.notifyItemChanged(0)
    }

    fun resultData(list: ArrayList<ActivityInfoBean>, isRefresh: Boolean) {
        // Both the new page and the adapter are empty, so the list is cleared and further loading
        // is stopped.
        if (!ListUtil.isNotEmpty(list) && mAdapter.getItemViewCount() == 0) {
            // 两次请求数据都为空，结束刷新，取消加载
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
            // 设置适配器数据为空
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }

        // An empty page with items already shown keeps the current items and stops further
        // loading.
        if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
            return
        }

        // A refresh replaces the items and scrolls back to the top. A load-more appends the page
        // to the existing items.
        if (isRefresh) {
            findViewById<RecyclerView>(R.id.sponsorRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }

        // Example: if pageSize() returns 20 and 12 items arrive, this was the last page.
        if (list.size < onPresenter().pageSize()) {
            // 小于page，表示没有更多了
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件
        }
    }

    fun onError() {
        // 取消刷新等工作
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    fun onFollow() {
        // Requests the user info again so the header shows the new follow state.
        onPresenter().requestUserInfo(mUserId.toString())
    }

    private fun nextChat() {
        mAdapter.headerData
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

}

/*
 * Shows a sponsor's profile header above a pull-to-refresh, paged list of that user's activities,
 * keyed by the userId extra set in launch. The refresh and load-more listeners ask the presenter
 * for data. The public methods resultHeaderInfo, resultData, onError and onFollow take request
 * outcomes and update the adapter and refresh layout. The adapter keeps the header user as
 * headerData and the activities one index below their adapter row.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.jalvilia.main.adapter.SponsorRecAdapter as SponsorDetailRecAdapter
import com.example.uefun6.chat.SinglechatActivity
import com.example.jalvilia6.databinding.ActivitySponsorDetailBinding
import com.example.jalvilia6.ui.newversion.presenter.SponsorDetailPresenter
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.view.RefreshHeaderTools

class SponsorDetailActivity : NBBaseActivity<ActivitySponsorDetailBinding, SponsorDetailPresenter>() {

    companion object{
        private const val USER_ID = "userId"
        @JvmStatic
        fun launch(activity: Activity, userId : String){
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            ActivityUtil.onBuild().setNextActivity(SponsorDetailActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }
    }

    /**
     * Stays "0" when the activity starts without extras or the extras lack USER_ID, so requests
     * always carry some id.
     */
    private var mUserId : String = "0"

    private lateinit var mAdapter : SponsorDetailRecAdapter

    override fun getRootViewId(): Int {
       return R.layout.activity_sponsor_detail
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun init() {
        super.init()
        val extras = intent.extras
        extras?.let {
            mUserId = it.getString(USER_ID, "0")
        }

        mAdapter = SponsorDetailRecAdapter(curContext())
        mAdapter.setListener(object : SponsorDetailRecAdapter.OnListener{
            override fun onMessage() {
                nextChat()
            }

            override fun follow() {
                val headerData = mAdapter.headerData

                // Status 0 or 1 sends a follow request; any other value sends a cancel-follow
                // request for the header user's id.
                val followSatus = headerData.followStatus
                if(followSatus == 0
                    || followSatus == 1){
                    onPresenter().follow(headerData.id.toString())
                }else{
                    //点击了取消关注
                    onPresenter().cancelFollow(headerData.id.toString())
                }
            }

            override fun onNext(position: Int) {
                // position is the adapter's, where the header is row 0
                val data = mAdapter.getData(position - 1)
                val intent = Intent(curContext(), PartyDetailsActivity::class.java)
                intent.putExtra("Party_id", data.id.toString())
                startActivity(intent)
            }

            override fun onCollection(position: Int) {
            }

            override fun onFans() {
            }

            override fun onFollow() {
            }

        })
    }

    override fun initRecView() {
        val rec = findViewById<RecyclerView>(R.id.sponsorDetailRecView)
        rec.adapter = mAdapter
        rec.layoutManager = LinearLayoutManager(curContext())

        val refresh = findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout)
        // setNoMoreData(false) clears a no-more-data state left by an empty page or onError, so
        // load-more works again; header and first page are requested together.
        refresh.setOnRefreshListener {
            refresh.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestUserInfo(mUserId)
            onPresenter().requestActivityList(mUserId)
        }
        // Load-more re-requests only the activity list; the header keeps its current user info.
        refresh.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestActivityList(mUserId)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("主办方详情", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {
        val refreshHeaderTools = RefreshHeaderTools()
        refreshHeaderTools.initRefreshLayout(findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout),
            findViewById<MaterialHeader>(R.id.sponsorDetailHeaderView))
        // autoRefresh fires the refresh listener registered in initRecView, so the first header
        // and page load start here.
        findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).autoRefresh()
    }

    fun resultHeaderInfo(bean : UserInfo){
        mAdapter.headerData = bean
        // Only row 0, the header, is rebound; activity rows are left as they are.
        mAdapter.notifyItemChanged(0)
    }

    fun resultData(list : ArrayList<ActivityInfoBean>, isRefresh : Boolean){
        // Empty result with an empty adapter: the list is reset to empty, both indicators stop and
        // load-more is switched off.
        if(!ListUtil.isNotEmpty(list) && mAdapter.getItemViewCount() == 0){
            findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMoreWithNoMoreData()
            val data = ArrayList<ActivityInfoBean>()
            mAdapter.setData(data)
            mAdapter.notifyDataSetChanged()
            return
        }

        // Empty result while items are shown: the items stay, only the indicators stop and
        // load-more is switched off.
        if(!ListUtil.isNotEmpty(list)){
            findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMoreWithNoMoreData()
            return
        }else{
            // A refresh replaces the list and scrolls to the top; a load-more appends the page
            // through setDataALL.
            if(isRefresh){
                findViewById<RecyclerView>(R.id.sponsorDetailRecView).scrollToPosition(0)
                findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishRefresh()
                mAdapter.setData(list)
                mAdapter.notifyDataSetChanged()
            }else{
                findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMore()
                mAdapter.setDataALL(list)
                mAdapter.notifyDataSetChanged()
            }
            // A short page ends paging: with a page size of 10, a page of 7 switches load-more
            // off, while a full page of 10 leaves it on.
            if(list.size < onPresenter().pageSize()){
                findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Stops both indicators and switches load-more off until the next pull-to-refresh calls
     * setNoMoreData(false).
     */
    fun onError(){
        findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.sponsorDetailRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    /**
     * Re-requests the user info after a follow change so the header can show the new follow
     * status.
     */
    fun onFollow(){
        onPresenter().requestUserInfo(mUserId)
    }

    /**
     * Opens a one-to-one chat with the header user, passing the id as text with nickname and
     * avatar.
     */
    private fun nextChat(){
        val data = mAdapter.headerData
        val intent = Intent(curContext(), SinglechatActivity::class.java)
        intent.putExtra("C2c_uid", data.id.toString())
        intent.putExtra("C2c_uname", data.nickname)
        intent.putExtra("C2c_head", data.avatar)
        startActivity(intent)
    }
}

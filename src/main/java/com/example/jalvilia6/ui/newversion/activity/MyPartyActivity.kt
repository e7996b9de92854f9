/*
 * Shows the user's own party list in a pull-to-refresh list with paged loading, and sends row
 * actions (edit, ticket, more menu, next step) to MyPartyPresenter. init builds the adapter and
 * wires its callbacks, initRecView attaches it and hooks refresh and load-more to the presenter,
 * and onCreate starts the first refresh. The presenter returns each page through resultData or
 * reports failure through onError, and both close the refresh state.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.MyPartyRecAdapter
import com.example.jalvilia6.databinding.IncludeRefershRecviewBinding
import com.example.jalvilia6.ui.newversion.presenter.MyPartyPresenter
import com.jalvilia.uedata.bean.MyPartyBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import kotlinx.android.synthetic.main.include_refersh_recview.*

class MyPartyActivity : NBBaseActivity<IncludeRefershRecviewBinding, MyPartyPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(MyPartyActivity::class.java).setCurActivity(activity)
                .build().next()
        }
    }

    // Creates mAdapter, which is lateinit, so this must run before initRecView or any callback
    // touches it.
    override fun init() {
        super.init()
        mAdapter = MyPartyRecAdapter(curContext(), R.layout.item_my_party)
        mAdapter.setNullImageRes(R.mipmap.nodata)
        // Each callback reads the row at the adapter's reported index, so the index must lie
        // inside mAdapter.data. onMore and onNext also pass mAdapter.id along.
        mAdapter.setListener(object : MyPartyRecAdapter.OnListener {

            override fun onEdit(index: Int) {

                onPresenter().startEdit(mAdapter.data[index])
            }

            override fun onTicket(index: Int) {


                onPresenter().startTicket(mAdapter.data[index])
            }

            override fun onMore(index: Int) {

                onPresenter().onMoreMenu( mAdapter.data[index],mAdapter.id)
            }

            override fun onNext(index: Int) {

                onPresenter().startNext( mAdapter.data[index],mAdapter.id)
            }
        })
    }

    override fun initRecView() {
        recView.adapter = mAdapter
        recView.layoutManager = LinearLayoutManager(curContext())
        // setNoMoreData(false) turns load-more back on after an earlier end of data. refresh()
        // runs before the request, so any paging state it sets is in place when the request goes
        // out.
        refreshLayout.setOnRefreshListener {
            refreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().getActivityManagementList()
        }
        // This does not reset the no-more-data flag, so once a short or empty page ends paging,
        // only a refresh turns load-more back on.
        refreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().getActivityManagementList()
        }
    }

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(refreshLayout,headerView)
        autoRefresh()
    }

    // Scrolls to the top first, so the list is not left partway down while its rows are replaced.
    fun autoRefresh(){
        recView.scrollToPosition(0)
        refreshLayout.autoRefresh()
    }


    private lateinit var mAdapter: MyPartyRecAdapter
    // An empty page ends both refresh and load-more and marks that there is no more data. It
    // clears the list only when the adapter is already empty. Otherwise the old rows stay.
    fun resultData(list: ArrayList<MyPartyBean>, isRefresh: Boolean) {
        if(!ListUtil.isNotEmpty(list) ){
            if(mAdapter.itemCount==0){
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                refreshLayout.finishLoadMoreWithNoMoreData()
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
                return
            }
        }
        if(!ListUtil.isNotEmpty(list)){
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // A refresh replaces the rows and returns to the top. Load-more adds the page to the end
        // through setDataALL.
        if(isRefresh){
            //刷新
            recView.scrollToPosition(0)
            refreshLayout.finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }else{
            //加载更多
            refreshLayout.finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A short page means the last page. For example, if pageSize() is 10, a page of 7 stops
        // load-more, but a page of 10 leaves it open.
        if (list.size<onPresenter().pageSize()){
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // Also blocks load-more until the next refresh listener call clears the flag.
    fun onError(){
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.finishLoadMoreWithNoMoreData()

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("我的活动", R.mipmap.icon_back)
    }

    override fun getRootViewId(): Int = R.layout.include_refersh_recview


}

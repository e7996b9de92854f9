/*
 * Hosts the address book screen: a search entry, a recycler of address book rows, and a two-tab
 * strip that drives a pager holding the follow and fans fragments. Tabs and pages are linked by
 * index, with tab 0 showing the follow page and tab 1 the fans page, so the order of titleArr and
 * fragments must match. mAdapter is lateinit and is created in init, so init has to run before
 * initView attaches it.
 */
package com.jalvilia.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.adapter.MyFragmentPagerAdapter
import cn.meldaTec.lib.view.TabIndicator
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ChatAddressBookTopAdapter
import com.jalvilia.main.databinding.FragmentChatAddressBookBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.ChatAddressBookPresenter
import com.jalvilia.uedata.router.chat.IChatSearchMore
import com.jalvilia.uedata.view.RefreshHeaderTools
import kotlinx.android.synthetic.main.fragment_chat_address_book.*

class ChatAddressBookFragment :
    BaseV4Fragment<FragmentChatAddressBookBinding, ChatAddressBookPresenter, MainActivity>() {
    private lateinit var mAdapter: ChatAddressBookTopAdapter

    override fun getRootViewId(): Int {
        return R.layout.fragment_chat_address_book
    }

    override fun init() {
        mAdapter = ChatAddressBookTopAdapter(curContext(), R.layout.item_address_book)
        // Fixes the recycler height at 150 dp converted to whole pixels, and gives the adapter its
        // placeholder text for an empty list.
        mAdapter.setRecViewHeight(UIUtil.dp2pxi(150))
        mAdapter.setNullText("暂无兴趣频道~")
    }

    // Each is created once per instance of this fragment, and the same two objects are passed to
    // the pager adapter in initView.
    private val mFollowFragment = ChatFollowFragment()
    private val mFansFragment = ChatFansFragment()

    override fun initView() {
        //搜索框监听
        addressBookSearchView.setOnClickListener(this)

        //初始化头部
        val titleArr = ArrayList<String>()
        titleArr.add("我的关注")
        titleArr.add("我的粉丝")
        chatAddressBookTabI.setWeight(true)
        chatAddressBookTabI.setTitleArr(titleArr)
        chatAddressBookTabI.setItemWidth(UIUtil.dp2pxi(90))
        chatAddressBookTabI.setTabPaddingLeftRight(UIUtil.dp2pxi(1))
        chatAddressBookTabI.setIndicatorWidth(UIUtil.dp2pxi(20))
        chatAddressBookTabI.setIndicatorHeight(UIUtil.dp2px(3.0f))
        // Passes the tab count, 2 here, so the value follows titleArr if a title is added.
        chatAddressBookTabI.setCurrentNode(titleArr.size)
        chatAddressBookTabI.setTypeface(style = 1)
        chatAddressBookTabI.setRoundRect(true, UIUtil.dp2px(3.0f))
        chatAddressBookTabI.setDividerColor(Color.TRANSPARENT)
        chatAddressBookTabI.setUnderlineColor(Color.TRANSPARENT)
        chatAddressBookTabI.setIndicatorColorResource(R.color.colorTheme)
        chatAddressBookTabI
            .setIndicatorMode(TabIndicator.IndicatorMode.MODE_WRAP_EXPAND_NOSAME)
        chatAddressBookTabI.notifyDataSetChanged()
        chatAddressBookTabI.setListener(object : TabIndicator.OnTabIndicatorListener {
            override fun getOffset(offset: Int) {
            }

            // Only indices 0 and 1 move the pager and any other index is ignored, so a third tab
            // would also need a branch here.
            override fun getCurrentItem(currentItem: Int) {
                when (currentItem) {
                    0 -> chatAddressBookViewPager.currentItem = 0
                    1 -> chatAddressBookViewPager.currentItem = 1
                }
            }
        })

        //初始化数据
        addressBookRecView.adapter = mAdapter
        addressBookRecView.layoutManager = LinearLayoutManager(curContext())

        // Index 0 is the follow page and index 1 the fans page, in the same order as the titles
        // 我的关注 and 我的粉丝.
        val fragments = ArrayList<Fragment>()
        fragments.add(mFollowFragment)
        fragments.add(mFansFragment)

        onPresenter().addOnPageChange(chatAddressBookViewPager)

        // The pages are hosted by this fragment's child manager, not by the activity's fragment
        // manager.
        chatAddressBookViewPager.adapter = MyFragmentPagerAdapter(
            childFragmentManager, fragments
        )

        val refreshTools = RefreshHeaderTools()
        refreshTools.initRefreshLayout(refreshLayout, addressBookHeaderView)
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        // Each data setup returns the pager to the first page, the follow list.
        chatAddressBookViewPager.currentItem = 0
    }

    override fun onClick(v: View) {
        when (v) {
            addressBookSearchView -> {
                // The route must resolve to an IChatSearchMore, or the cast throws
                // ClassCastException; launch receives the clicked view and the contacts label.
                val router = ARouter.getInstance()
                    .build("/uechat/ChatSearchMoreActivity")
                    .navigation() as IChatSearchMore
                router.launch(curActivity(), v, "联系人", "")
            }
        }
    }

    // Lets callers outside this fragment select a tab by index, 0 for follow and 1 for fans.
    fun changeBottomMenu(index: Int) {
        chatAddressBookTabI.setCurrentTag(index)
    }
}

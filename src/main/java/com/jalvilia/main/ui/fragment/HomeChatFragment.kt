/*
 * Hosts a two-tab chat screen where a TabIndicator with two titles switches one container between
 * an address-book fragment and a talk fragment. initView offsets the top bar below the status bar
 * and sets up the indicator. trySetupData shows the address-book fragment first, and the tab
 * listener then calls switchContent with the fragment for the chosen index. switchContent keeps
 * both child fragments alive through the activity's fragment manager: it adds each one on first
 * use, then hides the current one and shows the target, and mFragment records which one is
 * visible.
 */
package com.jalvilia.main.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.view.TabIndicator
import com.jalvilia.main.R
import com.jalvilia.main.databinding.FragmentHomeChatBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.HomeChatPresenter

/**
 * 消息列表
 */
class HomeChatFragment :
    BaseV4Fragment<FragmentHomeChatBinding, HomeChatPresenter, MainActivity>() {


    /**
     * Null until the first switchContent call; after that it holds the visible child, which the
     * hide calls rely on.
     */
    private var mFragment: Fragment? = null
    private var mAddressBookFragment = ChatAddressBookFragment()
    private var mTalkFragment = ChatTalkFragment()

    override fun getRootViewId(): Int = R.layout.fragment_home_chat

    override fun initView() {
        val params: ViewGroup.MarginLayoutParams =
            requireView().findViewById<ConstraintLayout>(R.id.homeChatNavTopCL).layoutParams as ViewGroup.MarginLayoutParams
        // The top margin equals the status bar height, so the nav bar starts just under the status
        // bar.
        params.topMargin = ScreenUtils.getStatusHeight(curContext())
        val titleData = arrayListOf("通讯录", "聊天")
        val mTabIndicator = requireView().findViewById<TabIndicator>(R.id.homeChatTabIndicator)
        mTabIndicator.setWeight(true)//是否加权
        mTabIndicator.setTitleArr(titleData)
        mTabIndicator.setTabPaddingLeftRight(UIUtil.dp2pxi(1))
        mTabIndicator.setIndicatorWidth(UIUtil.dp2pxi(20))
        mTabIndicator.setIndicatorHeight(UIUtil.dp2px(3f))
        mTabIndicator.setCurrentNode(titleData.size)
        mTabIndicator.setTypeface(null, Typeface.BOLD)
        mTabIndicator.setRoundRect(true, UIUtil.dp2px(3f))//设置圆角
        mTabIndicator.setDividerColor(Color.TRANSPARENT) // 分隔线颜色
        mTabIndicator.setUnderlineColor(Color.TRANSPARENT) //下划线颜色
        mTabIndicator.setIndicatorColorResource(R.color.colorTheme)
        mTabIndicator.setIndicatorMode(TabIndicator.IndicatorMode.MODE_WRAP_EXPAND_NOSAME)
        mTabIndicator.notifyDataSetChanged()
        mTabIndicator.setListener(object : TabIndicator.OnTabIndicatorListener {
            override fun getOffset(offset: Int) {

            }

            override fun getCurrentItem(currentItem: Int) {
                // Index 0 is the first title ("通讯录") and 1 is the second ("聊天"); any other index
                // is ignored.
                when(currentItem){
                    0 -> switchContent(mAddressBookFragment)
                    1 -> switchContent(mTalkFragment)
                }
            }

        })


    }


    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        switchContent(mAddressBookFragment)
    }


    private fun switchContent(targetFragment: Fragment) {
        // Selecting the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (targetFragment == mFragment)
            return
        val beginTransaction = curActivity().supportFragmentManager.beginTransaction()
        // A fragment is added only once and is hidden or shown after that, so each tab keeps its
        // state across switches.
        if (!targetFragment.isAdded) {//未被添加过先添加
            if (mFragment == null) {
                // The very first call has nothing to hide. The tag is the fragment's class name.
                beginTransaction.add(
                    R.id.homeCharChangeFL,
                    targetFragment,
                    targetFragment::class.java.name
                )
                    .commit()//添加下一个到Activity中
            } else {
                beginTransaction.hide(mFragment!!).add(
                    R.id.homeCharChangeFL,
                    targetFragment,
                    targetFragment::class.java.name
                )
                    .commit()//隐藏当前的fragment，添加下一个到Activity中
            }
        } else {
            // The target was added by an earlier call, so that call already set mFragment and it
            // is non-null here.
            beginTransaction.hide(mFragment!!).show(targetFragment).commit()//隐藏当前的fragment，显示下一个
        }
        // Recorded after the commit so the next switch knows which fragment to hide.
        mFragment = targetFragment
    }


}

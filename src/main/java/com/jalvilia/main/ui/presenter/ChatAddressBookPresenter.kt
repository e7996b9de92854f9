/*
 * Links the address book's ViewPager to the fragment's bottom menu: when a page is selected, its
 * position is passed to changeBottomMenu.
 */
package com.jalvilia.main.ui.presenter

import androidx.viewpager.widget.ViewPager
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatAddressBookFragment
import com.jalvilia.main.ui.model.ChatAddressBookModel
import com.jalvilia.uedata.net.IUEService

/**
 * 通讯录逻辑层
 *
 */
class ChatAddressBookPresenter : FgPresenter<IUEService, ChatAddressBookModel, MainActivity, ChatAddressBookFragment>() {

    /**
     * 监听当前页面
     */
    fun addOnPageChange(viewPager: ViewPager) {
        // Each call adds another listener without removing earlier ones, so calling this twice
        // makes every page change update the menu twice.
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only selection changes the menu; scrolling and scroll-state changes do nothing.
            override fun onPageSelected(position: Int) {
                //改变 底部 menu
                onBodeFg().changeBottomMenu(position)
            }

        })
    }

}

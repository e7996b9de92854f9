/*
 * Shows the fans list in a recycler with a fixed 300 dp height and the placeholder text 暂无粉丝~.
 * Unlike the follow page, it never sets data on the adapter, and a tap on any row opens the chat
 * screen through the router.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ChatFansOrFollowAdapter
import com.jalvilia.main.databinding.LayoutFanFollowRecviewBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.ChatFansPresenter
import com.jalvilia.uedata.router.chat.IChat
import kotlinx.android.synthetic.main.layout_fan_follow_recview.*

class ChatFansFragment : BaseV4Fragment<LayoutFanFollowRecviewBinding, ChatFansPresenter, MainActivity>() {
    private lateinit var mAdapter: ChatFansOrFollowAdapter

    override fun getRootViewId(): Int {
        return R.layout.layout_fan_follow_recview
    }

    override fun init() {
        mAdapter = ChatFansOrFollowAdapter(curContext(), R.layout.item_address_book)
        mAdapter.setRecViewHeight(UIUtil.dp2pxi(300))
        mAdapter.setNullText("暂无粉丝~")
        // Both listener arguments are ignored, so every row opens the same chat route without
        // passing which row was tapped; the route must resolve to an IChat or the cast throws.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, _ ->
            val router = ARouter.getInstance()
                .build("/uechat/ChatActivity")
                .navigation() as IChat
            router.launch(curActivity())
        })
    }

    override fun initView() {
        recView.adapter = mAdapter
        recView.layoutManager = LinearLayoutManager(curContext())
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
    }
}

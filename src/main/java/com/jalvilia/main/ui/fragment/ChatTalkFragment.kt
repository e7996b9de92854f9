/*
 * Shows the chat tab: a search entry, two fixed header rows for the community and the residential
 * area, and a recycler of chat rows filled with numbered strings. Header names come from
 * CommunityTools and are read again whenever a ChangeCommunity string arrives over EventBus, so
 * the headers follow a change made elsewhere without rebuilding the fragment. A tap on search
 * opens the main chat search screen through the router.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ChatTalkRecAdapter
import com.jalvilia.main.databinding.FragmentChatTalkBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.ChatTalkPresenter
import com.jalvilia.uedata.router.chat.IChatSearchMain
import com.jalvilia.uedata.tools.CommunityTools
import kotlinx.android.synthetic.main.fragment_chat_talk.*
import kotlinx.android.synthetic.main.item_chat_talk.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatTalkFragment : BaseV4Fragment<FragmentChatTalkBinding, ChatTalkPresenter, MainActivity>() {
    private lateinit var mAdapter: ChatTalkRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.fragment_chat_talk
    }

    override fun init() {
        mAdapter = ChatTalkRecAdapter(curContext(), R.layout.item_chat_talk)
        mAdapter.setNullText("暂无聊天数据~")
        mAdapter.setRecViewHeight(UIUtil.dp2pxi(300))
    }

    override fun initView() {
        initCommunity()

        //搜索框监听
        chatTalkSearchView.setOnClickListener(this)

        chatTalkRecView.adapter = mAdapter
        chatTalkRecView.layoutManager = LinearLayoutManager(curContext())
    }

    /**
     * Reads the stored community and residential values on each call. A null name leaves the
     * previous text on its row, and icons and labels are set every time, so the method can run
     * repeatedly.
     */
    private fun initCommunity() {
        val tools = CommunityTools.getInstance(curContext())
        val community = tools.getCommunity()
        val residential = tools.getResidential()

        //初始化数据
        chatTalkCommunity.run {
            chatTalkIconIV.setImageResource(R.mipmap.icon_chat_community_header)
            chatTalkLabelIV.visibility = View.VISIBLE
            chatTalkLabelIV.setImageResource(R.mipmap.icon_chat_community_label)
            community.name?.let {
                chatTalkNameTV.text = it
            }
        }
        chatTalkVillage.run {
            chatTalkIconIV.setImageResource(R.mipmap.icon_chat_village_header)
            chatTalkLabelIV.visibility = View.VISIBLE
            chatTalkLabelIV.setImageResource(R.mipmap.icon_chat_village_label)
            residential.name?.let {
                chatTalkNameTV.text = it
            }
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)

        setBindingBus(true)

        val data = ArrayList<String>()
        // Builds 30 strings, 0 through 29, as the adapter's rows.
        for ( i in 0 until 30 ) {
            data.add("$i")
        }

        mAdapter.setData(data)
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when ( v ) {
            chatTalkSearchView -> {
                val router = ARouter.getInstance()
                    .build("/uechat/ChatSearchMainActivity")
                    .navigation() as IChatSearchMain
                router.launch(curActivity(), v)
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. Since the parameter type is String, every
     * String event posted on the bus reaches this method, and only ChangeCommunity reloads the
     * headers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCommunity(msg: String) {
        if (msg == "ChangeCommunity") {
            initCommunity()
        }
    }
}

/*
 * Chat screen built on NBBaseActivity with ActivityChatBinding and ChatPresenter. It supplies the
 * chat layout and a navigation bar titled with a fixed string, with a right button that opens
 * GroupDetailActivity. onCreate registers the soft-keyboard workaround. Other screens open it
 * through launch.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ActivityChatBinding
import com.jalvilia.chat.ui.presenter.ChatPresenter

class ChatActivity : NBBaseActivity<ActivityChatBinding, ChatPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            val bundle = Bundle()
            // Passes an empty Bundle as extras, so this screen receives no arguments from the
            // caller.
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity).setNextActivity(ChatActivity::class.java).build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_chat
    }

    override fun init() {
        super.init()
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("缺省", R.mipmap.icon_back)

        // The callback ignores both of its arguments and always launches GroupDetailActivity from
        // this activity with 101 and -1.
        setNavigationRightImageButton(R.mipmap.icon_chat_more, CALLBACKImpl<Any> { _, _ ->
            GroupDetailActivity.launch(curActivity(), 101, -1)
        })
    }

    override fun onCreate() {
        // 处理软键盘挡住输入框
        AndroidBug5497Workaround.assistActivity(curActivity(), object : AndroidBug5497Workaround.OnKeyBoardListener {
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
            }
        })
    }

    override fun initRecView() {
    }

    override fun initView() {
    }


}

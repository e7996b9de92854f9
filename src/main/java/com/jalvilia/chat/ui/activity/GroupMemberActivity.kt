/*
 * Lists a channel's members in a five-column grid and opens the member search screen. launch
 * starts it with an empty extras bundle, init creates the adapter that initRecView attaches, and
 * onCreate fills it with fifty default members, marking the last as the delete entry. The member
 * count in the title is fixed at zero and not taken from the list.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupMemberBinding
import com.jalvilia.chat.ui.presenter.GroupMemberPresenter
import com.jalvilia.uedata.bean.GroupMemberBean
import com.jalvilia.uedata.view.tools.GridItemDecoration

/** 群详情-群聊成员 */
class GroupMemberActivity : NBBaseActivity<ActivityGroupMemberBinding, GroupMemberPresenter>() {

    /**
     * lateinit: set in init and read by initRecView and onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: GroupMemberRecAdapter

    companion object {
        fun launch(activity: Activity) {
            val extras = Bundle()
            ActivityUtil.onBuild()
                .setExtras(extras)
                .setCurActivity(activity)
                .setNextActivity(GroupMemberActivity::class.java)
                .build()
                .next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_group_member

    override fun init() {
        super.init()
        mAdapter = GroupMemberRecAdapter(curContext(), R.layout.item_group_detail_member)
    }

    override fun initView() {
        findViewById<View>(R.id.groupMemberSearchView).setOnClickListener(this)
    }

    override fun initRecView() {
        val recyclerView = findViewById<RecyclerView>(R.id.groupMemberRecView)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = GridLayoutManager(curContext(), 5)
        // Uses 25 dp spacing, wider than the detail screen's 16 dp, converted to pixels.
        recyclerView.addItemDecoration(GridItemDecoration(UIUtil.dp2px(25f), false))
    }

    override fun initNavigationBar() {
        setNavigationTitle("频道成员 (0)", R.mipmap.icon_back)
    }

    override fun onCreate() {
        val memberList = ArrayList<GroupMemberBean>()
        // Fifty placeholders at five per row make ten rows, with the 202 entry as the last cell of
        // the tenth row.
        for (i in 0 until 50) {
            memberList.add(GroupMemberBean())
        }
        memberList[memberList.size - 1].itemType = 202
        mAdapter.data = memberList
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        when (view) {
            // The tapped search view itself is passed on to the search screen's launch.
            findViewById<View>(R.id.groupMemberSearchView) ->
                GroupMemberSearchActivity.launch(curActivity() as Activity, view)
        }
    }
}

/*
 * Lists group notices in a vertical RecyclerView with LinearRecDecoration spacing between items.
 * Tapping any item opens GroupNoticeDetailActivity. The navigation bar gets a title, a back icon
 * and a ColorFA background. onCreate fills the adapter with 30 numbered strings and refreshes it.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupNoticeRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupNoticeBinding
import com.jalvilia.chat.ui.presenter.GroupNoticePresenter
import com.jalvilia.uedata.view.tools.LinearRecDecoration

import java.util.ArrayList

class GroupNoticeActivity : NBBaseActivity<ActivityGroupNoticeBinding, GroupNoticePresenter>() {

    companion object {
        fun launch(activity: Activity) {
            val bundle = Bundle()
            ActivityUtil.onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupNoticeActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_notice
    }

    private lateinit var mAdapter: GroupNoticeRecAdapter

    override fun init() {
        super.init()
        mAdapter = GroupNoticeRecAdapter(curContext(), R.layout.item_group_notice)
        // The listener ignores both arguments, so every item opens the same detail screen with
        // nothing identifying which notice was tapped.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, _ -> GroupNoticeDetailActivity.launch(curActivity() as Activity) })
    }

    override fun initRecView() {
        val rec = findViewById<RecyclerView>(R.id.groupNoticeRecView)
        rec.adapter = mAdapter
        rec.layoutManager = LinearLayoutManager(curContext())
        rec.addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(20)))
    }

    override fun initNavigationBar() {
        setNavigationTitle("频道公告", R.mipmap.icon_back)
        setNavigationBarBackground(ContextCompat.getColor(curContext(),R.color.ColorFA))
    }

    override fun onCreate() {
        val list: MutableList<String> = ArrayList()
        var i = 0
        do {
            // Postfix i++ converts the value before incrementing, so the list holds "0" through
            // "29", 30 entries in all.
            list.add(i++.toString())
        } while (i < 30)
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

}

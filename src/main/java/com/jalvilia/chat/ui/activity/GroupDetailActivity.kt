/*
 * Shows the detail screen for a group, community or interest channel, driven by a type, id and
 * title that launch packs into extras and init reads back. init builds the member adapter and its
 * tap handler, initRecView lays that adapter out as a five-column grid, initNavigationBar picks
 * the title and exit label from the type, and onCreate fills five placeholder members whose last
 * one is the delete entry. Clicks on the registered views return to onClick, which opens the
 * member or notice screens, shows the clear-record prompt or shows the exit confirmation.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupDetailBinding
import com.jalvilia.chat.ui.presenter.GroupDetailPresenter
import com.jalvilia.uedata.bean.GroupMemberBean
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.view.tools.GridItemDecoration
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

/** 群聊-群详情 */
class GroupDetailActivity : NBBaseActivity<ActivityGroupDetailBinding, GroupDetailPresenter>() {

    /**
     * lateinit: assigned in init and read by initRecView, onCreate and the tap handler, so any of
     * them running before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mMemberAdapter: GroupMemberRecAdapter

    /**
     * -1 matches none of GROUP, COMMUNITY or INTEREST, so when there are no extras
     * initNavigationBar falls into its empty else branch and sets no title.
     */
    private var mType = -1
    private var mId = -1
    private var mTitle = ""

    companion object {

        /**
         * The type values launch is expected to receive; initNavigationBar compares mType against
         * exactly these three.
         */
        const val GROUP = 101
        const val COMMUNITY = 102
        const val INTEREST = 103

        private const val GROUP_TYPE = "GroupType"
        private const val ID = "id"
        private const val TITLE = "title"

        /**
         * title defaults to empty, which GROUP and INTEREST never display; for COMMUNITY it
         * becomes both the navigation title and part of the exit label, so an empty title leaves a
         * bare "退出".
         */
        fun launch(activity: Activity, type: Int, id: Int, title: String = "") {
            val extras = Bundle()
            extras.putInt(GROUP_TYPE, type)
            extras.putInt(ID, id)
            extras.putString(TITLE, title)
            ActivityUtil.onBuild()
                .setExtras(extras)
                .setCurActivity(activity)
                .setNextActivity(GroupDetailActivity::class.java)
                .build()
                .next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_group_detail

    override fun init() {
        super.init()
        // Bundle.getInt returns 0 for a missing key, so extras without GROUP_TYPE give mType 0
        // rather than -1; getString falls back to "" the same way.
        intent.extras?.let {
            mType = it.getInt(GROUP_TYPE)
            mId = it.getInt(ID)
            mTitle = it.getString(TITLE, "")
        }
        mMemberAdapter = GroupMemberRecAdapter(curContext(), R.layout.item_group_detail_member)
        // position indexes the adapter's current data, so the handler sees the list onCreate set;
        // tapping index 4 of those five items (itemType 202) opens the member-delete screen, and
        // any other itemType does nothing.
        mMemberAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            when (mMemberAdapter.data[position].itemType) {
                // 200: invite entry, 202: delete entry
                200 -> ARouter.getInstance()
                    .build("/uemain/SponsorActivity").navigation()
                    .let { (it as ISponsor).launch(curActivity() as Activity, 10029) }

                202 -> GroupMemberDeleteActivity.launch(curActivity() as Activity)
            }
        })
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.groupDetailMenuFindLL).setOnClickListener(this)
        findViewById<TextView>(R.id.groupDetailClearRecordTV).setOnClickListener(this)
        findViewById<TextView>(R.id.groupDetailExitTV).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailMemberBgView).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailNoticeBgView).setOnClickListener(this)
        // The report text is only underlined here; it is not registered as a click target, so
        // onClick never receives it.
        findViewById<TextView>(R.id.groupDetailReportTV).paint.apply {
            flags = flags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun initRecView() {
        val recyclerView = findViewById<RecyclerView>(R.id.groupDetailMemberRecView)
        recyclerView.adapter = mMemberAdapter
        // Five spans per row, so the five placeholder members from onCreate fill exactly one row.
        recyclerView.layoutManager = GridLayoutManager(curContext(), 5)
        // 16 dp is converted to pixels before it reaches the decoration.
        recyclerView.addItemDecoration(GridItemDecoration(UIUtil.dp2px(16f), false))
    }

    override fun initNavigationBar() {
        when (mType) {
            GROUP -> {
                findViewById<TextView>(R.id.groupDetailExitTV).text = "退出群"
                setNavigationTitle("群详情", R.mipmap.icon_back)
            }

            COMMUNITY -> {
                findViewById<TextView>(R.id.groupDetailExitTV).text = "退出$mTitle"
                setNavigationTitle(mTitle, R.mipmap.icon_back)
            }

            INTEREST -> {
                findViewById<TextView>(R.id.groupDetailExitTV).text = "退出频道"
                setNavigationTitle("频道详情", R.mipmap.icon_back)
            }

            else -> {}
        }
    }

    /**
     * Builds five default members and marks the last as the delete entry; assigning data and then
     * calling notifyDataSetChanged redraws the whole grid.
     */
    override fun onCreate() {
        val memberList = ArrayList<GroupMemberBean>()
        for (i in 0 until 5) {
            memberList.add(GroupMemberBean())
        }
        memberList[memberList.size - 1].itemType = 202
        mMemberAdapter.data = memberList
        mMemberAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // Each branch compares the clicked view with a fresh lookup, and the first equal one wins;
        // the find-menu row is registered but its branch does nothing.
        when (view) {
            findViewById<View>(R.id.groupDetailMemberBgView) ->
                GroupMemberActivity.launch(curActivity() as Activity)

            findViewById<View>(R.id.groupDetailNoticeBgView) ->
                GroupNoticeActivity.launch(curActivity() as Activity)

            findViewById<LinearLayout>(R.id.groupDetailMenuFindLL) -> {}
            findViewById<TextView>(R.id.groupDetailClearRecordTV) -> clearRecord()
            findViewById<TextView>(R.id.groupDetailExitTV) -> exitGroup()
        }
    }

    private fun clearRecord() {
        GrayPromptDialog().apply {
            setText("已清空聊天记录")
            show(supportFragmentManager, "GrayPromptDialog")
        }
    }

    private fun exitGroupTips() {
        GrayPromptDialog().apply {
            setText("退出成功")
            show(supportFragmentManager, "GrayPromptDialog")
        }
    }

    private fun exitGroup() {
        TipsSelectDialog().apply {
            setContentText("退出频道后你将失去该频道的所有信息，确认要退出吗？")
            setLeftBtnText("退出")
            setRightBtnText("暂不")
            setTopBottomMargin(45)
            setLeftMargin(20)
            setRightMargin(20)
            setChangeDrawable(true)
            // Only callback type 101 shows the "退出成功" prompt; any other type leads to no further
            // action here.
            setCallback(CALLBACKImpl { _, type ->
                if (type == 101) exitGroupTips()
            })
            show(supportFragmentManager, "TipsSelectDialog")
        }
    }
}

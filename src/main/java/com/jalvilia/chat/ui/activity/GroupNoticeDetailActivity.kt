/*
 * Shows the group notice detail screen. The companion's launch opens it from another activity, and
 * the overrides supply the layout, an empty creation hook and the navigation bar's title, back
 * icon, divider line and background color.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ActivityGroupNoticeDetailBinding
import com.jalvilia.chat.ui.presenter.GroupNoticeDetailPresenter

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.activity
 *     功能描述 ：群公告详情界面
 * </pre>
 */
class GroupNoticeDetailActivity : NBBaseActivity<ActivityGroupNoticeDetailBinding,GroupNoticeDetailPresenter>() {
    companion object{
        /**
         * Passes an empty Bundle, so the opened screen receives no notice data through its extras.
         */
        fun launch(activity: Activity){
            val extra = Bundle()
            ActivityUtil.onBuild()
                .setExtras(extra)
                .setCurActivity(activity)
                .setNextActivity(GroupNoticeDetailActivity::class.java)
                .build()
                .next()
        }
    }
    override fun getRootViewId(): Int {
        return R.layout.activity_group_notice_detail
    }

    override fun onCreate() {

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("频道公告", R.mipmap.icon_back)
        setNavigationBarBackground(ContextCompat.getColor(curContext(), R.color.ColorFA))
    }
}

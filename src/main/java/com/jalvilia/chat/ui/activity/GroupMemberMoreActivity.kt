/*
 * Shows a plain screen opened through ActivityUtil with an empty Bundle. Its only setup is the
 * layout and a navigation bar with a title and back icon, and its empty onCreate loads no data.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ActivityGroupMemberMoreBinding
import com.jalvilia.chat.ui.presenter.GroupMemberMorePresenter

class GroupMemberMoreActivity : NBBaseActivity<ActivityGroupMemberMoreBinding, GroupMemberMorePresenter>() {

    companion object {
        fun launch(activity: Activity) {
            val bundle = Bundle()
            ActivityUtil.onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupMemberMoreActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_member_more
    }

    override fun initNavigationBar() {
        setNavigationTitle("更多", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {

    }

}

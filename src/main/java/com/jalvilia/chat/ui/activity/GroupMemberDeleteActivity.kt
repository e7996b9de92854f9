/*
 * Lets the user pick group members to remove and confirm the removal. The adapter reports each
 * change in the checked count through onCheckChange, and onChangeNumNavRight stores that count in
 * mDeleteNum and restyles the navigation bar's right button. Pressing that button opens a
 * confirmation dialog that quotes mDeleteNum. Choosing callback code 101 there leads to a success
 * prompt. Tapping the search area swaps the static label for an editable field and raises the
 * keyboard.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberDeleteRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupMemberDeleteBinding
import com.jalvilia.chat.ui.presenter.GroupMemberDeletePresenter
import com.jalvilia.uedata.bean.GroupMemberBean
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

class GroupMemberDeleteActivity : NBBaseActivity<ActivityGroupMemberDeleteBinding, GroupMemberDeletePresenter>() {

    companion object {
        /**
         * Builds an empty Bundle and hands it to the ActivityUtil builder with the caller and
         * target class; next() performs the navigation, so the screen receives no arguments.
         */
        fun launch(activity: Activity) {
            val bundle = Bundle()
            ActivityUtil.onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupMemberDeleteActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_member_delete
    }

    /**
     * Assigned only in init; initRecView and onCreate read it, so they must run after init or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: GroupMemberDeleteRecAdapter

    /**
     * Last selected count reported by the adapter, starting at 0; showDeleteDialog reads it to
     * build its message.
     */
    private var mDeleteNum = 0

    override fun init() {
        super.init()
        mAdapter = GroupMemberDeleteRecAdapter(curContext(), R.layout.item_group_member_delete)
        // Each checkbox change passes the new total, so the button state always mirrors the
        // adapter's latest count.
        mAdapter.setListener(object : GroupMemberDeleteRecAdapter.OnListener{
            override fun onCheckChange(number: Int) {
                onChangeNumNavRight(number)
            }
        })
    }

    override fun initView() {
        findViewById<View>(R.id.groupMemberDeleteView).setOnClickListener(this)
    }

    override fun initRecView() {
        val rec = findViewById<RecyclerView>(R.id.groupMemberDeleteRecView)
        rec.adapter = mAdapter
        rec.layoutManager = LinearLayoutManager(curContext())
    }

    override fun initNavigationBar() {
        setNavigationTitle("删除成员")
        // Hides the soft keyboard first if it is showing, then finishes, so the keyboard is closed
        // before the screen goes away.
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl{ i, o ->
            if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
            finishAct()
        })
        // Starting at zero leaves the confirm button disabled until the adapter reports a
        // selection.
        onChangeNumNavRight(0)
        setNavRightButtonClick(CALLBACKImpl{ i, o ->
            showDeleteDialog()
        })
    }

    override fun onCreate() {
        val list = mutableListOf<GroupMemberBean>()
        var i = 0
        // The do-while runs its body before testing, so i goes from 1 to 50 and exactly 50
        // default-constructed beans are added; notifyDataSetChanged then redraws the whole list.
        do {
            list.add(GroupMemberBean())
            i++
        } while (i < 50)
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // The swap is one-way: nothing in this class hides the edit field or restores the icon and
        // label afterwards.
        if (view == findViewById<View>(R.id.groupMemberDeleteView)) {
            findViewById<ImageView>(R.id.groupMemberDeleteIV).visibility = View.GONE
            findViewById<TextView>(R.id.groupMemberDeleteTV).visibility = View.GONE
            findViewById<ImageView>(R.id.groupMemberDeleteEditIV).visibility = View.VISIBLE
            findViewById<EditText>(R.id.groupMemberDeleteEditText).visibility = View.VISIBLE
            SoftKeyboardUtils.showSoftInputFromWindow(curActivity() as Activity, findViewById<EditText>(R.id.groupMemberDeleteEditText), 150L)
        }
    }

    /**
     * With num 0 the button is disabled, reads "确定" and uses colorThemeTr; with num 3 it is
     * enabled, reads "确定 (3)" and uses colorTheme.
     */
    private fun onChangeNumNavRight(num: Int) {
        this.mDeleteNum = num
        if (num == 0) {
            setNavRightButtonEnable(false)
            setNavigationRightButtonText("确定")
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(),R.color.colorThemeTr))
        } else {
            setNavRightButtonEnable(true)
            setNavigationRightButtonText("确定 (" + num + ")")
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(),R.color.colorTheme))
        }
    }

    private fun showDeleteDialog() {
        val dialog = TipsSelectDialog()
        dialog.setChangeDrawable(true)
        // With mDeleteNum 3 the message reads "你确定要删除3名成员吗？".
        dialog.setContentText("你确定要删除" + mDeleteNum + "名成员吗？")
        dialog.setLeftBtnText("删除")
        dialog.setRightBtnText("暂不")
        dialog.setLeftMargin(20)
        dialog.setRightMargin(20)
        dialog.setTopBottomMargin(45)
        // Only callback code 101 leads to deleteSuccess; any other code is ignored and the dialog
        // does nothing further here.
        dialog.setCallback(CALLBACKImpl{
            z, what ->
                if (what == 101) {//删除
                    deleteSuccess()
                }
        })
        dialog.show(supportFragmentManager, "TipsSelectDialog")
    }

    /**
     * Shows a gray prompt with an empty callback; neither the adapter's data nor mDeleteNum is
     * changed by it.
     */
    private fun deleteSuccess() {
        val dialog = GrayPromptDialog()
        dialog.setText("删除成功")
        dialog.setCallback(CALLBACKImpl { i, o ->

        })
        dialog.show(supportFragmentManager, "GrayPromptDialog")
    }
}

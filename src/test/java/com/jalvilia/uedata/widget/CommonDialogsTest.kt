/*
 * Shows three dialogs from the common module on a set-up AppCompatActivity and presses their
 * buttons. idle runs the pending work on the main looper after each show and click, because
 * showing and dismissing a DialogFragment are queued rather than done at once. The tests check the
 * value handed to a callback and that the dialog is no longer added. For the update dialog, they
 * check the request held by the shadow DownloadManager.
 */
package com.jalvilia.uedata.widget

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.tool.CALLBACKImpl

import com.jalvilia.common.R
import com.jalvilia.uedata.bean.Residential
import com.jalvilia.uedata.bean.ResidentialBean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tipsSelectRightButtonAnswers102AndCloses() {
        var answer = 0
        val dialog = TipsSelectDialog()
        dialog.setContentText("请先登录再进行操作")
        dialog.setCallback(CALLBACKImpl { _, code -> answer = code })
        dialog.show(activity.supportFragmentManager, "tips")
        idle()
        dialog.requireView().findViewById<View>(R.id.tipsSelectRightTV).performClick()
        idle()
        // The callback receives TipsSelectDialog.RIGHT, and the dialog has been removed once the
        // looper is idle.
        assertEquals(TipsSelectDialog.RIGHT, answer)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun selectCommunityHandsOnTheTappedResidentialsId() {
        fun residential(id: Int, name: String) = Residential().apply { this.id = id; this.name = name }
        val community = ResidentialBean().apply {
            id = 1
            name = "Demo Community"
            residentialList = arrayListOf(residential(11, "Garden"), residential(12, "Park"))
        }
        var chosen = -1
        val dialog = SelectCommunityDialog()
        dialog.setInfoList(arrayListOf(community))
        // The list holds Garden at position 0 and Park at position 1; tapping position 1 must hand
        // on Park's id 12, not the community id 1.
        dialog.setSelectedInfo(0, 0)
        dialog.setSelectListener(object : SelectCommunityDialog.OnSelectListener {
            override fun onSelect(communityId: Int) {
                chosen = communityId
            }
        })
        dialog.show(activity.supportFragmentManager, "community")
        idle()
        val recView = dialog.requireView().findViewById<RecyclerView>(R.id.includeSelectCommunityRecView)
        // The RecyclerView is measured and laid out by hand at 1000 by 1000 so that view holders
        // exist; without a layout, findViewHolderForAdapterPosition returns null.
        recView.measure(0, 0)
        recView.layout(0, 0, 1000, 1000)
        recView.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.selectCommunityContentTV).performClick()
        idle()
        assertEquals(12, chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun updateApkEnqueuesTheDownloadUnderTheKeyTheInstallReceiverReads() {
        // PreferenceHelper is initialised so the download id can be stored and read back.
        PreferenceHelper.init(activity)
        val dialog = UpdateAPKDialog()
        dialog.apkUrl = "http://127.0.0.1/app.apk"
        dialog.show(activity.supportFragmentManager, "update")
        idle()
        dialog.requireView().findViewById<View>(R.id.updateApkSubmitTV).performClick()
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The download id is read back from preferences under keyDownloadId, with -1 if it is
        // absent, and the shadow manager maps that id to the enqueued request.
        val request = shadowOf(manager).getRequest(PreferenceHelper.getLong("keyDownloadId", -1L))
        assertEquals("http://127.0.0.1/app.apk", shadowOf(request).uri.toString())
    }
}

/*
 * Runs a screen for picking a poster template from a category grid and an item list, and hands the
 * chosen image URL back through EventBus. onCreate asks the presenter for the categories, and
 * resultTypeData fills the four-column type grid. Tapping a type reloads the item list through
 * resultItemData, which also disables the confirm button. Tapping an item stores it in mItemBean
 * and enables the button. Confirm posts the item's image URL and finishes. The drop-down arrow and
 * the shadow view both call the presenter's startAnimator. onViewOffset and onAnimatorView are
 * public hooks that resize the grid and animate the overlay.
 */
package com.example.uefun6.ui.newversion.activity

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.example.uefun6.R
import com.example.uefun6.adpter.PosterTemplateItemRecAdapter
import com.example.uefun6.adpter.PosterTypeRecAdapter
import com.example.jalvilia6.databinding.ActivityPosterTemplateBinding
import com.example.uefun6.ui.newversion.presenter.PosterTemplatePresenter
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.view.tools.GridItemDecoration
import com.jalvilia.uedata.view.tools.LinearRecDecoration

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_poster_template.*

import org.greenrobot.eventbus.EventBus

class PosterTemplateActivity : NBBaseActivity<ActivityPosterTemplateBinding, PosterTemplatePresenter>() {
    /**
     * Stays -1 until a category list arrives. It is then set from the first category, or from the
     * tapped category, and passed to requestThumbIndex.
     */
    private var mClassifyId = -1
    private lateinit var mTypeAdapter: PosterTypeRecAdapter
    private lateinit var mItemAdapter: PosterTemplateItemRecAdapter
    /**
     * Records whether the confirm button is already enabled for the current item list.
     * resultItemData resets it, so only the first item tap after each reload re-enables the
     * button.
     */
    private var mIsCheck: Boolean = false
    /**
     * Holds the tapped template item. Confirm posts nothing while it is null.
     */
    private var mItemBean: PosterItemBean? = null
    override fun getRootViewId(): Int = R.layout.activity_poster_template
    override fun tryStatusBarContent(): Boolean = true
    /**
     * Only the category list is requested here. In this class, items are requested only when a
     * type is tapped.
     */
    override fun onCreate() {
        onPresenter().requestThumbClassifyIndex()
    }

    override fun initNavigationBar() {
        setNavigationTitle("海报模板", R.mipmap.icon_back)
        setNavVisibilityLine()
        setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorThemeTr))
        // Confirm starts disabled, in the translucent theme colour, until an item is tapped.
        setNavRightButtonEnable(false)
        setNavigationRightButton("确定", -1, CALLBACKImpl<Any> { isDoubleClick, any ->
            mItemBean?.let {
                // The event is tagged "PosterSelectResult" and carries only the image URL. The
                // activity finishes whether or not an item was chosen.
                val sendBean = EventMessage("PosterSelectResult", it.imageUrl)
                EventBus.getDefault().post(sendBean)
            }
            finishAct()
        })
    }

    override fun init() {
        super.init()
        mItemAdapter = PosterTemplateItemRecAdapter(curContext(), R.layout.item_poster_template_item)
        mItemAdapter.setNullImageRes(R.mipmap.icon_chat_msgnull)
        mItemAdapter.setNullText("暂无数据~")
        // The list height is the screen height minus the status bar minus 174dp. For example, at
        // 3x density with a 60px status bar: 1920 - 60 - 522 = 1338px.
        mItemAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) - UIUtil.dp2px(174f).toInt())
        mItemAdapter.setItemClickListener(ItemClickListenerIMPL { view, pos ->
            mItemAdapter.setCheck(pos)
            mItemBean = mItemAdapter.getDataItem(pos)
            // Enables the button and switches it to the solid theme colour once per loaded list.
            // Later taps only move the check mark and replace mItemBean.
            if (!mIsCheck) {
                setNavRightButtonEnable(true)
                setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorTheme))
                mIsCheck = true
            }
        })
        mTypeAdapter = PosterTypeRecAdapter(curContext(), R.layout.item_poster_template_type)
        mTypeAdapter.setItemClickListener(ItemClickListenerIMPL { view, pos ->
            mTypeAdapter.setCheck(pos)
            // The `!!` throws if the tapped category has no id.
            mClassifyId = mTypeAdapter.getDataItem(pos).id!!
            // Every type tap reloads the items, and resultItemData then disables confirm again.
            onPresenter().requestThumbIndex(mClassifyId)
        })
    }

    override fun initView() {
        posterTemplateDropDownIV.setOnClickListener(this)
        posterTemplateShadowView.setOnClickListener(this)
        // The shadow starts non-focusable and non-clickable so it does not catch touches until
        // onAnimatorView(true) turns it on.
        posterTemplateShadowView.isFocusable = false
        posterTemplateShadowView.isClickable = false
    }

    override fun initRecView() {
        posterTemplateTypeRecView.adapter = mTypeAdapter
        posterTemplateTypeRecView.layoutManager = GridLayoutManager(curContext(), 4)
        posterTemplateTypeRecView.addItemDecoration(GridItemDecoration(UIUtil.dp2px(10f), false))
        posterTemplateItemRecView.adapter = mItemAdapter
        posterTemplateItemRecView.layoutManager = LinearLayoutManager(curContext())
        posterTemplateItemRecView.addItemDecoration(LinearRecDecoration(UIUtil.dp2px(10f).toInt()))
        // With refresh disabled and load-more marked as having no more data, the item list behaves
        // as one fixed page.
        posterTemplateRefreshLayout.setEnableRefresh(false)
        posterTemplateRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both the arrow and the shadow toggle the same drop-down, so tapping the shadow also
            // closes it.
            com.example.jalvilia.R.id.posterTemplateDropDownIV,
            com.example.jalvilia.R.id.posterTemplateShadowView -> onPresenter().startAnimator()

        }
    }

    /**
     * offsetHeight is applied in pixels directly to the type grid's layout params. requestLayout
     * is needed because changing layoutParams alone does not re-measure the view.
     */
    fun onViewOffset(offsetHeight: Int) {
        posterTemplateTypeRecView.layoutParams.height = offsetHeight
        posterTemplateTypeRecView.requestLayout()
    }

    /**
     * The shadow is clickable only while dropped down. Over 300ms it fades in and the arrow turns
     * 180°, and both revert when isDropDown is false.
     */
    fun onAnimatorView(isDropDown: Boolean) {
        posterTemplateShadowView.isFocusable = isDropDown
        posterTemplateShadowView.isClickable = isDropDown
        posterTemplateShadowView.animate().setDuration(300).alpha(if (isDropDown) 1f else 0f).start()
        posterTemplateDropDownIV.animate().setDuration(300).rotation(if (isDropDown) 180f else 0f).start()
    }

    fun resultTypeData(list: ArrayList<PosterTypeBean>) {
        // Keeps the previous id if the first category has a null id. The first cell is marked
        // checked before the data is set.
        mClassifyId = list[0].id ?: mClassifyId
        mTypeAdapter.setCheck(0)
        mTypeAdapter.setData(list)
        mTypeAdapter.notifyDataSetChanged()
    }

    fun resultItemData(list: ArrayList<PosterItemBean>) {
        if (list.isEmpty()) {
            mItemAdapter.resetData()
        }
        // Each new list clears the selection flag and disables confirm, whether or not the list is
        // empty.
        mIsCheck = false
        setNavRightButtonEnable(false)
        setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorThemeTr))
        mItemAdapter.setData(list)
        mItemAdapter.notifyDataSetChanged()
    }

    /**
     * Stops any refresh or load-more indicator and marks the list as having no more data again.
     */
    fun resultItemError() {
        posterTemplateRefreshLayout.finishRefresh()
        posterTemplateRefreshLayout.finishLoadMore()
        posterTemplateRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(PosterTemplateActivity::class.java).setCurActivity(activity).build()
                .next()
        }
    }
}

package com.example.uefun6.ui.newversion.presenter

import android.animation.ValueAnimator

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.model.PosterTemplateModel
import com.example.uefun6.ui.newversion.activity.PosterTemplateActivity
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.net.IUEService

/**
 * The poster categories (the first one's templates are loaded with them), a category's templates,
 * and the category grid that drops down to all its rows and folds back to one.
 */
class PosterTemplatePresenter : Presenter<IUEService, PosterTemplateModel, PosterTemplateActivity>() {

    private var isDropDown = false
    private var typeCount = 0

    fun requestThumbClassifyIndex() {
        onBodeModel().getThumbClassifyIndex()
            .subscribe(onBaseObserver(
                true, false, null,
                CALLBACKImpl<Result<ArrayList<PosterTypeBean>>> { _, uResult ->
                    val list = uResult.rows
                    if (ListUtil.isNotEmpty(list)) {
                        typeCount = list!!.size
                        onBodeUI().resultTypeData(list)
                        list[0].id?.let { requestThumbIndex(it) }
                    }
                },
                CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun requestThumbIndex(classifyId: Int) {
        onBodeModel().getThumbIndex(classifyId, 1)
            .subscribe(onBaseObserver(
                false, false, null,
                CALLBACKImpl<Result<ArrayList<PosterItemBean>>> { _, uResult -> onBodeUI().resultItemData(uResult.rows ?: ArrayList()) },
                CALLBACKImpl<String> { _, msg ->
                    onBodeUI().showToast(msg)
                    onBodeUI().resultItemError()
                }))
    }

    /**
     * The grid (4 a row, rows of 32dp 10dp apart inside 8dp padding) grows to all its rows or
     * folds back to the first over 300ms.
     */
    fun startAnimator() {
        val rows = maxOf(1, (typeCount + 3) / 4)
        val folded = UIUtil.dp2px(48f).toInt()
        val open = UIUtil.dp2px(16f + 32f * rows + 10f * (rows - 1)).toInt()
        isDropDown = !isDropDown
        val animator = if (isDropDown) ValueAnimator.ofInt(folded, open) else ValueAnimator.ofInt(open, folded)
        animator.duration = 300
        animator.addUpdateListener { onBodeUI().onViewOffset(it.animatedValue as Int) }
        animator.start()
        onBodeUI().onAnimatorView(isDropDown)
    }
}

package com.jalvilia.uedata.view

import androidx.core.content.ContextCompat

import com.jalvilia.common.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Gives a refresh layout's Material header the theme colour and lets it float over the list.
 */
class RefreshHeaderTools {
    fun initRefreshLayout(refreshLayout: SmartRefreshLayout, headerView: MaterialHeader) {
        headerView.setColorSchemeColors(ContextCompat.getColor(refreshLayout.context, R.color.colorTheme))
        refreshLayout.setEnableHeaderTranslationContent(false)
    }
}

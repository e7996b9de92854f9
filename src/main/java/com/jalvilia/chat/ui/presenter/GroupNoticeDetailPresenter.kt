package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupNoticeDetailActivity
import com.jalvilia.chat.ui.model.GroupNoticeDetailModel
import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.presenter
 *     功能描述 ：群公告详情界面Presenter
 * </pre>
 */
class GroupNoticeDetailPresenter : Presenter<IUEService,GroupNoticeDetailModel, GroupNoticeDetailActivity>() {
}

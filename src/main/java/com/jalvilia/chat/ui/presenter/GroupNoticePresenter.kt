/*
 * Binds the base Presenter to IUEService, GroupNoticeModel and GroupNoticeActivity, and adds no
 * behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupNoticeActivity
import com.jalvilia.chat.ui.model.GroupNoticeModel
import com.jalvilia.uedata.net.IUEService

class GroupNoticePresenter : Presenter<IUEService,GroupNoticeModel, GroupNoticeActivity>() {
}

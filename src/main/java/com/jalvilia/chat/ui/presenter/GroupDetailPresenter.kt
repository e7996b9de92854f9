/*
 * Binds the base Presenter to IUEService, GroupDetailModel and GroupDetailActivity, and adds no
 * behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupDetailActivity
import com.jalvilia.chat.ui.model.GroupDetailModel
import com.jalvilia.uedata.net.IUEService

class GroupDetailPresenter : Presenter<IUEService,GroupDetailModel, GroupDetailActivity>() {
}

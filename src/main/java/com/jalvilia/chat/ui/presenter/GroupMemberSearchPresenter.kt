/*
 * Binds the base Presenter to IUEService, GroupMemberSearchModel and GroupMemberSearchActivity,
 * and adds no behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupMemberSearchActivity
import com.jalvilia.chat.ui.model.GroupMemberSearchModel
import com.jalvilia.uedata.net.IUEService

class GroupMemberSearchPresenter : Presenter<IUEService,GroupMemberSearchModel, GroupMemberSearchActivity>() {
}
